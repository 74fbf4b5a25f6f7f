/*
 * Binding for the menu fragment layout, which holds an EpoxyRecyclerView inside a FrameLayout and
 * binds no variables. Its dirty flags only record that a bind is pending, and executeBindings just
 * clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.taltelin.feed.R;

public final class MenuBinding extends RecyclerBaseBinding   {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // The recycler has an id but no bound values; it is mapped to slot 1 of two, with the root
        // in slot 0.
        sViewsWithIds.put(R.id.recyclerView_menu, 1);
    }

    public MenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The views are mapped once and handed to the constructor below
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private MenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (EpoxyRecyclerView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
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

    /**
     * Bit 0x1 only makes hasPendingBindings true until the next executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reports every variable id as handled without storing anything.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    /**
     * Inflates R.layout.fragment_menu via DataBindingUtil, which returns the binding for that
     * layout.
     */
    public static MenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_menu, root, attachToRoot);
    }
}
