/*
 * Binds a layout with no variables whose only mapped view is its ConstraintLayout root; the dirty
 * flag lets hasPendingBindings report the initial pass until executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class PlainConstraintBinding extends SimpleBaseBinding  {

    public long mDirtyFlags = -1;

    public PlainConstraintBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private PlainConstraintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the root before the binding component, the reverse of
        // mapBindings' order.
        super(root, bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
          // Returns true for every id without storing anything.
          return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to apply; clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    
}
