/*
 * Binds fragment_list_article, a drawer layout that embeds four included layouts, and keeps their
 * child bindings in step with it. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each forward to the toolbar, menu, header and content bindings, so one call
 * here covers the whole tree. Its own dirty bits come from two sources: 0x10 from invalidateAll,
 * and 0x1 to 0x8 from onFieldChange when a child reports a change. A full refresh also resets the
 * toolbar's checked state to false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.taltelin.feed.R;

public final class SearchResultsBinding extends DrawerBindingBase {
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);

  public static final SparseIntArray sViewsWithIds;
  static {
    // Each setIncludes call names the slot of a parent view and the slots its included bindings
    // fill: parent 0 holds layout_search_facets in slot 6, parent 1 holds item_section_header and
    // item_sort in slots 3 and 4, and parent 2 holds item_pager_policies in slot 5.
    sIncludes.setIncludes(0, new String[]{"layout_search_facets"}, new int[]{6},
        new int[]{R.layout.layout_search_facets});
    sIncludes.setIncludes(1, new String[]{"item_section_header", "item_sort"}, new int[]{3, 4},
        new int[]{R.layout.item_section_header, R.layout.item_sort});
    sIncludes.setIncludes(2, new String[]{"item_pager_policies"}, new int[]{5},
        new int[]{R.layout.item_pager_policies});
    sViewsWithIds = new SparseIntArray();
    // Views with ids fill slots 7 to 9; slot 8 is mapped but not passed to the base class.
    sViewsWithIds.put(R.id.text_articleList_results, 7);
    sViewsWithIds.put(R.id.scrollView_deptArticles, 8);
    sViewsWithIds.put(R.id.recyclerView_articleList, 9);
  }

  // view dirty flag
  public long mDirtyFlags = -1L;

  public SearchResultsBinding(final DataBindingComponent bindingComponent, final View root) {
    // Ten slots in all, covering the three include groups and the three id'd views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private SearchResultsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(root, (TextView) bindings[7]
        , (ConstraintLayout) bindings[1]
        , (DrawerLayout) bindings[0]
        , (EpoxyRecyclerView) bindings[9]
        , (PagerControlsBinding) bindings[5]
        , (ButtonLabelBinding) bindings[3]
        , (DropdownBinding) bindings[4]
        , (NavButtonsBinding) bindings[6]
        , bindingComponent);
    this.drawer.setTag(null);
    // setContainedBinding makes this binding the container of each child, so a rebind requested by
    // a child is passed up to this binding.
    setContainedBinding(this.toolbar);
    setContainedBinding(this.header);
    setContainedBinding(this.menu);
    setContainedBinding(this.content);
    this.layout.setTag(null);
    ((ConstraintLayout) bindings[2]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
    }
    // The children are invalidated too, so a full refresh rebinds every included view, not only
    // this binding's own.
    this.toolbar.invalidateAll();
    this.menu.invalidateAll();
    this.header.invalidateAll();
    this.content.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // The checks run in order and stop at the first child with pending work.
    if (this.toolbar.hasPendingBindings()) {
      return true;
    }
    if (this.menu.hasPendingBindings()) {
      return true;
    }
    if (this.header.hasPendingBindings()) {
      return true;
    }
    if (this.content.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object value) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Local field ids 0 to 3 pick the child that changed: 0 toolbar, 1 menu, 2 header, 3 content.
    // Each handler reacts only to fieldId 0 and then sets that child's bit, which keeps
    // hasPendingBindings true until the next executeBindings clears it; other ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((PagerControlsBinding) object, fieldId);
      case 1 :
        return onChangeMenu((NavButtonsBinding) object, fieldId);
      case 2 :
        return onChangeHeader((DropdownBinding) object, fieldId);
      case 3 :
        return onChangeContent((ButtonLabelBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(final PagerControlsBinding object, final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
            mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMenu(final NavButtonsBinding object, final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
            mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHeader(final DropdownBinding object, final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
            mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeContent(final ButtonLabelBinding object, final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
            mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Only invalidateAll sets 0x10, including the call in the constructor, so the toolbar is
    // unchecked on the first pass and after each full refresh, but not on later passes.
    if ((dirtyFlags & 0x10L) != 0L) {
      this.toolbar.setChecked(Boolean.FALSE);
    }
    // Children execute on every pass, regardless of this binding's flags. They run after
    // setChecked, so the collapsed state is applied in the same pass.
    executeBindingsOn(this.toolbar);
    executeBindingsOn(this.menu);
    executeBindingsOn(this.header);
    executeBindingsOn(this.content);
  }

  @Override
  public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
    // The children get the same owner, so lifecycle-aware values in the included layouts follow
    // this binding's lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbar.setLifecycleOwner(lifecycleOwner);
    this.menu.setLifecycleOwner(lifecycleOwner);
    this.header.setLifecycleOwner(lifecycleOwner);
    this.content.setLifecycleOwner(lifecycleOwner);
  }

  public static SearchResultsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.taltelin.feed.R.layout.fragment_list_article, root, attachToRoot);
  }
}
