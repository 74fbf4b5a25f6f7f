package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * No views or variables are exposed beyond the root.
 */
public abstract class EmptyStateBinding extends ViewDataBinding {

    public static final int NO_FLAGS = 0;
    public EmptyStateBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
