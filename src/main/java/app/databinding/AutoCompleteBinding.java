/*
 * Binds a dropdown text field to an adapter, a selected item and an item-click listener. Each
 * setter stores its value in the inherited DropdownBinding field, sets a dirty bit, notifies
 * observers and requests a rebind. executeBindings then takes and clears the bits under the lock
 * and writes to the AutoCompleteTextView only the values whose own bit, or the full-rebind bit
 * 0x8, is set. The item is shown as text by turning it into a string resource through
 * LabelResources.
 */
package app.databinding;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.labels.LabelResources;
import app.schedule.TextValue;
import com.google.android.material.textfield.TextInputLayout;
import com.taltelin.feed.R;

public final class AutoCompleteBinding extends DropdownBinding  {

    /**
     * Bits: 0x1 adapter, 0x2 item, 0x4 click listener, 0x8 full rebind. 0x10 and 0x20 are set only
     * on the local copy inside executeBindings. The value starts as -1, with every bit set, until
     * the constructor's invalidateAll replaces it with 8.
     */
    public long mDirtyFlags = -1L;

    public AutoCompleteBinding(DataBindingComponent bindingComponent, View root) {
        // Two views are mapped: index 0 is the TextInputLayout container and index 1 is the
        // AutoCompleteTextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private AutoCompleteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AutoCompleteTextView) bindings[1], (TextInputLayout) bindings[0]);
        // Clears the tags that mapBindings used to find these views.
        this.view.setTag(null);
        this.container.setTag(null);
        // Stores this binding on the root view under the dataBinding id.
        root.setTag(R.id.dataBinding, this);
        // Schedules a first pass with the full-rebind bit, so every view is written once even if
        // no variable is ever set.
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
        boolean variableSet = true;
        // Ids 1, 123 and 81 go to the typed setters. Any other id leaves the state unchanged and
        // returns false.
        if (1 == variableId) {
            setAdapter((ArrayAdapter) variable);
        } else if (123 == variableId) {
            setItem((TextValue) variable);
        } else if (81 == variableId) {
            setClickListener((AdapterView.OnItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setAdapter(ArrayAdapter Adapter) {
        this.adapter = Adapter;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setClickListener(AdapterView.OnItemClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        requestRebind();
    }

    @Override
    public final void setItem(TextValue Item) {
        this.item = Item;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ArrayAdapter adapter = this.adapter;
        TextValue item = this.item;
        AdapterView.OnItemClickListener clickListener = this.clickListener;
        // 0xa is the item bit 0x2 or the full-rebind bit 0x8. Example: after setItem alone the
        // flags are 0x2, and 0x2 & 0xa is non-zero. A non-null item then adds 0x20, so its label
        // text is looked up below.
        long itemFlags = dirtyFlags & 0xaL;
        boolean hasItem;
        if (itemFlags != 0L) {
            hasItem = item != null;
            if (itemFlags != 0L) {
                if (hasItem) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        } else {
            hasItem = false;
        }
        long clickListenerFlags = 0xcL & dirtyFlags;
        String text = null;
        String itemText;
        if ((0x20L & dirtyFlags) != 0L) {
            // LabelResources turns the item into a string resource id, and that id is resolved
            // with the root view's context.
            int itemTextRes = LabelResources.getLabelRes(item);
            itemText = getRoot().getContext().getString(itemTextRes);
        } else {
            itemText = null;
        }
        long textFlags = 0xaL & dirtyFlags;
        // A null item leaves text null, so the field is emptied whenever the item or full-rebind
        // bit is set.
        if (textFlags != 0L && hasItem) {
            text = itemText;
        }
        // 0x9 is the adapter bit or a full rebind.
        if ((dirtyFlags & 0x9L) != 0L) {
            this.view.setAdapter(adapter);
        }
        if (clickListenerFlags != 0L) {
            this.view.setOnItemClickListener(clickListener);
        }
        if (textFlags != 0L) {
            // false: setting the text does not filter the dropdown
            this.view.setText(text, false);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so no field change is ever reported.
        return false;
    }
}
