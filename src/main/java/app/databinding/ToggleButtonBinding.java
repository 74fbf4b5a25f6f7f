/*
 * Abstract binding for a toggle row holding a material button with title and subtitle views, plus
 * selected state, description and click listener as public fields; no local fields are observed.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ToggleButtonBinding  extends ViewDataBinding {

    public Boolean selected;

    public String description;

    public View.OnClickListener clickListener;


    public final MaterialButton button;

    public final AppCompatTextView titleView, subtitleView;

    public ToggleButtonBinding(Object bindingComponent, View view, MaterialButton button,
                               AppCompatTextView titleView, AppCompatTextView subtitleView) {
        super(bindingComponent, view, 0);

        this.button = button;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }


}
