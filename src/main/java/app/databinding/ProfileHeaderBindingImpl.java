/*
 * Concrete binding for a profile header card that includes an item_contact layout. The static
 * tables tell mapBindings that the view in slot 1 holds that include, whose binding goes into slot
 * 2, and that the image and header text go to slots 3 and 4. The binding in contentActions is
 * registered as contained, and invalidation, pending checks, execution and the lifecycle owner are
 * all forwarded to it. No variables are bound here, so executeBindings only resets its own flags
 * before executing the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.taltelin.feed.R;

public final class ProfileHeaderBindingImpl extends CardContentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 5 is the number of binding slots; setIncludes(1, ...) says the view in slot 1 contains
        // the include tagged item_contact, whose binding is stored in slot 2 and inflated from
        // R.layout.item_contact.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1
            , new String[] {"item_contact"}
            , new int[] {2}
            , new int[] {R.layout.item_contact});

        sViewsWithIds = new SparseIntArray();

            sViewsWithIds.put(R.id.imageView_profile, 3);

            sViewsWithIds.put(R.id.text_profile_header, 4);

    }

    public long mDirtyFlags = -1;

    public ProfileHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ProfileHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the included binding object rather than a view, which is why it is cast to
        // ContactInfoBindingBase.
        super(bindingComponent, root, (MaterialCardView) bindings[1], (ContactInfoBindingBase) bindings[2]);

            this.card.setTag(null);

        // Registering the child ties its rebinding to this binding; the check skips registration
        // when no child binding was set.
        if(this.contentActions!=null) {
                setContainedBinding(this.contentActions);

        }

        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 2 is the only value this class writes on invalidation; any nonzero value counts as
            // pending.
            mDirtyFlags = 2;
        }
            // Invalidating the child as well makes a full refresh of this header also refresh the
            // included row.
            contentActions.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
            // Pending work in the child counts as pending here, so a caller waiting on this
            // binding also waits for the child.
            if (contentActions.hasPendingBindings()) {
                return true;
            }

        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
            // This binding has no views of its own to update, so executing the child is the whole
            // binding pass.
            executeBindingsOn(contentActions);
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Returns true for every id without storing anything, so no variable is ever rejected.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Changes on any other local field are ignored and report no change.
        if (localFieldId != 0) {
            return false;
        }
        // any change of the included contact binding marks this binding dirty
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner gives the child the same lifecycle as this header.
        contentActions.setLifecycleOwner(lifecycleOwner);
    }

}
