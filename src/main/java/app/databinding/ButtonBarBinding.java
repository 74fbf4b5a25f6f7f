/*
 * Base for a layout with two Material buttons and an included selectable-row binding. It also
 * holds one click-listener field for each button, and a subclass maps the views and passes them
 * in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBarBinding extends ViewDataBinding {

	public final MaterialButton firstButton;
	public final MaterialButton secondButton;
	public final SelectableRowBinding includedLayout;
	public View.OnClickListener firstClickListener;
	public View.OnClickListener secondClickListener;

	public ButtonBarBinding(Object bindingComponent, View root, MaterialButton firstButton, MaterialButton secondButton, SelectableRowBinding includedLayout) {
        // The 1 is the number of observable local fields the base binding tracks for this layout.
        super(bindingComponent, root, 1);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.includedLayout = includedLayout;
    }
}
