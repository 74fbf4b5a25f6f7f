/*
 * Abstract base holding an enabled flag, a click listener and a selected flag, with abstract
 * setters for subclasses to implement; it passes 0 as its observed field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToggleBaseBinding extends ViewDataBinding {

    // field
    public Boolean enabled;
    public View.OnClickListener clickListener;
    public Boolean selected;

    public abstract void setEnabled(Boolean enabled);
    public abstract void setClickListener(View.OnClickListener clickListener);
    public abstract void setSelected(Boolean selected);
    /**
     * Takes the root view first and the binding component second, the reverse of the order it
     * passes on to ViewDataBinding.
     */
    public ToggleBaseBinding(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }

}
