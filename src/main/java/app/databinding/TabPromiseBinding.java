/*
 * Binds a tab promise item: a title formatted through a string resource and a plain subtitle. Bit
 * 1 marks the title, bit 2 the subtitle and bit 4 a full rebind. Each setter sets its bit and
 * requests a rebind, and executeBindings writes only the views whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltelin.feed.R;

import app.textwatch.TextBindingAdapter;

public final class TabPromiseBinding extends ImageTextBinding {
    public long dirtyFlags;
    public static final SparseIntArray VIEW_IDS;

    static  {
        VIEW_IDS = new SparseIntArray();
        // Views found by id go into slots 3 to 5; slots 1 and 2 are the tagged text views.
        VIEW_IDS.put(R.id.divider_tabPromise1, 3);
        VIEW_IDS.put(R.id.imageView_tabPromise, 4);
        VIEW_IDS.put(R.id.divider_tabPromise2, 5);
    }

    public TabPromiseBinding(DataBindingComponent boundComponents, View view) {
        // Six slots, with 0 the root ConstraintLayout.
        this(boundComponents, view, ViewDataBinding.mapBindings(boundComponents, view, 6, null, VIEW_IDS));
    }

    private TabPromiseBinding(DataBindingComponent boundComponents, View view, Object[] bindings) {
        // Slot 4 is the image, slot 1 the title and slot 2 the subtitle, in the order
        // ImageTextBinding expects.
        super(boundComponents, view, (ImageView) bindings[4], (TextView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1;

        ((ConstraintLayout) bindings[0]).setTag(null);
        ((TextView) this.subtitleView).setTag(null);
        ((TextView) this.titleView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets bit 4 so the first pass writes both text views.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the bits under the lock keeps a concurrent setter's bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String formattedTitle = null;
        String title = this.title;
        String subtitle = this.subtitle;
        // Mask 5 covers title changes and full rebinds; the format resource receives the raw title
        // as its only argument.
        long titleDirty = dirtyFlags & 5;
        if(titleDirty != 0) {
            formattedTitle = ((TextView) this.titleView).getResources().getString(R.string.format_tabPromiseTitle, title);
        }
        // Mask 6 covers subtitle changes and full rebinds.
        if((dirtyFlags & 6) != 0) {
            TextBindingAdapter.setText((TextView) this.subtitleView, subtitle);
        }
        if(titleDirty != 0) {
            TextBindingAdapter.setText((TextView) this.titleView, formattedTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4;
        }

        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The title uses variable id 138 and the subtitle id 5; any other id returns false.
        if(138 == variableId) {
            this.setTitle(((String)variable));
            return true;
        }

        if(5 == variableId) {
            this.setSubtitle(((String)variable));
            return true;
        }
        return false;
    }

    private void setSubtitle(String value) {
        this.subtitle = value;
        synchronized(this) {
            this.dirtyFlags |= 2;
        }

        super.notifyPropertyChanged(5);
        super.requestRebind();
    }

    private void setTitle(String value) {
        this.title = value;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }

        super.notifyPropertyChanged(138);
        super.requestRebind();
    }
}
