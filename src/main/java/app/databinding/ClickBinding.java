package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a clickable item bound to a title and input text.
 */
public abstract class ClickBinding extends ViewDataBinding {
    public String title;
    public View.OnClickListener clickListener;
    public String inputText;

    public ClickBinding(View d, Object parent) {
        super(parent, d, 0);
    }
}
