package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.taltelin.feed.R;

/**
 * The bits are 1 description, 2 secondary listener, 4 label, 8 click listener and 0x10 full
 * rebind.
 */
public final class ActionRowBinding extends IconPairBaseBinding {

    public long dirtyFlags;

    public ActionRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView) {
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, rootView, 5, null, null);
        // The slots are 0 root, 1 right icon, 2 left text, 3 left icon and 4 right text, passed in
        // the order the superclass expects.
        super(bindingComponent, rootView, (ImageView) bindings[3], (ImageView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4]);
        dirtyFlags = 0xffffffffffffffffL;
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.leftText.setTag(null);
        this.rightText.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String description = this.description;
        View.OnClickListener clickLeft = this.secondaryClickListener;
        String label = this.label;
        View.OnClickListener clickRight = this.clickListener;
        // secondaryClickListener goes to leftIcon and clickListener to rightIcon. label goes to
        // leftText and description to rightText.
        final var bindClickLeft = (dirtyFlags & 0x12L) != 0;
        final var bindClickRight = (dirtyFlags & 0x18L) != 0;
        final var bindLabel = (dirtyFlags & 0x14L) != 0;
        final var bindDesc = (dirtyFlags & 0x11L) != 0;
        if (bindClickLeft) {
            this.leftIcon.setOnClickListener(clickLeft);
        }
        if (bindClickRight) {
            this.rightIcon.setOnClickListener(clickRight);
        }
        if (bindLabel) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftText, label);
        }
        if (bindDesc) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightText, description);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is in every mask, so this rebinds all four views.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        // Ids 147, 86, 52 and 91 set bits 1, 2, 4 and 8. Other ids return false.
        if (147 == variableId) {
            this.description = (String) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(147);
            requestRebind();
        } else if (86 == variableId) {
            this.secondaryClickListener = (View.OnClickListener) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(86);
            requestRebind();
        } else if (52 == variableId) {
            this.label = (String) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(52);
            requestRebind();
        } else if (91 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(91);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        // No observed fields exist, so a change is never reported.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
