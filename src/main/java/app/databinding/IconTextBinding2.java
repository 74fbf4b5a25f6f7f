/*
 * Binds an item whose root is clickable and which shows an icon and a label. Three stored
 * variables each own one dirty bit (click listener 1, icon resource id 2, text 4), and
 * invalidateAll sets bit 16. executeBindings snapshots and clears the bits, then writes only the
 * views whose mask includes a set bit. Bit 16 is part of every mask, so a full rebind refreshes
 * all three views.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindings;
import com.taltelin.feed.R;

public final class IconTextBinding2 extends IconTextBinding {
    
    public IconTextBinding2(DataBindingComponent component, View view) {
        // There are three slots, all found by tag: root 0, icon 1 and label 2.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }
    
    // Receives the views already mapped from the layout.
    private IconTextBinding2(DataBindingComponent component, View view, Object[] os) {
        super(component, view, (AppCompatImageView) os[1], (AppCompatTextView) os[2]);
        this.iconView.setTag((Object) null);
        this.root = (ConstraintLayout) os[0];
        this.root.setTag((Object) null);
        this.labelView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        String str;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.clickListener;
        Integer iconId = this.iconId;
        Drawable drawable = null;
        str = this.text;
        // Masks 17, 18 and 20 each pair one variable bit with bit 16. For example, a call that
        // sets only the text leaves the flags at 4. Then 4 & 20 is nonzero and the label is
        // updated, while 4 & 17 and 4 & 18 are zero, so the listener and the icon are left alone.
        long j3 = j & 17;
        long j4 = j & 18;
        if (j4 != 0 && iconId != null) {
            // A null iconId skips the drawable lookup, so the icon is cleared.
            int n2 = ViewDataBinding.safeUnbox(iconId);
            // The check above means safeUnbox never sees null here, and the resource id is
            // resolved against the root view's context.
            Context context2 = getRoot().getContext();
            drawable = androidx.core.content.ContextCompat.getDrawable(context2, n2);
        }
        long j5 = j & 20;
        // This uses the same mask as the lookup, so the icon is refreshed whenever iconId changes.
        if (j4 != 0) {
            this.iconView.setImageDrawable(drawable);
        }
        if (j3 != 0) {
            this.root.setOnClickListener(onClickListener);
        }
        if (j5 != 0) {
            TextBindings.setText(this.labelView, str);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
    
    @Override
    public final boolean setVariable(int i, Object obj) {
        // Ids 73, 106 and 138 each store a variable, set its bit, notify observers and request a
        // rebind. Any id other than these and 30 returns false.
        if (73 == i) {
            this.clickListener = (View.OnClickListener) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(73);
            requestRebind();
        } else if (106 == i) {
            this.iconId = (Integer) obj;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(106);
            requestRebind();
        } else if (138 == i) {
            this.text = (String) obj;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(138);
            requestRebind();
        } else if (30 != i) {
            return false;
        } else {
            // Accepted but not bound to any view.
            Boolean value = (Boolean) obj;
        }
        return true;
    }
    
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 16.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout root;
}
