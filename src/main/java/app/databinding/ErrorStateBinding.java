/*
 * Binds a static error layout with an image, a title, a message and a button, none of which take
 * data. The constructor maps five slots, passes the button at slot 4 to the base and calls
 * invalidateAll. executeBindings only clears the flags, so the pending state lasts just until the
 * first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.taltelin.feed.R;

public final class ErrorStateBinding extends ButtonBinding2 {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        // Slots 1 to 4 are assigned by view id and slot 0 is the root; no layouts are included,
        // hence the null passed to mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.image_error, 1);
        sViewsWithIds.put(R.id.text_error_title, 2);
        sViewsWithIds.put(R.id.text_error_message, 3);
        sViewsWithIds.put(R.id.button_error, 4);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observed fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    public ErrorStateBinding(DataBindingComponent components, View view) {
        this(components, view, ViewDataBinding.mapBindings(components, view, 5, null, sViewsWithIds));
    }

    // The layout's views are mapped once and shared with the base binding.
    private ErrorStateBinding(DataBindingComponent components, View view, Object[] bindings) {
        super(view, (MaterialButton) bindings[4], components);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 only marks that a pass is due; executeBindings clears it without touching any
            // view.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
