package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taltelin.feed.R;

/**
 * Empty search state with an included divider. Dirty bits: 1 divider changed, 2 full rebind. There
 * are no variables.
 */
public final class EmptySearchBindingImpl extends EmptySearchBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        // The divider is included under the root (slot 0) into slot 1. Title and text get slots 2
        // and 3 by id only.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"item_divider"}, new int[]{1}, new int[]{R.layout.item_divider});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_search_empty_title, 2);
        sViewsWithIds.put(R.id.text_search_empty_text, 3);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // Nothing local to bind; clearing only ends this binding's pending state.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs on every pass, whatever bits were dirty.
        executeBindingsOn(this.divider);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                // Local field 0 is the divider include.
                return onChangeDivider((SelectableRowBinding) obj, i2);
            default:
                return false;
        }
    }

    public EmptySearchBindingImpl(DataBindingComponent components, View view) {
        this(components, view, ViewDataBinding.mapBindings(components, view, 4, sIncludes, sViewsWithIds));
    }

    // The layout's views are mapped once and shared with the base binding.
    private EmptySearchBindingImpl(DataBindingComponent components, View view, Object[] bindings) {
        super(components, view, (SelectableRowBinding) bindings[1]);
        this.dirtyFlags = -1;
        // Links the include back to this binding only when the include exists.
        if (this.divider != null) {
            this.divider.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or the divider has work.
        return this.divider.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // A full invalidation also reaches the divider.
        this.divider.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the divider observes with the same owner.
        this.divider.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeDivider(SelectableRowBinding selectableRowBinding, int i) {
        // Only change id 0 marks this binding dirty. Other ids are ignored.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Every id is claimed and nothing is stored.
        return true;
    }
}
