/*
 * Binds a list row with a title, a subtitle and two images that share one content description, and
 * gives each text view its own click listener. setVariable maps five variable ids to bits 1 to 16
 * and requests a rebind, while invalidateAll sets bit 32 for a full pass. executeBindings clears
 * the bits under the lock and applies each value when its own bit or bit 32 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.taltelin.feed.R;

import app.textwatch.TextBindingAdapter;

public final class ListItemBinding extends ImageActionBinding {
    public final TextView titleView;
    public final TextView subtitleView;
    public long dirtyFlags;

    // methods
    public ListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects five views: the LinearLayout root at 0, the right image at 1, the
        // title at 2, the left image at 3 and the subtitle at 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] b) {
        // The left image is b[3] and the right image is b[1], so these indices decide which view
        // each superclass field points to.
        super(bindingComponent, root, (AppCompatImageView)b[3], (AppCompatImageView)b[1]);
        dirtyFlags = -1L;
        leftImage.setTag((Object)null);
        ((LinearLayout)b[0]).setTag((Object)null);
        (titleView = (TextView)b[2]).setTag((Object)null);
        (subtitleView = (TextView)b[4]).setTag((Object)null);
        rightImage.setTag((Object)null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        final View.OnClickListener titleClickListener = this.titleClickListener;
        final String contentDescription = this.contentDescription;
        final View.OnClickListener subtitleClickListener = this.subtitleClickListener;
        final String title = this.title;
        final String subtitle = this.subtitle;

        // Mask 34 is the description bit 2 plus bit 32. The SDK check guards
        // setContentDescription, which exists from API level 4, and both images receive the same
        // text.
        if ((flags & 34L) != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
            leftImage.setContentDescription(contentDescription);
            rightImage.setContentDescription(contentDescription);
        }

        // Example: setVariable(137, "Hi") sets bit 8. 8 & 40 is nonzero, so only the title text is
        // rewritten, while 8 against 34, 33, 48 and 36 gives zero each time.
        if ((flags & 40L) != 0L)
            TextBindingAdapter.setText(titleView, title);

        if ((flags & 33L) != 0L)
            titleView.setOnClickListener(titleClickListener);

        if ((flags & 48L) != 0L)
            TextBindingAdapter.setText(subtitleView, subtitle);

        if ((flags & 36L) != 0L)
            subtitleView.setOnClickListener(subtitleClickListener);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int valueId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Ids map to bits as follows: 65 title listener to 1, 13 content description to 2, 64
        // subtitle listener to 4, 137 title to 8 and 136 subtitle to 16.
        if (65 == variableId) {
            super.titleClickListener = (View.OnClickListener)value;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(65);
            requestRebind();
        }
        else if (13 == variableId) {
            super.contentDescription = (String)value;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(13);
            requestRebind();
        }
        else if (64 == variableId) {
            super.subtitleClickListener = (View.OnClickListener)value;
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            notifyPropertyChanged(64);
            requestRebind();
        }
        else if (137 == variableId) {
            super.title = (String)value;
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            notifyPropertyChanged(137);
            requestRebind();
        }
        else {
            // An unknown id returns false without touching any field or bit.
            if (136 != variableId)
                return false;
            super.subtitle = (String)value;
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            notifyPropertyChanged(136);
            requestRebind();
        }

        // if the above check passes, return true
        return true;
    }
}
