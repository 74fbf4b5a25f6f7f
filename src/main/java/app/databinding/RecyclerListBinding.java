/*
 * Binds a layout with no variables whose single mapped view is an Epoxy recycler at the root; the
 * dirty flag only reports the first pending pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.airbnb.epoxy.EpoxyRecyclerView;

public final class RecyclerListBinding extends RecyclerPagerBaseBinding  {

    public long mDirtyFlags = -1;

    public RecyclerListBinding(DataBindingComponent bindingComponent, View root) {
        // The recycler from slot 0 goes straight to the base constructor.
        super(bindingComponent, root, (EpoxyRecyclerView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.recyclerView.setTag(null);
        setRootTag(root);
        
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1L;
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
          // Returns true for any id; nothing is stored.
          return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pass; no view is changed.
            mDirtyFlags = 0;
        }
    }
}
