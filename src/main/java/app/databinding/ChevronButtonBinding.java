/*
 * Binds a single MaterialButton. setVariable stores the subtitle, the enabled flag or the click
 * listener, marks one dirty bit for it and requests a rebind. executeBindings later applies only
 * the parts whose bits are set. The bits are 1 for subtitle, 2 for enabled, 4 for the listener and
 * 8 for invalidateAll, which forces every part.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.taltelin.feed.R;

import app.textwatch.TextBindingAdapter;
import drawables.DrawableLoader;

public final class ChevronButtonBinding extends ButtonDataBinding {

    public long mDirtyFlags = -1;

    public ChevronButtonBinding(DataBindingComponent DataBindingComponent, View View) {
        // The layout has one bound view, so slot 0 of the mapped array is the button itself.
        super(DataBindingComponent, View, (MaterialButton) ViewDataBinding.mapBindings(DataBindingComponent, View, 1, null, null)[0]);
        this.btn.setTag(null);
        View.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            // 8 is the full-refresh bit, which every mask in executeBindings includes, so the next
            // pass reapplies text, listener and drawable.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each branch updates its field, sets its bit under the lock and notifies listeners of the
        // same id; an unknown id changes nothing and returns false.
        if (138 == variableId) {
            this.subtitle = (String) variable;
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            notifyPropertyChanged(138);
            requestRebind();
        }
        else if (117 == variableId) {
            this.enabled = (Boolean) variable;
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            notifyPropertyChanged(117);
            requestRebind();
        }
        else if (57 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            notifyPropertyChanged(57);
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
        // Flags are copied and cleared together under the lock, so a setVariable arriving during
        // the pass sets a new bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String subtitle = this.subtitle;
        Boolean enabled = this.enabled;
        android.graphics.drawable.Drawable btnDrawableRightCompat1 = null;
        View.OnClickListener clickListener = this.clickListener;
        // 0xa means enabled or full refresh. After setVariable(117, false) the flags are 2, so
        // only this block and the drawable update run, while the listener (0xc) and text (9)
        // blocks are skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            // A null enabled unboxes to false, which leaves no drawable.
            boolean enabledSafe = ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 0xaL) != 0) {
                if (enabledSafe) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if (enabledSafe) {
                btnDrawableRightCompat1 = DrawableLoader.load(this.btn.getContext(), R.drawable.ic_chevron_right_24);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.btn.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 9L) != 0) {
            TextBindingAdapter.setText(this.btn, subtitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The chevron goes in the end slot; passing null clears a chevron left from an earlier
            // enabled state.
            this.btn.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, btnDrawableRightCompat1, null);
        }
    }
}
