/*
 * Binds the resources drawer screen: a DrawerLayout with three included layouts
 * (item_section_header, item_pager_policies and layout_search_facets) plus a scroll view, a
 * results text and a recycler view. Its only own variable is the title, set by setTitle or by
 * setVariable id 138; the title marks a dirty bit and is pushed to the section-header child in
 * executeBindings. Invalidation, pending checks, the lifecycle owner and binding passes are
 * forwarded to all three children, so they rebind together with this screen.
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

public final class ResourcesDrawerBinding extends MainScreenBinding3 {

  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  public static final SparseIntArray viewIdMap;

  static {
    // Eight slots. The root (slot 0) includes layout_search_facets into slot 4, and the view in
    // slot 1 includes item_section_header into slot 2 and item_pager_policies into slot 3.
    includedLayouts = new ViewDataBinding.IncludedLayouts(8);
    includedLayouts.setIncludes(0, new String[] {"layout_search_facets"}, new int[] {4}, new int[] {R.layout.layout_search_facets});
    includedLayouts.setIncludes(1, new String[] { "item_section_header", "item_pager_policies" },
      new int[] { 2, 3 }, new int[] { R.layout.item_section_header, R.layout.item_pager_policies });

    viewIdMap = new SparseIntArray();
    // Views found by id fill slots 5 to 7. Slot 5, the scroll view, is not passed to the
    // superclass.
    viewIdMap.put(R.id.scrollView_resources, 5);
    viewIdMap.put(R.id.text_policyResults_results, 6);
    viewIdMap.put(R.id.recyclerView_resources, 7);
  }

  // control flags
  public long dirtyFlags = -1L;

  // methods
  public ResourcesDrawerBinding(final DataBindingComponent bindingComponent, final View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 8, includedLayouts, viewIdMap));
  }

  private ResourcesDrawerBinding(final DataBindingComponent bindingComponent, final View view,
      final Object[] bindings) {
    // Slots 2 (ButtonLabelBinding), 3 (PagerControlsBinding) and 4 (NavButtonsBinding) are the
    // three included bindings from the static block.
    super(bindingComponent, view, (DrawerLayout) bindings[0], (ButtonLabelBinding) bindings[2],
        (PagerControlsBinding) bindings[3], (NavButtonsBinding) bindings[4],
        (EpoxyRecyclerView) bindings[7], (TextView) bindings[6]);

    this.drawerLayout.setTag(null);

    // Each included binding is registered as a child, so its rebind requests are routed through
    // this screen.
    if (this.toolbarBinding != null) {
      setContainedBinding(this.toolbarBinding);
    }
    if (this.pagerBinding != null) {
      setContainedBinding(this.pagerBinding);
    }
    if (this.buttonsBinding != null) {
      setContainedBinding(this.buttonsBinding);
    }
    ((ConstraintLayout) bindings[1]).setTag(null);

    view.setTag(R.id.dataBinding, this);

    invalidateAll();
  }

  @Override
  public final void setTitle(final String title) {
    this.title = title;
    synchronized (this) {
      // Bit 8 marks the title. Notifying id 138 matches the id that setVariable accepts for it.
      dirtyFlags |= 8L;
    }
    notifyPropertyChanged(138);
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Bindings are pending while this mask or any of the three children has unbound changes.
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    if (pagerBinding.hasPendingBindings()) {
      return true;
    }
    if (buttonsBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 16 (0x10) is the full-rebind bit; the children are invalidated too, so the next pass
      // rewrites everything.
      dirtyFlags = 16L;
    }
    this.toolbarBinding.invalidateAll();
    pagerBinding.invalidateAll();
    buttonsBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    if (138 == variableId) {
      setTitle((String)variable);
    }
    else {
      return false;
    }
    return true;
  }

  @Override
  public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    pagerBinding.setLifecycleOwner(lifecycleOwner);
    buttonsBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    // Local field ids 0, 1 and 2 are the pager, toolbar and buttons children. For field id 0, each
    // handler sets its own bit: 1, 2 or 4.
    switch (localFieldId) {
    case 0:
      return onChangePagerBinding((PagerControlsBinding)object, fieldId);
    case 1:
      return onChangeToolbarBinding((ButtonLabelBinding)object, fieldId);
    case 2:
      return onChangeButtonsBinding((NavButtonsBinding)object, fieldId);
    }
    return false;
  }

  private boolean onChangePagerBinding(final PagerControlsBinding object, final int fieldId) {
    // Bits 1, 2 and 4 are tested by no mask in executeBindings. Returning true still leads to a
    // pass that runs the children's bindings.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeToolbarBinding(final ButtonLabelBinding object, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeButtonsBinding(final NavButtonsBinding object, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    final String title = this.title;
    // Only a full rebind marks the toolbar child as checked, so later title changes leave that
    // state alone.
    final boolean invalidatedAll = (dirtyFlags & 0x10L) != 0L;
    // 0x18 is the title bit 8 plus the full-rebind bit 16. For example, after setTitle alone the
    // mask is 0x8, so the title is written but setChecked is skipped.
    final boolean titleChanged = (dirtyFlags & 0x18L) != 0L;
    if (invalidatedAll) {
      this.toolbarBinding.setChecked(Boolean.TRUE);
    }
    if (titleChanged) {
      this.toolbarBinding.setTitle(title);
    }
    // The children run after the setters above, so the new title and checked state reach their
    // views in this same pass.
    executeBindingsOn(this.toolbarBinding);
    executeBindingsOn(pagerBinding);
    executeBindingsOn(buttonsBinding);
  }

  public static ResourcesDrawerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_resources; DataBindingUtil returns the binding generated for that layout,
    // typed here by generic inference.
    return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_resources, root, attachToRoot);
  }
}
