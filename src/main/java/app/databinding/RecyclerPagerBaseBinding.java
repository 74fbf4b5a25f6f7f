/*
 * Abstract base that holds an Epoxy recycler view. Its static inflate builds the binding from the
 * fragment_schedule layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.taltelin.feed.R;

public abstract class RecyclerPagerBaseBinding extends ViewDataBinding {

  // constants
  public static final int NONE;

  static {
    NONE = 0;
  }

  // views
  public final EpoxyRecyclerView recyclerView;

  // methods
  public RecyclerPagerBaseBinding(final Object bindingComponent, final View view,
      final EpoxyRecyclerView recyclerView) {
    super(bindingComponent, view, 0);

    this.recyclerView = recyclerView;
  }

  public static RecyclerPagerBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil returns the binding generated for fragment_schedule, typed by generic
    // inference. That binding must be a RecyclerPagerBaseBinding subclass, or the assignment fails
    // with a ClassCastException.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_schedule, root, attachToRoot);
  }
}
