/*
 * Abstract holder for a layout with a ConstraintLayout and an Epoxy recycler, with a static helper
 * that inflates dialog_profile through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class RecyclerLayoutBindingBase extends ViewDataBinding {
  
  public RecyclerLayoutBindingBase(Object _bindingComponent, View _root, ConstraintLayout layout, EpoxyRecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.layout = layout;
    this.recyclerView = recyclerView;
  }

  public static final int layoutId;

  static {
    // layoutId is fixed at 0.
    layoutId = 0;
  }

  public final ConstraintLayout layout;

  public final EpoxyRecyclerView recyclerView;

  public static RecyclerLayoutBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Returns whichever binding DataBindingUtil creates for dialog_profile, typed as this base.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.taltelin.feed.R.layout.dialog_profile, root, attachToRoot);
  }


}
