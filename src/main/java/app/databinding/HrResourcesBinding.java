/*
 * Binds the HR resources container: a ConstraintLayout root and a recycler view in slot 1. Its
 * only variable, id 138, is accepted but bound to no view. hasPendingBindings stays true only
 * until the first executeBindings clears the mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.taltelin.feed.R;

public final class HrResourcesBinding extends ContainerBinding {

  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.recyclerView_hrResources, 1);
  }

  // control flags
  public long dirtyFlags = -1L;

  // methods
  public HrResourcesBinding(final DataBindingComponent bindingComponent, final View view) {
    // Two slots: the root at 0 and recyclerView_hrResources at 1 from viewIdMap. Only the root is
    // handed to the superclass.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, viewIdMap));
  }

  private HrResourcesBinding(final DataBindingComponent bindingComponent, final View view,
      final Object[] bindings) {
    super(bindingComponent, view, (ConstraintLayout) bindings[0]);

    this.rootLayout.setTag(null);

    view.setTag(R.id.dataBinding, this);

    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Sets bit 2 for the full rebind; executeBindings clears the mask without checking which bit
      // is set.
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    if (138 == variableId) {
      // the layout declares this variable but binds nothing to it
      final String title = (String) variable;
    }
    else {
      // Any id other than 138 returns false, which tells the caller that this layout has no such
      // variable.
      return false;
    }
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    return false;
  }
}
