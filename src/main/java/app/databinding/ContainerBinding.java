/*
 * Minimal binding holder that only gives typed access to the root ConstraintLayout of its layout
 * and observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public ContainerBinding(Object component, View root, ConstraintLayout _ConstraintLayout) {
        super(component, root, 0);
            this.rootLayout = _ConstraintLayout;
    }

}
