/*
 * Abstract base holding one click listener for subclasses to bind; it passes 0 as its observed
 * field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ClickableBinding extends ViewDataBinding {

    // field
    public View.OnClickListener clickListener;

    public ClickableBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
