/*
 * Binds a search results screen made of a drawer, a container and five included layouts, and
 * switches between the drawer and the no-results include using one expanded flag. Included
 * bindings report changes through onFieldChange, which sets one dirty bit per child.
 * executeBindings applies this binding's own views and then runs each child's pending bindings in
 * the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner each fan out to all five
 * children, so the children stay in step with the parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.taltelin.feed.R;

public final class SearchResultsBinding2 extends SearchActivityBinding {

    /**
     * Each setIncludes entry names the parent slot, the included layout names, the slots their
     * bindings go to and their layout ids. For example, slot 2 hosts the section header in slot 4
     * and the sort control in slot 5.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static  {
        // There are 17 slots, 0 to 16; the last eight, 9 to 16, are found by id through VIEW_IDS.
        INCLUDES = new ViewDataBinding.IncludedLayouts(17);
        INCLUDES.setIncludes(0, new String[] {"item_no_results"}, new int[] {8}, new int[] {R.layout.item_no_results});
        INCLUDES.setIncludes(1, new String[] {"layout_search_facets"}, new int[] {7}, new int[] {R.layout.layout_search_facets});
        INCLUDES.setIncludes(2, new String[] {"item_section_header", "item_sort"}, new int[] {4, 5}, new int[] {R.layout.item_section_header, R.layout.item_sort});
        INCLUDES.setIncludes(3, new String[] {"item_pager"}, new int[] {6}, new int[] {R.layout.item_pager});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.group_searchResults_empty, 9);
        VIEW_IDS.put(R.id.ll_search_related_quicklinks, 10);
        VIEW_IDS.put(R.id.card_search_related_quicklinks, 11);
        VIEW_IDS.put(R.id.recyclerView_searchRelatedQuickLinks, 12);
        VIEW_IDS.put(R.id.divider, 13);
        VIEW_IDS.put(R.id.text_searchResults_results, 14);
        VIEW_IDS.put(R.id.scrollView_searchResults, 15);
        VIEW_IDS.put(R.id.recyclerView_searchResults, 16);
    }

    /**
     * Bits 1, 2, 4, 8 and 16 mark changes in the section header, product list, facets, toolbar and
     * sort includes; 32 marks the expanded flag and 64 a full rebind.
     */
    public long       dirtyFlags;

    public SearchResultsBinding2(DataBindingComponent boundComponents, View view) {
        this(boundComponents, view, ViewDataBinding.mapBindings(boundComponents, view, 17, INCLUDES, VIEW_IDS));
    }

    private SearchResultsBinding2(DataBindingComponent boundComponents, View view, Object[] bindings) {
        // Each slot is cast to the exact view or binding type the base class expects, so the slot
        // numbers must match the INCLUDES and VIEW_IDS tables above.
        super(boundComponents, view, (DrawerLayout) bindings[1], (Group) bindings[9], (TextLinesBinding) bindings[8], (NavButtonsBinding) bindings[7], (ButtonLabelBinding) bindings[4], (DropdownFormBinding) bindings[6], (DropdownBinding) bindings[5], (ConstraintLayout) bindings[2], (LinearLayoutCompat) bindings[10], (EpoxyRecyclerView) bindings[12], (EpoxyRecyclerView) bindings[16], (TextView) bindings[14]);
        this.dirtyFlags = -1;

        this.drawerLayout.setTag(null);
        // setContainedBinding routes each child's rebind requests through this binding, so
        // children are refreshed by the executeBindingsOn calls in executeBindings.
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
        if (this.facetsBinding != null) {
            setContainedBinding(this.facetsBinding);
        }
        if (this.sectionHeaderBinding != null) {
            setContainedBinding(this.sectionHeaderBinding);
        }
        if (this.productListBinding != null) {
            setContainedBinding(this.productListBinding);
        }
        if (this.sortBinding != null) {
            setContainedBinding(this.sortBinding);
        }
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[3]).setTag(null);
        // Registers this binding on the root view so DataBindingUtil.getBinding returns it.
        view.setTag(R.id.dataBinding, this);
        // Sets the full-rebind bit and invalidates every child, so the first pass fills
        // everything.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are read and cleared under the lock, so a change that arrives mid-bind is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Boolean expanded = this.expanded;
        // 0x20: expanded changed, 0x40: full rebind
        long expandedDirty = dirtyFlags & 0x60L;
        int drawerVisibility = 0;
        int noResultsVisibility;
        if(expandedDirty != 0) {
            // A null flag unboxes to false.
            boolean isExpanded = ViewDataBinding.safeUnbox(expanded);
            if(expandedDirty != 0) {
                if(isExpanded) {
                    dirtyFlags |= 256;
                    dirtyFlags |= 1024;
                }
                else {
                    dirtyFlags |= 128;
                    dirtyFlags |= 512;
                }
            }
            // When expanded, the drawer is GONE (8) and the no-results include is VISIBLE (0);
            // when collapsed or null, the two are swapped.
            noResultsVisibility = isExpanded ? 0 : 8;
            if(isExpanded) {
                drawerVisibility = 8;
            }
        }
        else {
            noResultsVisibility = 0;
        }
        // Both views are written only when the flag changed or on a full rebind.
        if((dirtyFlags & 0x60L) != 0) {
            this.drawerLayout.setVisibility(drawerVisibility);
            this.toolbarBinding.getRoot().setVisibility(noResultsVisibility);
        }
        // The header's title and checked state are constants, so they are set only on a full
        // rebind.
        if((dirtyFlags & 0x40L) != 0) {
            this.sectionHeaderBinding.setChecked(Boolean.FALSE);
            this.sectionHeaderBinding.setTitle(getRoot().getResources().getString(R.string.search_results));
        }
        // The children run after the header values above are set, so the new title and checked
        // state are applied in this same pass.
        executeBindingsOn(this.sectionHeaderBinding);
        executeBindingsOn(this.sortBinding);
        executeBindingsOn(this.productListBinding);
        executeBindingsOn(this.facetsBinding);
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }
        }

        // A child with pending work also counts, so callers that check this method cover the
        // included layouts too.
        if(this.sectionHeaderBinding.hasPendingBindings()) {
            return true;
        }
        if(this.sortBinding.hasPendingBindings()) {
            return true;
        }
        if(this.productListBinding.hasPendingBindings()) {
            return true;
        }
        if(this.facetsBinding.hasPendingBindings()) {
            return true;
        }
        if(this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 64;
        }

        // Each child gets its own full rebind before this binding schedules one.
        this.sectionHeaderBinding.invalidateAll();
        this.sortBinding.invalidateAll();
        this.productListBinding.invalidateAll();
        this.facetsBinding.invalidateAll();
        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which included binding sent the change; an unknown id is ignored.
        switch(localFieldId) {
            case 0: {
                return this.onChangeSectionHeaderBinding(((ButtonLabelBinding)object), fieldId);
            }
            case 1: {
                return this.onChangeProductListBinding(((DropdownFormBinding)object), fieldId);
            }
            case 2: {
                return this.onChangeFacetsBinding(((NavButtonsBinding)object), fieldId);
            }
            case 3: {
                return this.onChangeToolbarBinding(((TextLinesBinding)object), fieldId);
            }
            case 4: {
                return this.onChangeSortBinding(((DropdownBinding)object), fieldId);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Like the other onChange handlers, this reacts only to field id 0, a change of the whole
     * child. Returning true lets the base class schedule a rebind.
     */
    private boolean onChangeFacetsBinding(NavButtonsBinding binding, int fieldId) {
        if(fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.dirtyFlags |= 4;
            return true;
        }
    }

    private boolean onChangeSectionHeaderBinding(ButtonLabelBinding binding, int fieldId) {
        if(fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.dirtyFlags |= 1;
            return true;
        }
    }

    private boolean onChangeToolbarBinding(TextLinesBinding binding, int fieldId) {
        if(fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.dirtyFlags |= 8;
            return true;
        }
    }

    private boolean onChangeProductListBinding(DropdownFormBinding binding, int fieldId) {
        if(fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.dirtyFlags |= 2;
            return true;
        }
    }

    private boolean onChangeSortBinding(DropdownBinding binding, int fieldId) {
        if(fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.dirtyFlags |= 16;
            return true;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded to every include so that their LiveData observers use the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.sectionHeaderBinding.setLifecycleOwner(lifecycleOwner);
        this.sortBinding.setLifecycleOwner(lifecycleOwner);
        this.productListBinding.setLifecycleOwner(lifecycleOwner);
        this.facetsBinding.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable 121, the expanded flag, is accepted.
        if(121 == variableId) {
            this.setExpanded(((Boolean)variable));
            return true;
        }

        return false;
    }

    @Override
    public final void setExpanded(Boolean value) {
        this.expanded = value;
        synchronized(this) {
            this.dirtyFlags |= 32;
        }

        // notifyPropertyChanged uses the same id, 121, so listeners on this binding see the
        // change.
        super.notifyPropertyChanged(121);
        super.requestRebind();
    }
}
