/*
 * Abstract data-binding base for an action view. It holds a label, a click listener and an enabled
 * flag, and subclasses implement the setters that store and rebind them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActionBinding extends ViewDataBinding {
    public String label;
    public View.OnClickListener clickListener;
    public Boolean enabled;

    public ActionBinding(View d, Object parent) {
        super(parent, d, 0);
    }

    public abstract void setLabel(String label);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setEnabled(Boolean enabled);
}
