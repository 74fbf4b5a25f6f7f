/*
 * Binds a layout with no variables whose root is an Epoxy recycler; the static inflate method
 * inflates fragment_home through DataBindingUtil and returns the binding created for it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.airbnb.epoxy.EpoxyRecyclerView;

public final class RecyclerBinding6 extends RecyclerBaseBinding2  {

    public long mDirtyFlags = -1;

    public RecyclerBinding6(DataBindingComponent bindingComponent, View root) {
        // mapBindings runs inline, so its single slot, the recycler root, can be handed to the
        // base constructor.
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
          // Every id is accepted with true and otherwise ignored.
          return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

  public static RecyclerBinding6 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's generic return type yields a RecyclerBinding6; attachToRoot decides
    // whether the inflated view is added to root.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.taltelin.feed.R.layout.fragment_home, root, attachToRoot);
  }
}
