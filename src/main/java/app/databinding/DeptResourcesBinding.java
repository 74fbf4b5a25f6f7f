/*
 * Binds a results layout whose work is done by four included child bindings, which share one
 * dirty-flag word with it. The constructor maps the inflated views into ten slots, hands them to
 * the parent, registers each include as contained and calls invalidateAll, which sets bit 16 and
 * invalidates every child. executeBindings takes and clears the flags under the lock, resets the
 * section header to unchecked when bit 16 is set, then runs each child's bindings. Lifecycle
 * owners are passed down to the children in the same way.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.taltelin.feed.R;

public final class DeptResourcesBinding extends ResultsLayoutBinding {
    
    public DeptResourcesBinding(DataBindingComponent component, View view) {
        // mapBindings walks the view tree into a ten-slot array. Slot 0 is the root, slots 3 to 6
        // are filled by the layouts listed in includedLayouts, and slots 7 to 9 are filled by the
        // view ids in viewIdMap.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, includedLayouts, viewIdMap));
    }
    
    // Receives the views already mapped from the layout.
    private DeptResourcesBinding(DataBindingComponent component, View view, Object[] os) {
        super(view, (TextView) os[7], (ConstraintLayout) os[1], (DrawerLayout) os[0], (EpoxyRecyclerView) os[9], (PagerControlsBinding) os[5], (ButtonLabelBinding) os[3], (DropdownBinding) os[4], (NavButtonsBinding) os[6], component);
        NestedScrollView scrollView = (NestedScrollView) os[8];
        this.drawerResourcesList.setTag((Object) null);
        // Registering each include as contained links it to this binding, so its rebind requests
        // go through this one. The null checks skip an include that was not mapped.
        if (this.facetsBinding != null) {
            setContainedBinding(this.facetsBinding);
        }
        if (this.sectionHeaderBinding != null) {
            setContainedBinding(this.sectionHeaderBinding);
        }
        if (this.relatedBinding != null) {
            setContainedBinding(this.relatedBinding);
        }
        if (this.sortBinding != null) {
            setContainedBinding(this.sortBinding);
        }
        this.contentLayout.setTag((Object) null);
        ((ConstraintLayout) os[2]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are copied and zeroed inside the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass to see.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 16 is set only by invalidateAll, so the section header is reset to unchecked only on
        // a full rebind, for example the one right after construction.
        if ((j & 16) != 0) {
            this.sectionHeaderBinding.setChecked(Boolean.FALSE);
        }
        executeBindingsOn(this.sectionHeaderBinding);
        executeBindingsOn(this.sortBinding);
        executeBindingsOn(this.relatedBinding);
        executeBindingsOn(this.facetsBinding);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in this binding or in any of the four children counts as pending for
            // the whole layout.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.sectionHeaderBinding.hasPendingBindings()) {
            return true;
        }
        if (this.sortBinding.hasPendingBindings()) {
            return true;
        }
        if (this.relatedBinding.hasPendingBindings()) {
            return true;
        }
        if (this.facetsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing replaces any partial bits with the single full-rebind
            // bit.
            this.dirtyFlags = 16;
        }
        this.sectionHeaderBinding.invalidateAll();
        this.sortBinding.invalidateAll();
        this.relatedBinding.invalidateAll();
        this.facetsBinding.invalidateAll();
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z;
        boolean z2;
        boolean z3;
        boolean z4;
        // Field ids 0 to 3 are the observed included bindings, and a change reported with property
        // id 0 sets bit 1, 2, 4 or 8. executeBindings tests only bit 16, so these bits only keep
        // hasPendingBindings true until the next pass clears them. Any other field id or property
        // id returns false.
        if (i == 0) {
            DropdownBinding sortItem = (DropdownBinding) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                z4 = true;
            } else {
                z4 = false;
            }
            return z4;
        } else if (i == 1) {
            PagerControlsBinding pagerItem = (PagerControlsBinding) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            z3 = true;
            return z3;
        } else if (i == 2) {
            NavButtonsBinding facetsItem = (NavButtonsBinding) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            z2 = true;
            return z2;
        } else if (i != 3) {
            return false;
        } else {
            ButtonLabelBinding headerItem = (ButtonLabelBinding) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            z = true;
            return z;
        }
    }
    
    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // The owner is passed to each child so that their lifecycle-aware bindings follow the same
        // owner.
        super.setLifecycleOwner(owner);
        this.sectionHeaderBinding.setLifecycleOwner(owner);
        this.sortBinding.setLifecycleOwner(owner);
        this.relatedBinding.setLifecycleOwner(owner);
        this.facetsBinding.setLifecycleOwner(owner);
    }
    
    @Override
    public final boolean setVariable(int i, Object obj) {
        // Every variable id is accepted and nothing is stored, since executeBindings reads no
        // variables.
        return true;
    }
    
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;
    
    static {
        // The count of ten matches the slot count given to mapBindings. Each setIncludes call
        // names the parent slot that holds the include, the layout tag, the child slot it fills
        // and the layout resource.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts = layouts;
        layouts.setIncludes(0, new String[]{"layout_search_facets"}, new int[]{6}, new int[]{R.layout.layout_search_facets});
        includedLayouts.setIncludes(1, new String[]{"item_section_header", "item_sort"}, new int[]{3, 4}, new int[]{R.layout.item_section_header, R.layout.item_sort});
        includedLayouts.setIncludes(2, new String[]{"item_pager_policies"}, new int[]{5}, new int[]{R.layout.item_pager_policies});
        // Views that are found by id instead of by tag go to slots 7, 8 and 9.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.text_resourceList_results, 7);
        viewIdMap.put(R.id.scrollView_deptResources, 8);
        viewIdMap.put(R.id.recyclerView_resourceList, 9);
    }

    public static DeptResourcesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_list_resource, root, attachToRoot);
    }
}
