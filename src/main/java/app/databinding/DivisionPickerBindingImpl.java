/*
 * Concrete binding for a division picker layout. The static table maps four view ids to slots of
 * the bindings array, mapBindings fills five slots from the inflated tree, and the constructor
 * hands the close button and the list to the parent class. It binds no expressions, so
 * executeBindings only clears the dirty flags and setVariable merely accepts one variable id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.taltelin.feed.R;

public final class DivisionPickerBindingImpl extends ListWithButtonBinding  {

    /**
     * The value stored for each id is the slot in the bindings array where mapBindings puts that
     * view; slot 0 holds the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {

        sViewsWithIds.put(R.id.text_divisionPicker_title, 1);

            sViewsWithIds.put(R.id.button_divisionPicker_close, 2);

            sViewsWithIds.put(R.id.divider, 3);

            sViewsWithIds.put(R.id.recyclerView_divisionPicker, 4);

    }

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll sets it to 2.
     */
    public long mDirtyFlags = -1;

    public DivisionPickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the size of the bindings array: the root in slot 0 plus the four ids registered
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DivisionPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[2], (EpoxyRecyclerView) bindings[4]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Stores this binding on the root view under the dataBinding tag so DataBindingUtil can
        // find it from that view.
        root.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings resets
            // it to 0.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 59 returns true so the caller sees it as handled although nothing is stored; any
        // other id returns false.
        if (59 == variableId) {
            // accepted, but not bound to any view
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to react to.
        return false;
    }


}
