/*
 * Wires a layout holding a MaterialButton and a TextView into its parent binding and has no
 * bindable variables. The button sits in slot 1 and the text in slot 2 through VIEW_IDS, with the
 * root layout in slot 0. Each rebind only clears the single 0x1 flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.taltelin.feed.R;

public final class MoreButtonBinding extends ActionButtonBinding {
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    public MoreButtonBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, MoreButtonBinding.VIEW_IDS));
    }

    private MoreButtonBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The parent receives the button and text view, so callers reach them through its fields.
        super(bindingComponent, root, (MaterialButton)bindings[1], (TextView)bindings[2]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    static {
        (VIEW_IDS = new SparseIntArray()).put(R.id.button_ok, 1);
        MoreButtonBinding.VIEW_IDS.put(R.id.text_view_more, 2);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Any id is reported as accepted without storing a value.
        return true;
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound here; clearing 0x1 is enough for hasPendingBindings to return
            // false.
            this.mDirtyFlags = 0L;
        }
    }
}
