/*
 * Binds a profile layout with no variables. mapBindings finds the root ConstraintLayout and the
 * Epoxy recycler for the base class, and executeBindings only clears the single full-rebind flag
 * that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.taltelin.feed.R;

public final class ProfileBinding extends RecyclerLayoutBindingBase  {

    /**
     * The guide, scrim and recycler have ids but no expressions, so this table gives them slots 1
     * to 3 and mapBindings can find them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_profile, 1);
        sViewsWithIds.put(R.id.scrim_profile, 2);
        sViewsWithIds.put(R.id.recyclerView_profile, 3);
    }

    public long mDirtyFlags = -1;

    public ProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout and slot 3 the recycler; both are held by the base class.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (EpoxyRecyclerView) bindings[3]);
        final Guideline guideProfile = (Guideline) bindings[1];
        final View scrimProfile = (View) bindings[2];
        // Only the root carries a binding tag to clear, because the id-mapped views were found by
        // id.
        this.layout.setTag(null);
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
          // Accepts any id and returns true, since there is nothing to store.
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
}
