/*
 * Binds a checkable card from four variables: selected state, an integer count, a label and a
 * click listener. setVariable stores each value, sets that variable's dirty bit and requests a
 * rebind. executeBindings later reads and clears the bits and pushes only the changed values onto
 * the CheckBox and the count TextView. Bit 0x10, set by invalidateAll, appears in every mask
 * (0x11, 0x12, 0x14, 0x18), so the first pass writes every view. The dirty word is shared between
 * setters and the binding pass under this object's lock.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.textwatch.TextBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.taltelin.feed.R;

public final class CheckableCardBinding extends CheckBoxItemBinding  {

    // 0x1: selected, 0x2: count, 0x4: label, 0x8: click listener, 0x10: full rebind,
    // 0x20 / 0x40: count absent / present
    public long mDirtyFlags = -1;

    public CheckableCardBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the layout and returns three views indexed by binding slot: 0 the
        // card, 1 the check box, 2 the label view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private CheckableCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CheckBox) bindings[1], (TextView) bindings[2]);
        // Clears the binding tags that mapBindings used to find the views; setRootTag then
        // attaches this binding to the root.
        this.checkBox.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        
        // Schedules the first full pass so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, replacing any single-variable bits with the full-rebind
                // bit that every executeBindings mask includes.
                mDirtyFlags = 16L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            this.mSelected = (Boolean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(45);
            requestRebind();
        }
        else if (15 == variableId) {
            this.mCount = (Integer) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }
        else if (53 == variableId) {
            this.mLabel = (String) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(53);
            requestRebind();
        }
        else if (57 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(57);
            requestRebind();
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
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a setter that runs during the pass
            // marks a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = this.mSelected;
        boolean hasCount = false;
        java.lang.Integer count = this.mCount;
        java.lang.String countString = null;
        java.lang.String label = this.mLabel;
        android.view.View.OnClickListener clickListener = this.mClickListener;

        boolean selectedBoolean = false;
        // 0x11 means selected changed or full rebind; a null selected leaves selectedBoolean
        // false, so the box ends up unchecked.
        if ((dirtyFlags & 0x11L) != 0) {
            if (selected != null) {
                // read selected.booleanValue()
                selectedBoolean = selected.booleanValue();
            }
        }
        // When the count changed, a local presence bit is recorded: 0x40 if a count exists, 0x20
        // if it is null; only 0x40 leads to formatting.
        if ((dirtyFlags & 0x12L) != 0) {
            hasCount = count != null;
            if((dirtyFlags & 0x12L) != 0) {
                if(hasCount) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The count is passed as the one format argument to the format_surroundParentheses
            // resource.
            countString = this.labelView.getResources().getString(R.string.format_surroundParentheses, count);
        }
        // With no count change, or a null count, the text is null; this matters only for the
        // labelView update, which runs on the same 0x12 condition.
        if ((dirtyFlags & 0x12L) == 0 || !hasCount) {
            countString = null;
        }
    if ((dirtyFlags & 0x11L) != 0) {
            CompoundButton checkBox = this.checkBox;
            // The checked state is written only when it differs from what the box already shows.
            if (checkBox.isChecked() != selectedBoolean) {
                checkBox.setChecked(selectedBoolean);
            }
    }
    if ((dirtyFlags & 0x18L) != 0) {
            this.checkBox.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x14L) != 0) {
            // The label goes on the check box's own text, while the count string goes on the
            // separate labelView.
            TextBindingAdapter.setText(this.checkBox, label);
    }
    if ((dirtyFlags & 0x12L) != 0) {
            TextBindingAdapter.setText(this.labelView, countString);
    }
    }
}
