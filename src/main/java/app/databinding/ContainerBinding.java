package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding whose only referenced view is the root ConstraintLayout.
 */
public abstract class ContainerBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public ContainerBinding(Object component, View root, ConstraintLayout _ConstraintLayout) {
        super(0, root, component);
            this.rootLayout = _ConstraintLayout;
    }

}
