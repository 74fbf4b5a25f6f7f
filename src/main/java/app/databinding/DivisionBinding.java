/*
 * Base for a layout with one Material button and a label. It holds the Division and the visibility
 * flag that a subclass binds through setDivision and setVisible, and it tracks no observable
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.taltelin.domain.models.Division;

public abstract class DivisionBinding extends ViewDataBinding {

	public final MaterialButton button;
	public final TextView label;
	public Division division;
	public Boolean visible;

	public DivisionBinding(Object bindingComponent, View root, MaterialButton button, TextView label) {
        super(bindingComponent, root, 0);
        this.button = button;
        this.label = label;
    }

	public abstract void setVisible(Boolean shouldDisplay);
	public abstract void setDivision(Division division);

}
