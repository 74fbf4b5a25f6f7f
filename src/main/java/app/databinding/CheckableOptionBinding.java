/*
 * Abstract binding holder for a row with a checked text view and a label, exposing a checked flag
 * and two click listeners as bindable variables whose setters are left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckableOptionBinding extends ViewDataBinding {
    public Boolean checked;
    public android.view.View.OnClickListener primaryClickListener;
    public android.view.View.OnClickListener secondaryClickListener;
    public final CheckedTextView checkBox;
    public final TextView labelText;

    public CheckableOptionBinding(Object component, View root, CheckedTextView _CheckedTextView, TextView _TextView) {
        // Zero local observable fields, so nothing here is observed for changes.
        super(component, root, 0);
            this.checkBox = _CheckedTextView;
            this.labelText = _TextView;
    }

    public abstract void setChecked(Boolean value);

    public abstract void setPrimaryClickListener(View.OnClickListener value);

    public abstract void setSecondaryClickListener(View.OnClickListener value);

    /**
     * Returns the same CheckedTextView as checkBox, so both names reach one view.
     */
    public CheckedTextView getFavoriteButton() { return checkBox; }
}
