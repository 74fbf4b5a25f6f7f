/*
 * Shows or hides a LinearLayout based on a ShiftDay's expanded state. setVariable with id 108
 * stores the state, sets bit 0x1 and requests a rebind, and invalidateAll sets 0x2.
 * executeBindings clears the flags under a lock and applies the visibility if either bit was set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.taltelin.feed.R;

import app.schedule.ShiftDay;

public final class VisibilityLayoutBinding extends ContentBaseBinding   {

    public long mDirtyFlags = -1L;
    public final LinearLayout linearLayout;

    public VisibilityLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The views are mapped once and handed to the constructor below
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private VisibilityLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(view, bindingComponent);
        // The root LinearLayout is the only mapped view, in slot 0.
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ShiftDay viewState = this.viewState;
        long stateDirty = dirtyFlags & 3L;
        int visibility = 0;
        // A null state counts as collapsed. For example, a ShiftDay whose isExpanded() returns
        // false gives visibility 8 (View.GONE), while true leaves it at 0 (View.VISIBLE).
        if (stateDirty != 0L) {
            boolean open;
            if (viewState != null) {
                open = viewState.isExpanded();
            } else {
                open = false;
            }
            if (stateDirty != 0L) {
                dirtyFlags |= open ? 8L : 4L;
            }
            if (!open) {
                visibility = 8;
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            this.linearLayout.setVisibility(visibility);
        }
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
    public final void invalidateAll() {
        // Full-rebind bit 0x2, which mask 3 in executeBindings includes.
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Only id 108 is handled; any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled;
        if (108 == variableId) {
            this.viewState = (ShiftDay) value;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(108);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * No observable fields are tracked, so this always returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
