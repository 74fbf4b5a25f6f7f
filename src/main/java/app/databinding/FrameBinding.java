/*
 * Binding for a layout whose only bound view is a FrameLayout, with no variables or expressions.
 * The constructor maps the one view, clears its tag and schedules a first pass. executeBindings
 * just clears the dirty flags, so hasPendingBindings then returns false until invalidateAll sets
 * bit 1 again.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltelin.feed.R;

public final class FrameBinding extends BaseBinding2  {

    /**
     * Bit 1 is the only flag this binding uses, and it means a full rebind.
     */
    public long mDirtyFlags = -1L;

    public FrameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private FrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and stores nothing, so any variable set on this binding
        // reports success.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no views to update, a pass only resets the flags.
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
