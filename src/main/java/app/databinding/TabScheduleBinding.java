/*
 * Binds two click listeners to two MaterialButtons in a layout that includes item_divider, whose
 * binding sits in slot 3 and acts as a child of this one. executeBindings applies the changed
 * listeners and then runs the child's pending work. invalidateAll, hasPendingBindings and
 * setLifecycleOwner forward to the child so that the two stay in step. The bits are 0x1 for a
 * child change, 0x2 for the first listener, 0x4 for the second and 0x8 for a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.taltelin.feed.R;

public final class TabScheduleBinding extends ButtonBarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots in all: slot 0 is the root, 1 and 2 are the buttons, 3 is the item_divider
        // binding included inside the root, and 4 to 8 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
                0, new String[]{"item_divider"}, new int[]{3}, new int[]{R.layout.item_divider}
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView_tabESchedule, 4);
        sViewsWithIds.put(R.id.text_tabESchedule_title, 5);
        sViewsWithIds.put(R.id.text_tabESchedule_subtitle, 6);
        sViewsWithIds.put(R.id.text_tabESchedule_body, 7);
        sViewsWithIds.put(R.id.text_tabESchedule_note, 8);
    }

    public long dirtyFlags = -1;

    public TabScheduleBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 9, sIncludes, sViewsWithIds
        ));
    }

    private TabScheduleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(
                bindingComponent,
                root,
                (MaterialButton) objects[1],
                (MaterialButton) objects[2],
                (SelectableRowBinding) objects[3]
        );
        firstButton.setTag(null);
        secondButton.setTag(null);
        if (includedLayout != null) {
            // Registers the included binding as a child of this one, so its rebind requests go
            // through this binding.
            setContainedBinding(includedLayout);
        }
        ((ConstraintLayout) objects[0]).setTag(null);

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
        View.OnClickListener localFirstClickListener = this.firstClickListener;
        View.OnClickListener localSecondClickListener = this.secondClickListener;
        // 0xa means the first listener changed or a full rebind is pending. 0xc does the same for
        // the second listener.
        if ((localState & 0xaL) != 0) {
            this.firstButton.setOnClickListener(localFirstClickListener);
        }
        if ((localState & 0xcL) != 0) {
            this.secondButton.setOnClickListener(localSecondClickListener);
        }

        // executeBindingsOn runs the included binding's pending updates within this same pass.
        executeBindingsOn(this.includedLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so flushing this binding also flushes
        // the child.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        // Invalidates the child too, so that the first pass fills both layouts.
        includedLayout.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled. Any other property id of that field returns false and
        // leaves the bits alone.
        if (localFieldId != 0) {
            return false;
        }
        // The included layout reported a change of all its fields
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included binding, so both observe under one lifecycle.
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Id 58 sets the first listener with bit 0x2 and id 60 sets the second with bit 0x4. Any
        // other id returns false.
        boolean variableSet = true;
        if (58 == variableId) {
            this.firstClickListener = (View.OnClickListener) value;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(58);
            requestRebind();
        } else if (60 == variableId) {
            this.secondClickListener = (View.OnClickListener) value;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(60);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
