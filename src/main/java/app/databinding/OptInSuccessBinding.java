/*
 * Binds the opt-in success layout, which has a title, message, divider and positive view mapped by
 * id but no bound variables. Construction schedules one pass, and its executeBindings only clears
 * the dirty mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.taltelin.feed.R;

public final class OptInSuccessBinding extends ViewBaseBinding {

  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.text_opt_in_success_title, 1);
    viewIdMap.put(R.id.text_opt_in_success_message, 2);
    viewIdMap.put(R.id.text_opt_in_success_divider, 3);
    viewIdMap.put(R.id.text_opt_in_success_possitive, 4);
  }

  // control flags
  public long dirtyFlags = -1L;

  // methods
  public OptInSuccessBinding(final DataBindingComponent bindingComponent, final View view) {
    // Five slots: the root at 0 and the four id-mapped views at 1 to 4; none of them are kept as
    // fields.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, viewIdMap));
  }

  private OptInSuccessBinding(final DataBindingComponent bindingComponent, final View view,
      final Object[] bindings) {
    // ViewBaseBinding takes the view before the binding component, the reverse of
    // ViewDataBinding's own order.
    super(view, bindingComponent);

    ((ConstraintLayout) bindings[0]).setTag(null);

    view.setTag(R.id.dataBinding, this);

    // Sets bit 1 and requests a rebind; after that pass, hasPendingBindings returns false.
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
