package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a clickable item bound to a label and a value.
 */
public abstract class ClickBinding extends ViewDataBinding {
    public String label;
    public View.OnClickListener clickListener;
    public String value;

    public ClickBinding(View d, Object parent) {
        super(parent, d, 0);
    }
}
