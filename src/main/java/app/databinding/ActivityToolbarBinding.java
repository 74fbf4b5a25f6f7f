/*
 * Binds a toolbar layout that declares no variables. The constructor maps four views, hands the
 * coordinator root, progress indicator and toolbar to ToolbarBinding, and registers itself on the
 * root view. Its single dirty bit only records that the first pass is pending, so executeBindings
 * just clears it and applies nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.taltelin.feed.R;

public final class ActivityToolbarBinding extends ToolbarBinding {

    public long mDirtyFlags = -1;

    public ActivityToolbarBinding(DataBindingComponent DataBindingComponent, View View) {
        // mapBindings fills a four-slot array: slot 0 is the root, and slots 1 to 3 are found by
        // id through VIEW_IDS.
        this(DataBindingComponent, View, ViewDataBinding.mapBindings(DataBindingComponent, View, 4, null, VIEW_IDS));
    }

    private ActivityToolbarBinding(DataBindingComponent DataBindingComponent, View View, Object[] bindings) {
        super(DataBindingComponent, View, (CoordinatorLayout) bindings[0], (LinearProgressIndicator) bindings[3], (MaterialToolbar) bindings[2]);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
        // Clearing the root's tag drops the layout tag set at inflation, and R.id.dataBinding then
        // lets DataBindingUtil find this binding from the root view.
        this.rootCoordinator.setTag(null);
        View.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.appBarLayout_activity, 1);
        VIEW_IDS.put(R.id.toolbar_activity, 2);
        VIEW_IDS.put(R.id.progress_activity, 3);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; hasPendingBindings stays true until executeBindings resets
            // it to 0.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
