/*
 * Wraps a layout whose only bound view is an EpoxyRecyclerView, kept as list. It binds no
 * variables, so its dirty flags only record that a first pass is owed, and executeBindings just
 * clears them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.taltelin.feed.R;

public final class RecyclerBinding3 extends ListBindingBase {

    public RecyclerBinding3(DataBindingComponent bindingComponent, View root) {
        // With a single slot, mapBindings returns the root view at index 0, so the recycler view
        // is both the root and the list.
        super(bindingComponent, root, (EpoxyRecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        
        super.list.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public long dirtyFlags = -1;
    

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
           if (dirtyFlags != 0) {
            return true;
           }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag here; hasPendingBindings reports true until the next
            // executeBindings clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing a value, since this layout has no bound variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // no bound variables, only the pending flags are cleared
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
