package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {

    /**
     * Both are typed Object; the subclass stores strings in them.
     */
    public Object descriptionText; public Object titleText;

    public TextPairBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
