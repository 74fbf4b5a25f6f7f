/*
 * Binds a Division and a visible flag to a MaterialButton, and today's date to a label.
 * setDivision sets bit 0x1 and setVisible sets bit 0x2, then each requests a rebind.
 * executeBindings takes and clears the bits and updates only what they cover. Bit 0x4 comes only
 * from invalidateAll and is the only bit that refreshes the label, so the label keeps the date
 * from the last full rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.taltelin.domain.models.Division;
import com.taltelin.feed.R;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import gallery.DivisionLabels;

public final class DivisionDateBinding extends DivisionBinding {

    public long dirtyFlags = -1;

    public DivisionDateBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 3, null, null
        ));
    }

    private DivisionDateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(
                bindingComponent,
                root,
                (MaterialButton) objects[1],
                (TextView) objects[2]
        );
        this.button.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.label.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long localState;
        synchronized (this) {
            localState = dirtyFlags;

            dirtyFlags = 0;
        }
        Division localDivision = this.division;
        Boolean localVisible = this.visible;
        LocalDate callNow;
        String getLabelDivision;
        boolean enabledModelVisible;
        // 0x5 means the division changed or a full rebind is pending. The button text comes from
        // DivisionLabels.getLabel.
        if ((localState & 0x5L) != 0) {
            getLabelDivision = DivisionLabels.getLabel(localDivision);
        } else {
            getLabelDivision = null;
        }
        if ((localState & 0x6L) != 0) {
            // The button is enabled when visible is false or null, because safeUnbox maps null to
            // false and the result is negated. For example, visible = true disables the button.
            enabledModelVisible = !ViewDataBinding.safeUnbox(localVisible);
        } else {
            enabledModelVisible = false;
        }
        if ((localState & 0x6L) != 0) {
            this.button.setEnabled(enabledModelVisible);
        }
        if ((localState & 0x5L) != 0) {
            this.button.setText(getLabelDivision);
        }
        if ((localState & 0x4L) != 0) {
            // LocalDate.now() never returns null, so the label always gets the current date as an
            // abbreviated month name followed by the day of the month, in the default locale.
            callNow = LocalDate.now();
            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                    this.label,
                    callNow != null ? DateTimeFormatter.ofPattern("MMM d").format(callNow) : null
            );
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, which passes the 0x5, 0x6 and 0x4 checks.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Ids 24 and 22 go through the typed setters, so they follow the same bit path as direct
        // calls. Any other id returns false.
        boolean variableSet = true;
        if (24 == variableId) {
            this.setDivision((Division) value);
        } else if (22 == variableId) {
            this.setVisible((Boolean) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setVisible(@Nullable Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public final void setDivision(@Nullable Division division) {
        this.division = division;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
