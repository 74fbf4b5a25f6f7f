package app.databinding;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.taltelin.feed.R;

import y5.Checks;

/**
 * Binds a page dropdown, two buttons and a suffix label. dirtyFlags bits: 0x1 from
 * setFirstClickListener, 0x2 default value, 0x4 selected item, 0x8 from setSecondClickListener,
 * 0x10 enabled, 0x20 adapter, 0x40 item click listener, 0x80 full rebind.
 */
public final class PageSelectorBinding extends DropdownFormBinding {

    /**
     * Starts with every bit set, so f() reports pending work until the first b() clears it.
     */
    public long dirtyFlags = -1;

    public PageSelectorBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 5, null, null
        ));
    }

    private PageSelectorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(
                bindingComponent,
                root,
                (MaterialButton) objects[1],
                (MaterialButton) objects[4],
                (AutoCompleteTextView) objects[3],
                (TextInputLayout) objects[2]
        );
        firstButton.setTag(null);
        secondButton.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        dropdownField.setTag(null);
        inputLayout.setTag(null);

        // Stores this binding on the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);

        // Marks a full rebind before the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long localState;
        // Take the flags and clear them under one lock. A setter that runs during the rest of b()
        // raises its bit for the next pass instead of having it wiped.
        synchronized (this) {
            localState = dirtyFlags;

            dirtyFlags = 0;
        }
        View.OnClickListener localSecondClickListener = this.secondClickListener;
        Integer localDefaultValue = this.defaultValue;
        Integer localSelectedItem = this.selectedItem;
        View.OnClickListener localFirstClickListener = this.firstClickListener;
        Boolean localEnabled = this.enabled;
        ArrayAdapter localOptionsAdapter = this.optionsAdapter;
        AdapterView.OnItemClickListener localItemClickListener = this.itemClickListener;
        boolean defaultValueIsNull;
        // Every test below includes 0x80, so a full rebind applies every binding whatever else is
        // set.
        if ((localState & 0x82L) != 0) {
            defaultValueIsNull = localDefaultValue == null;
            if ((localState & 0x82L) != 0) {
                localState |= defaultValueIsNull ? 0x200L : 0x100L;
            }
        } else {
            defaultValueIsNull = false;
        }
        int widgetText;
        boolean enabledIsTrue;
        if ((localState & 0x90L) != 0) {
            enabledIsTrue = ViewDataBinding.o(localEnabled);
        } else {
            enabledIsTrue = false;
        }
        String swappedStringPagerOfComputedPageOfValue;
        if ((localState & 0x82L) != 0) {
            // A null default counts as page 1. For example, defaultValue 12 is passed to
            // format_pager_of as 12.
            widgetText = defaultValueIsNull ? 1 : localDefaultValue.intValue();
            swappedStringPagerOfComputedPageOfValue = this.inputLayout.getResources().getString(R.string.format_pager_of, widgetText);
        } else {
            swappedStringPagerOfComputedPageOfValue = null;
        }
        if ((localState & 0x88L) != 0) {
            this.firstButton.setOnClickListener(localFirstClickListener);
        }
        if ((localState & 0x81L) != 0) {
            this.secondButton.setOnClickListener(localSecondClickListener);
        }
        if ((localState & 0x90L) != 0) {
            Checks.setEnabled(this.dropdownField, enabledIsTrue);
        }
        if ((localState & 0xa0L) != 0) {
            this.dropdownField.setAdapter(localOptionsAdapter);
        }
        if ((localState & 0xc0L) != 0) {
            this.dropdownField.setOnItemClickListener(localItemClickListener);
        }
        if ((localState & 0x84L) != 0) {
            // A null selected item shows "0". Passing false means setting the text does not filter
            // the dropdown list.
            this.dropdownField.setText(String.valueOf(localSelectedItem != null ? localSelectedItem.intValue() : 0), false);
        }
        if ((localState & 0x82L) != 0) {
            this.inputLayout.setSuffixText(swappedStringPagerOfComputedPageOfValue);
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
            // 0x80 alone is enough to drive every branch of b().
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Each known id stores its value, raises its bit and returns true. Enabled (37) is handled
        // inline with bit 0x10. Unknown ids mark nothing dirty and return false.
        if (85 == variableId) {
            this.setFirstClickListener((View.OnClickListener) value);
        } else if (141 == variableId) {
            this.setDefaultValue((Integer) value);
        } else if (16 == variableId) {
            this.setSelectedItem((Integer) value);
        } else if (90 == variableId) {
            this.setSecondClickListener((View.OnClickListener) value);
        } else if (37 == variableId) {
            this.enabled = (Boolean) value;
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(37);
            requestRebind();
        } else if (1 == variableId) {
            this.setOptionsAdapter((ArrayAdapter) value);
        } else if (81 == variableId) {
            this.setItemClickListener((AdapterView.OnItemClickListener) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setOptionsAdapter(@Nullable ArrayAdapter<Integer> optionsAdapter) {
        this.optionsAdapter = optionsAdapter;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setSelectedItem(@Nullable Integer selectedItem) {
        this.selectedItem = selectedItem;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public final void setItemClickListener(@Nullable AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(81);
        requestRebind();
    }

    @Override
    public final void setFirstClickListener(@Nullable View.OnClickListener firstClickListener) {
        this.secondClickListener = firstClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        requestRebind();
    }

    @Override
    public final void setSecondClickListener(@Nullable View.OnClickListener secondClickListener) {
        this.firstClickListener = secondClickListener;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(90);
        requestRebind();
    }

    @Override
    public final void setDefaultValue(@Nullable Integer defaultValue) {
        this.defaultValue = defaultValue;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(141);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
