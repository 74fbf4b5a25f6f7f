/*
 * Binds one click listener onto the root MaterialCardView of a notice card. setVariable stores the
 * listener under id 57, sets dirty bit 1 and requests a rebind. executeBindings snapshots and
 * clears the bits, and it reapplies the listener when bit 1 or the invalidateAll bit 2 is set.
 * There are no observable fields, so onFieldChange returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.taltelin.feed.R;

public final class NoticeBinding extends ClickableBinding {

    /**
     * Four views found only by id, placed in binding slots 1 to 4; slot 0 is the root.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final MaterialCardView mboundView0;

    static {
        viewsWithIds.put(R.id.image_notice, 1);
        viewsWithIds.put(R.id.caret_notice, 2);
        viewsWithIds.put(R.id.text_notice_title, 3);
        viewsWithIds.put(R.id.text_notice_text, 4);
    }

    public NoticeBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewsWithIds));
    }

    private NoticeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        // All bits are set during construction; invalidateAll then replaces them with 2.
        this.mDirtyFlags = -1;
        MaterialCardView materialCardView = (MaterialCardView) bindings[0];
        this.mboundView0 = materialCardView;
        materialCardView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener onClickListener = this.clickListener;
        // Mask 3 covers the listener bit 1 and the full-rebind bit 2.
        if ((j & 3) != 0L) {
            this.mboundView0.setOnClickListener(onClickListener);
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 makes the next pass apply the current clickListener, which is null if none was
            // set.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int index, Object obj, int value) {
        return false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int index, Object obj) {
        // Only id 57 is handled; any other id returns false, so the caller knows this layout lacks
        // that variable.
        boolean var = true;
        if (57 == index) {
            this.clickListener = (View.OnClickListener) obj;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(57);
            requestRebind();
        } else var = false;
        return var;
    }

}
