/*
 * Abstract binding for a CheckBox with a text label and a nullable checked value, which a subclass
 * stores and applies to the views through setChecked.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final TextView label;

    public Boolean checked;
    public static final int NO_FLAGS = 0;
    public CheckBoxBinding(Object bindingComponent, View root, CheckBox checkBox, TextView label) {
        super(bindingComponent, root, 0);

        this.checkBox = checkBox;
        this.label = label;
    }

    public abstract void setChecked(Boolean checked);
}
