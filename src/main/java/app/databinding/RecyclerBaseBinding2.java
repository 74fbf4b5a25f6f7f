/*
 * Abstract base that keeps an Epoxy recycler view for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class RecyclerBaseBinding2 extends ViewDataBinding {

  // constants
  public static final int NONE;

  static {
    NONE = 0;
  }

  // views
  public final EpoxyRecyclerView recyclerView;

  // methods
  public RecyclerBaseBinding2(final Object bindingComponent, final View view,
      final EpoxyRecyclerView recyclerView) {
    // With 0 local field slots, nothing is observed through this base.
    super(bindingComponent, view, 0);

    this.recyclerView = recyclerView;
  }
}
