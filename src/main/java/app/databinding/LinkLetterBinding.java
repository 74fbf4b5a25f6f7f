/*
 * Binds a layout holding a single letter text view but pushes no values into it; executeBindings
 * only clears the dirty flags. The text view is located through VIEW_IDS slot 1, and the root
 * ConstraintLayout fills slot 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.taltelin.feed.R;

public final class LinkLetterBinding extends BaseBinding {
    public static final SparseIntArray VIEW_IDS;

    public long mDirtyFlags;

    public LinkLetterBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, LinkLetterBinding.VIEW_IDS));
    }

    private LinkLetterBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root);
        // All bits start set; invalidateAll then sets 0x2, so hasPendingBindings reports true
        // until the first pass.
        this.mDirtyFlags = -1L;
        final TextView linkLetter = (TextView)bindings[1];
        ((ConstraintLayout)bindings[0]).setTag(null);
        // Tagging the root with this binding lets it be found again from its view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    static {
        (VIEW_IDS = new SparseIntArray()).put(R.id.tv_link_letter, 1);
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
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only id 113 is reported as accepted; the value is cast to Boolean, so a non-Boolean
        // argument throws ClassCastException.
        if (113 == variableId) {
            // Accepted, but not bound to any view.
            final Boolean isLetter = (Boolean)variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
