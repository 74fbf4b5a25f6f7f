/*
 * Binds a clickable card with two text views. setVariable stores a subtitle, a label and a click
 * listener in the TwoLabelBinding fields, sets a dirty bit, notifies observers and requests a
 * rebind. executeBindings takes and clears the bits under the lock and writes only the views whose
 * values changed, or all of them on a full rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.textwatch.TextBindingAdapter;
import com.google.android.material.card.MaterialCardView;
import com.taltelin.feed.R;

public final class CardLabelBinding extends TwoLabelBinding  {

    /**
     * Bits: 0x1 subtitle, 0x2 clickListener, 0x4 label1, 0x8 full rebind. The value starts as -1
     * until the constructor's invalidateAll sets it to 8.
     */
    public long mDirtyFlags = -1L;
    public final MaterialCardView cardView;

    public CardLabelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private CardLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 is the title view, index 1 the label view and index 0 the card.
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1]);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.title.setTag(null);
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 138 subtitle, 57 clickListener and 136 label1 are accepted. Any other id returns
        // false without changing state.
        if (138 == variableId) {
            this.subtitle = (String) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(138);
            requestRebind();
        } else if (57 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(57);
            requestRebind();
        } else {
            if (136 != variableId) {
                return false;
            }
            this.label1 = (String) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(136);
            requestRebind();
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String subtitle = this.subtitle;
        View.OnClickListener clickListener = this.clickListener;
        String label1 = this.label1;
        // Each mask joins a variable's bit with 0x8, so a full rebind writes all three. Example:
        // setting only subtitle gives flags 0x1, and only the label view is updated.
        long subtitleFlags = 0x9L & dirtyFlags;
        long label1Flags = dirtyFlags & 0xcL;
        if ((0xaL & dirtyFlags) != 0L) {
            this.cardView.setOnClickListener(clickListener);
        }
        if (label1Flags != 0L) {
            // label1 is shown in the title view and subtitle in the label view.
            TextBindingAdapter.setText(this.title, label1);
        }
        if (subtitleFlags != 0L) {
            TextBindingAdapter.setText(this.label, subtitle);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so it never reports a change.
        return false;
    }
}
