/*
 * Binds the search facets panel: a title, close, clear and apply buttons, a facet recycler view
 * and a button background, none of them tied to variables. The three buttons and the recycler view
 * are handed to NavButtonsBinding; executeBindings only clears the dirty mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.taltelin.feed.R;

public final class SearchFacetsBinding extends NavButtonsBinding {

  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.text_searchFacets, 1);
    viewIdMap.put(R.id.button_searchFacets_close, 2);
    viewIdMap.put(R.id.recyclerView_searchFacets, 3);
    viewIdMap.put(R.id.background_searchFacets_buttons, 4);
    viewIdMap.put(R.id.button_searchFacets_clear, 5);
    viewIdMap.put(R.id.button_searchFacets_apply, 6);
  }

  // control flags
  public long dirtyFlags = -1L;

  // methods
  public SearchFacetsBinding(final DataBindingComponent bindingComponent, final View view) {
    // Seven slots: the root at 0 and ids 1 to 6 from viewIdMap.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, viewIdMap));
  }

  private SearchFacetsBinding(final DataBindingComponent bindingComponent, final View view,
      final Object[] bindings) {
    // Slots are passed as apply (6), clear (5), close (2) and recycler (3), in the superclass
    // parameter order. Slots 1 and 4 are not kept.
    super(bindingComponent, view, (MaterialButton) bindings[6], (MaterialButton) bindings[5],
        (MaterialButton) bindings[2], (EpoxyRecyclerView) bindings[3]);

    ((ConstraintLayout) bindings[0]).setTag(null);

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
      // Bit 1 is the only flag; it means a full rebind is pending.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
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
