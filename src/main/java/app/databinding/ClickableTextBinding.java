/*
 * Binds a two-line text layout. setVariable stores a title, a subtitle or a click listener, sets
 * its dirty bit and requests a rebind. executeBindings copies and clears the bits and updates only
 * the affected views. Bit 0x8, set by invalidateAll, is in every mask, so the first pass writes
 * all three.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.textwatch.TextBindingAdapter;

public final class ClickableTextBinding extends TextActionsBinding  {

    // 0x1: click listener, 0x2: subtitle, 0x4: title, 0x8: full rebind
    public long mDirtyFlags = -1;

    public ClickableTextBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns three views: 0 the ConstraintLayout root, 1 the title view, 2 the
        // subtitle view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ClickableTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Sets only the full-rebind bit; the executeBindings masks 0xc, 0x9 and 0xa each
                // include 0x8.
                mDirtyFlags = 8L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell the variable is not part of this
        // layout.
        if (87 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(87);
            requestRebind();
        }
        else if (49 == variableId) {
            this.mSubtitle = (String) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(49);
            requestRebind();
        }
        else if (32 == variableId) {
            this.mTitle = (String) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(32);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock, so a setter running at the same time
            // marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        java.lang.String sub = this.mSubtitle;
        java.lang.String title = this.mTitle;
    if ((dirtyFlags & 0xcL) != 0) {
            TextBindingAdapter.setText(this.titleView, title);
    }
    if ((dirtyFlags & 0x9L) != 0) {
            // The listener goes on the subtitle view, not the root, so only taps on the subtitle
            // reach it; a null listener removes any earlier one.
            this.subtitleView.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0xaL) != 0) {
            TextBindingAdapter.setText(this.subtitleView, sub);
    }
    }
}
