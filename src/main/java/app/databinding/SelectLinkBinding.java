/*
 * Binds a checkbox row whose label colour follows a checked flag: black when checked, gray
 * otherwise. setVariable routes id 30 to setChecked, which stores the value, marks bit 0x1 and
 * requests a rebind. executeBindings then recolours the label when 0x1 or the full-rebind bit 0x2
 * is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltelin.feed.R;

public final class SelectLinkBinding extends CheckBoxBinding {
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    public SelectLinkBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, SelectLinkBinding.VIEW_IDS));
    }

    private SelectLinkBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The checkbox comes from slot 2 and the label text view from slot 1; both are passed to
        // the parent.
        super(bindingComponent, root, (CheckBox)bindings[2], (TextView)bindings[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    static {
        (VIEW_IDS = new SparseIntArray()).put(R.id.cb_select_link, 2);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces the colour to be recomputed on the next pass even if checked never
            // changes.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Id 30 is the only accepted variable, and its value must be a Boolean or null because it
        // is cast.
        if (30 == variableId) {
            setChecked((Boolean)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChecked(final Boolean checked) {
        this.checked = checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int labelColor = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Boolean checked = this.checked;

        final long dirtyFlags2 = dirtyFlags & 0x3L;
        if (dirtyFlags2 != 0) {
            // safeUnbox turns a null checked into false, so a null value gives the gray colour.
            final boolean isChecked = ViewDataBinding.safeUnbox(checked);
            if (dirtyFlags2 != 0) {
                if (isChecked) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }

            if (isChecked) {
                labelColor = ViewDataBinding.getColorFromResource(this.label, R.color.black);
            }
            else {
                labelColor = ViewDataBinding.getColorFromResource(this.label, com.taltelin.feed.R.color.gray);
            }
        }

        // Example: after setChecked(true) the flags are 0x1, this mask gives 0x1, and the label is
        // set to the black resource colour.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            this.label.setTextColor(labelColor);
        }
    }
}
