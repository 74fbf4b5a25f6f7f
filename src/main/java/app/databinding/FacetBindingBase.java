/*
 * Abstract holder for a facet card layout: a button, a MaterialCardView, an Epoxy recycler and a
 * title view. It also declares a Facet, a callback for a chosen value and a click listener for a
 * subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.taltelin.domain.models.search.Facet;

import java.util.function.Consumer;

public abstract class FacetBindingBase extends ViewDataBinding {
  
  public FacetBindingBase(Object _bindingComponent, View _root, MaterialButton button,
      MaterialCardView card, EpoxyRecyclerView recyclerView, TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.card = card;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  public final MaterialButton button;

  public final MaterialCardView card;

  public final EpoxyRecyclerView recyclerView;

  public final TextView titleView;

  public Facet mFacet;

  /**
   * Callback that receives the value picked from the facet, typed as Facet.Value.
   */
  public Consumer<Facet.Value> mOnValueSelected;

  public View.OnClickListener mClickListener;

}
