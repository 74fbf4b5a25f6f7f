/*
 * Abstract base holding text, a flag and a click listener for a subclass to bind; the constructor
 * takes the root first and reorders the arguments for ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class TextDataBinding extends ViewDataBinding {

    public String text;

    public Boolean flag;

    public View.OnClickListener clickListener;

    public TextDataBinding(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }
}
