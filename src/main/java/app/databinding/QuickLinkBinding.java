/*
 * Binds a quick-link item: a clickable row with an icon and a title, where the icon's background
 * shows whether the link is checked. Four variables own bits 1 to 8 (image, title, click listener,
 * checked), and invalidateAll sets bit 16. executeBindings snapshots and clears the bits and picks
 * the enabled or disabled background only when the checked state or everything is dirty. It then
 * updates each view whose mask has a set bit.
 */
package app.databinding;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindings;
import com.taltelin.feed.R;
import com.taltelin.feed.views.databinding.AppCompatImageViewBindingAdapter;
import resources.DrawableLoader;

public final class QuickLinkBinding extends ImageItemBinding {
    
    public QuickLinkBinding(DataBindingComponent component, View view) {
        // There are three slots, all found by tag: row 0, icon 1 and title 2.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }
    
    // Receives the views already mapped from the layout.
    private QuickLinkBinding(DataBindingComponent component, View view, Object[] os) {
        super(view, component);
        this.rootLayout = (LinearLayoutCompat) os[0];
        this.rootLayout.setTag((Object) null);
        this.icon = (AppCompatImageView) os[1];
        this.icon.setTag((Object) null);
        this.title3 = (TextView) os[2];
        this.title3.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long j;
        Drawable drawable;
        int i;
        Context context;
        long j2;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Bitmap bitmap = this.image;
        String str = this.title;
        View.OnClickListener onClickListener = this.clickListener;
        Boolean bool = this.checked;
        // Mask 24 is bit 8 (checked) plus bit 16. For example, checked = true with the flags at 8
        // gives 8 & 24 = 8, so the enabled background is loaded.
        long j3 = j & 24;
        if (j3 != 0) {
            // safeUnbox turns a null checked value into false, so an unset value shows the
            // disabled background.
            boolean o = ViewDataBinding.safeUnbox(bool);
            if (j3 != 0) {
                if (o) {
                    j2 = 64;
                } else {
                    j2 = 32;
                }
                j |= j2;
            }
            if (o) {
                context = this.icon.getContext();
                i = R.drawable.bg_quicklink_enabled;
            } else {
                context = this.icon.getContext();
                i = R.drawable.bg_quicklink_disabled;
            }
            drawable = DrawableLoader.getDrawable(context, i);
        } else {
            // The drawable stays null when it is not needed. It is applied only under the same
            // mask 24, so this null never reaches the icon's background.
            drawable = null;
        }
        if ((j & 20) != 0) {
            this.rootLayout.setOnClickListener(onClickListener);
        }
        if ((j & 24) != 0) {
            this.icon.setBackground(drawable);
        }
        if ((j & 17) != 0) {
            // The bitmap goes to loadSrcDrawable for the icon's source, which is separate from the
            // background set above, so the image and the checked state update independently.
            AppCompatImageViewBindingAdapter.loadSrcDrawable(this.icon, bitmap);
        }
        if ((j & 18) != 0) {
            TextBindings.setText(this.title3, str);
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
        // Each accepted id stores its variable, ORs in its own bit, notifies observers and
        // requests a rebind. Any id outside 4, 138, 57 and 30 returns false.
        if (4 == i) {
            this.image = (Bitmap) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else if (138 == i) {
            this.title = (String) obj;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(138);
            requestRebind();
        } else if (57 == i) {
            this.clickListener = (View.OnClickListener) obj;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(57);
            requestRebind();
        } else if (30 != i) {
            return false;
        } else {
            this.checked = (Boolean) obj;
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            notifyPropertyChanged(30);
            requestRebind();
        }
        return true;
    }
    
    /**
     * Starts with all bits set, and the constructor's invalidateAll narrows this to 16.
     */
    public long dirtyFlags = -1;
    public final AppCompatImageView icon;
    public final LinearLayoutCompat rootLayout;
    public final TextView title3;
}
