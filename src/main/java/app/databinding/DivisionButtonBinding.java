/*
 * Shows a Division's label on a MaterialButton and mirrors a checked flag and a click listener
 * onto it. setVariable stores each value, sets its dirty bit under the lock and requests a rebind.
 * executeBindings then takes the bits and updates only the button properties whose bit, or the
 * full-rebind bit, is set; invalidateAll sets that full-rebind bit so the first pass writes
 * everything.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.taltelin.domain.models.Division;
import com.taltelin.feed.R;
import gallery.DivisionLabels;

/**
 * Binds a division, a checked flag and a click listener to one MaterialButton. Dirty bits: 1
 * division, 2 listener, 4 checked, 8 full rebind from h().
 */
public final class DivisionButtonBinding extends DivisionBindingBase {
    public final MaterialButton button;
    public long dirtyFlags;

    // methods
    public DivisionButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private DivisionButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] b) {
        super(root, bindingComponent);
        // The -1 is overwritten at once by invalidateAll below, which leaves only the full-rebind
        // bit.
        dirtyFlags = -1L;
        (button = (MaterialButton)b[0]).setTag((Object)null);
        // The tag lets DataBindingUtil find this binding again from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Taking and clearing the bits in one locked step means a setter that runs during this
        // pass sets a bit that is kept for the next pass.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        final Division division = this.division;
        final Boolean checked = this.checked;
        final View.OnClickListener clickListener = this.clickListener;

        String divisionTitle = null;
        // 9 is the division bit 1 plus the full-rebind bit 8; masks 12 and 10 pair checked and the
        // listener with bit 8 the same way.
        if ((flags & 9) != 0L) {
            divisionTitle = DivisionLabels.getLabel(division);
        }

        boolean checkedValue = false;
        if ((flags & 12L) != 0L) {
            // safeUnbox turns a null checked value into false, so an unset value leaves the button
            // unchecked.
            checkedValue = safeUnbox(checked);
        }

        // Example: setVariable(10, TRUE) sets bit 4. 4 & 12 is nonzero, so the button is checked,
        // while 4 & 9 and 4 & 10 are zero, so its text and listener stay as they were.
        if ((flags & 12L) != 0L) {
            button.setChecked(checkedValue);
        }

        if ((flags & 10L) != 0L) {
            button.setOnClickListener(clickListener);
        }

        if ((flags & 9) != 0L) {
            button.setText(divisionTitle);
        }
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
            dirtyFlags = 8L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int valueId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (24 == variableId) {
            division = (Division)value;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(24);
            requestRebind();
        }
        else if (57 == variableId) {
            clickListener = (View.OnClickListener)value;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(57);
            requestRebind();
        }
        else {
            // Ids other than 24, 57 and 10 return false, so the caller can tell the variable is
            // not handled here.
            if (10 != variableId)
                return false;
            checked = (Boolean)value;
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        }

        // if the above check passes, return true
        return true;
    }
}
