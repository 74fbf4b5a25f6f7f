/*
 * Concrete binding for a layout with a message text, an action button and an image. text goes to
 * the message view, and contentDescription becomes the button label, with a string resource used
 * when it is null. Dirty bits are 0x2 for text, 0x4 for contentDescription and 0x8 for
 * invalidate-all. executeBindings copies and clears them and updates only the views whose bits are
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.taltelin.feed.R;

public final class WhatsNewBindingImpl extends AbstractButtonTextBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {

        // image_error is placed in slot 3; it has no field and no bound expression in this class.
        sViewsWithIds.put(R.id.image_error, 3);

    }

    /**
     * Starts at -1 so everything reads as dirty until the constructor's invalidateAll sets it to
     * 8.
     */
    public long mDirtyFlags = -1;

    public WhatsNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root in 0, the message view in 1, the action button in 2 and the image
        // in 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private WhatsNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[2], (TextView) bindings[1]);

            // Clears the view tag that mapBindings used to locate the button.
            this.actionButton.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);

            this.messageView.setTag(null);

        // Storing this binding on the root under the dataBinding tag lets DataBindingUtil find it
        // from the view.
        root.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x8 lies inside both masks 0xc and 0xa, so the first pass sets both the button and
            // the message text.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps bits set by setters during this pass for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String actionButtonText = null;
        java.lang.String text = this.text;
        java.lang.String contentDescription = this.contentDescription;
        boolean contentDescriptionMissing = false;

        // 0xc is the contentDescription bit 0x4 or the invalidate bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            if (contentDescription == null) {
                contentDescriptionMissing = true;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= contentDescriptionMissing ? 0x20L : 0x10L;
            }
        }
        // Example: a null contentDescription shows the whatsnew_got_it string, while any non-null
        // value is shown as given.
        if ((dirtyFlags & 0xcL) != 0) {
            // falls back to the default button label
            actionButtonText = contentDescriptionMissing ? actionButton.getResources().getString(R.string.whatsnew_got_it) : contentDescription;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, actionButtonText);
        }
        // 0xa is the text bit 0x2 or the invalidate bit, so a change to contentDescription alone
        // leaves the message untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.messageView, text);
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 138 returns true with nothing stored; unknown ids fall through and return false.
        if (138 == variableId) {
            // accepted, but not bound to any view
        }
        else if (50 == variableId) {
            // Id 50 goes through setTextValue, so it behaves the same as a direct call.
            setTextValue((java.lang.String) variable);
        }
        else if (6 == variableId) {
            // Id 6 is handled inline, marking bit 0x4 so only the button label is recomputed.
            this.contentDescription = (java.lang.String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTextValue(String StringText) {
        // Marks bit 0x2, notifies observers of property 50 and schedules a rebind instead of
        // updating the view at once.
        this.text = StringText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }


}
