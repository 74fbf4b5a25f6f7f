/*
 * Abstract binding that exposes a coordinator root, a linear progress indicator and a toolbar as
 * final fields, each set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class ToolbarBinding extends ViewDataBinding {

    public final CoordinatorLayout rootCoordinator;
    public final LinearProgressIndicator progressBar;
    public final MaterialToolbar toolbar;

    public ToolbarBinding(Object localFieldId, View view, CoordinatorLayout rootCoordinator, LinearProgressIndicator progressBar, MaterialToolbar toolbar) {
        // Passing 0 tells ViewDataBinding that there are no observed fields to register.
        super(localFieldId, view, 0);
        this.rootCoordinator = rootCoordinator;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }
}
