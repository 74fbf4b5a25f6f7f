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

    public ActionRowBinding(androidx.databinding.d_2 bindingComponent, View rootView) {
        Object[] bindings = ViewDataBinding.j(bindingComponent, rootView, 5, null, null);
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
        h();
    }

    @Override
    public final void b() {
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
            u0.c_2.a(this.leftText, label);
        }
        if (bindDesc) {
            u0.c_2.a(this.rightText, description);
        }
    }

    @Override
    public final void h() {
        synchronized (this) {
            // Bit 0x10 is in every mask, so this rebinds all four views.
            dirtyFlags = 0x10L;
        }
        m();
    }

    @Override
    public final boolean q(int variableId, Object variable) {
        boolean variableSet = true;

        // Ids 147, 86, 52 and 91 set bits 1, 2, 4 and 8. Other ids return false.
        if (147 == variableId) {
            this.description = (String) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            a(147);
            m();
        } else if (86 == variableId) {
            this.secondaryClickListener = (View.OnClickListener) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            a(86);
            m();
        } else if (52 == variableId) {
            this.label = (String) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            a(52);
            m();
        } else if (91 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            a(91);
            m();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean k(int localFieldId, int index, Object object) {
        // No observed fields exist, so a change is never reported.
        return false;
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
