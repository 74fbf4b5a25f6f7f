/*
 * Binds the pager controls from six variables: two button listeners, a page count, a selected
 * index, an adapter and an item-click listener. Each setter stores its value, sets its own bit in
 * dirtyFlags, notifies and requests a rebind, and setVariable maps variable ids onto these
 * setters. executeBindings snapshots and clears the flags and updates only the views whose mask
 * matches. Bit 64 is the full-refresh bit set by invalidateAll and is part of every mask.
 */
package app.databinding;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.taltelin.feed.R;

public final class PagerControlsBindingImpl extends PagerControlsBinding {
    public long dirtyFlags;

    public PagerControlsBindingImpl(DataBindingComponent components, View view) {
        // Five slots and no included layouts or extra ids: 0 the root, 1 previous, 2 the input
        // layout, 3 the selector, 4 next.
        this(components, view, ViewDataBinding.mapBindings(components, view, 5, null, null));
    }

    // The layout's views are mapped once and shared with the base binding.
    private PagerControlsBindingImpl(DataBindingComponent components, View view, Object[] bindings) {
        super(components, view, (MaterialButton) bindings[1], (MaterialButton) bindings[4], (AutoCompleteTextView) bindings[3], (TextInputLayout) bindings[2]);
        this.dirtyFlags = -1;
        this.previousButton.setTag(null);
        this.nextButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.pageSelector.setTag(null);
        this.pageLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        boolean z = true;
        // Each id goes through its setter, so the dirty bit and notification match a direct setter
        // call; unknown ids return false.
        if (85 == i) {
            setOnNextClick((View.OnClickListener) obj);
        } else if (141 == i) {
            setPageNumber((Integer) obj);
        } else if (16 == i) {
            setSelectedIndex((Integer) obj);
        } else if (90 == i) {
            setOnPreviousClick((View.OnClickListener) obj);
        } else if (1 == i) {
            setAdapter((ArrayAdapter) obj);
        } else if (81 == i) {
            setOnItemClick((AdapterView.OnItemClickListener) obj);
        } else {
            z = false;
        }
        return z;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        int i = 0;
        // The copy and clear share the lock the setters use, so a value set during the pass stays
        // flagged for the next one.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.nextListener;
        Integer num = this.pageNumber;
        Integer num2 = this.selectedIndex;
        View.OnClickListener onClickListener2 = this.previousListener;
        ArrayAdapter<Integer> arrayAdapter = this.adapter;
        AdapterView.OnItemClickListener onItemClickListener = this.itemClickListener;
        String str = null;
        // 66 is 64 + 2, the page-count bit plus full refresh; z is true only when that mask is
        // present and pageNumber is null, which keeps num.intValue() below from running on null.
        boolean z = (66 & j) != 0 && (num == null);
        if ((66 & j) != 0) {
            j = z ? j | 256 : j | 128;
            i = z ? 1 : 0;
        }
        // Without a page count the suffix falls back to a single page.
        int intValue = (j & 66) != 0 ? i != 0 ? 1 : num.intValue() : 0;
        if ((j & 66) != 0) {
            // For example a null pageNumber formats the suffix with 1 and a pageNumber of 12
            // formats it with 12; when 66 is absent intValue stays 0 and nothing is formatted.
            str = this.pageLayout.getResources().getString(R.string.format_pager_of, Integer.valueOf(intValue));
        }
        // The other masks pair 64 with one setter bit: 8 previous listener, 1 next listener, 16
        // adapter, 32 item click, 4 selected index.
        if ((72 & j) != 0) {
            this.previousButton.setOnClickListener(onClickListener2);
        }
        if ((65 & j) != 0) {
            this.nextButton.setOnClickListener(onClickListener);
        }
        if ((80 & j) != 0) {
            this.pageSelector.setAdapter(arrayAdapter);
        }
        if ((96 & j) != 0) {
            this.pageSelector.setOnItemClickListener(onItemClickListener);
        }
        if ((68 & j) != 0) {
            AutoCompleteTextView autoCompleteTextView = this.pageSelector;
            // A null index shows "0"; passing false to setText keeps the selector from filtering
            // its dropdown on this programmatic change.
            autoCompleteTextView.setText(String.valueOf(num2 != null ? num2.intValue() : 0), false);
        }
        if ((66 & j) != 0) {
            this.pageLayout.setSuffixText(str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, so the next pass rewrites every view regardless of
            // earlier bits.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observed fields are registered, so field changes never trigger a rebind.
        switch (i) {
            default:
                return false;
        }
    }

    @Override // app.databinding.PagerControlsBinding
    public final void setAdapter(ArrayAdapter<Integer> arrayAdapter) {
        this.adapter = arrayAdapter;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        // Each setter notifies under the same id that setVariable maps to it, here 1 for the
        // adapter.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override // app.databinding.PagerControlsBinding
    public final void setSelectedIndex(Integer num) {
        this.selectedIndex = num;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override // app.databinding.PagerControlsBinding
    public final void setOnItemClick(AdapterView.OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(81);
        requestRebind();
    }

    @Override // app.databinding.PagerControlsBinding
    public final void setOnNextClick(View.OnClickListener onClickListener) {
        this.nextListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(85);
        requestRebind();
    }

    @Override // app.databinding.PagerControlsBinding
    public final void setOnPreviousClick(View.OnClickListener onClickListener) {
        this.previousListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(90);
        requestRebind();
    }

    @Override // app.databinding.PagerControlsBinding
    public final void setPageNumber(Integer num) {
        this.pageNumber = num;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(141);
        requestRebind();
    }
}
