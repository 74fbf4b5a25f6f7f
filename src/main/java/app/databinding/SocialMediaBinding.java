/*
 * Attaches four click listeners to four views of a social media panel. setVariable stores each
 * listener in a SocialMediaIconsBindingBase field and sets its own dirty bit: top 1, right 2, left
 * 8 and bottom 0x10. invalidateAll sets 0x40. executeBindings then reattaches only the listeners
 * whose own bit or the full-refresh bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltelin.feed.R;

public final class SocialMediaBinding extends SocialMediaIconsBindingBase {

    public long mDirtyFlags = -1;

    public SocialMediaBinding(DataBindingComponent DataBindingComponent, View View) {
        // Slots 1 to 4 are found by their binding tags, slots 5 to 10 by id from VIEW_IDS, and
        // slot 0 is the root.
        this(DataBindingComponent, View, ViewDataBinding.mapBindings(DataBindingComponent, View, 11, null, VIEW_IDS));
    }

    private SocialMediaBinding(DataBindingComponent DataBindingComponent, View View, Object[] bindings) {
        // Slots go to the superclass in this order: 3 is imageView, 4 is imageView3, 1 is
        // keepMeSignedIn and 2 is youtubeVector.
        super(DataBindingComponent, View, (ImageView) bindings[3], (ImageView) bindings[4], (AppCompatButton) bindings[1], (ImageView) bindings[2]);
        LinearLayout instagramPage = (LinearLayout) bindings[9];
        LinearLayout linkedinPage = (LinearLayout) bindings[10];
        LinearLayout reportIssueAndSocialMedia = (LinearLayout) bindings[5];
        LinearLayout socialMedia = (LinearLayout) bindings[6];
        TextView socialMediaText = (TextView) bindings[7];
        LinearLayout yammer = (LinearLayout) bindings[8];
        // Each tagged view has its binding tag cleared once it has been collected.
        this.imageView.setTag(null);
        this.imageView3.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.keepMeSignedIn.setTag(null);
        this.youtubeVector.setTag(null);
        View.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.report_issue_and_social_media, 5);
        VIEW_IDS.put(R.id.social_media, 6);
        VIEW_IDS.put(R.id.social_media_text, 7);
        VIEW_IDS.put(R.id.yammer, 8);
        VIEW_IDS.put(R.id.instagram_page, 9);
        VIEW_IDS.put(R.id.linkedin_page, 10);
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
            // 0x40 is part of every mask in executeBindings, so all four listeners are reapplied
            // on the next pass.
            mDirtyFlags = 0x40;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Listener ids 63, 68, 67 and 62 each store a field, set one bit, notify that id and
        // request a rebind; unknown ids return false.
        if (63 == variableId) {
            this.onTopClick = (View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            notifyPropertyChanged(63);
            requestRebind();
        }
        else if (68 == variableId) {
            this.onRightClick = (View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            notifyPropertyChanged(68);
            requestRebind();
        }
        else if (13 == variableId) {
            String text = (String) variable;
        }
        else if (67 == variableId) {
            this.onLeftClick = (View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            notifyPropertyChanged(67);
            requestRebind();
        }
        else if (62 == variableId) {
            this.onBottomClick = (View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x10;
            }
            notifyPropertyChanged(62);
            requestRebind();
        }
        else if (136 == variableId) {
            String title = (String) variable;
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
        synchronized (this) {
            // Taking a snapshot and clearing it under the lock keeps setVariable calls made during
            // the pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onTopClick = this.onTopClick;
        android.view.View.OnClickListener onRightClick = this.onRightClick;
        android.view.View.OnClickListener onLeftClick = this.onLeftClick;
        android.view.View.OnClickListener onBottomClick = this.onBottomClick;
        // Mask 0x50 means bottom or full refresh. After setVariable(62, l) the flags are 0x10, so
        // only imageView gets l and the other three views keep their listeners.
        if ((dirtyFlags & 0x50L) != 0) {
            this.imageView.setOnClickListener(onBottomClick);
        }
        // 0x41 ties the top listener to imageView3.
        if ((dirtyFlags & 0x41L) != 0) {
            this.imageView3.setOnClickListener(onTopClick);
        }
        // 0x48 ties the left listener to keepMeSignedIn.
        if ((dirtyFlags & 0x48L) != 0) {
            this.keepMeSignedIn.setOnClickListener(onLeftClick);
        }
        // 0x42 ties the right listener to youtubeVector.
        if ((dirtyFlags & 0x42L) != 0) {
            this.youtubeVector.setOnClickListener(onRightClick);
        }
    }
}
