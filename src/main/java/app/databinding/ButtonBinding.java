/*
 * Binds a material button whose text is always the label and whose content description prefers the
 * value, falling back to the label. Setters set bits 1 (value), 2 (listener) and 4 (label),
 * invalidateAll sets 8, and executeBindings applies only the updates whose masks match.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.taltelin.feed.R;
import app.textwatch.TextBindingAdapter;

/**
 * A binding allowing to make a view clickable.
 */
public final class ButtonBinding extends ClickBinding {

    // fields
    public final MaterialButton button;

    // util
    public long dirtyFlags = -1L;

    // constructor
    public ButtonBinding(DataBindingComponent bindingComponent, View view) {
        // One slot is mapped, holding the button at index 0, with no includes or id mappings.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private ButtonBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(view, bindingComponent);

        button = (MaterialButton) bindings[0];
        button.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // methods
    @Override
    public final void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String value = this.value;
        View.OnClickListener clickListener = this.clickListener;
        String label = this.label;

        boolean hasValue = false;
        String valueOrLabel = null;

        // Mask 13 is 8+4+1: full refresh, label or value, the inputs of the description.
        if ((dirtyFlags & 13L) != 0)
        {
            hasValue = (value != null);

            if (hasValue) {
                dirtyFlags |= 32L;
            } else {
                dirtyFlags |= 16L;
            }
        }

        // Example: value "3" and label "Likes" give the description "3"; with a null value it is
        // "Likes".
        if ((dirtyFlags & 13L) != 0) {

            if (hasValue) {
                valueOrLabel = value;
            } else {
                valueOrLabel = label;
            }

        }

        if ((dirtyFlags & 13L) != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {

            this.button.setContentDescription(valueOrLabel);
        }

        // Mask 10 is full refresh or a new listener (2).
        if ((dirtyFlags & 10L) != 0)
        {
            this.button.setOnClickListener(clickListener);
        }
        // Mask 12 is full refresh or label (4); the value never reaches the button text.
        if ((dirtyFlags & 12L) != 0)
        {
            TextBindingAdapter.setText(this.button, label);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {

            // Bit 8 is part of every mask, so a full refresh updates description, listener and
            // text.
            dirtyFlags = 8;
        }

        requestRebind();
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        // Unknown ids return false without touching the flags; a value of the wrong type fails the
        // cast before any flag is set.
        if (13 == variableId) {

            value = (String) variable;

            synchronized (this) {

                dirtyFlags |= 0x1;
            }

            notifyPropertyChanged(13);

            requestRebind();
        } else if (57 == variableId) {

            clickListener = (View.OnClickListener) variable;
            synchronized (this) {

                dirtyFlags |= 0x2;
            }

            notifyPropertyChanged(57);

            requestRebind();
        } else if (136 == variableId) {

            label = (String) variable;

            synchronized (this) {

                dirtyFlags |= 0x4;
            }

            notifyPropertyChanged(136);

            requestRebind();
        }  else {

            return false;
        }

        return true;
    }

}
