/*
 * Binds a search facet to a row: a title, a card shown only while the facet is selected, a toggle
 * button whose text and chevron follow the facet's visibility, and a list of the facet's values.
 * setVariable records the facet (bit 0x1), the value callback (0x2) and the card's click listener
 * (0x4). executeBindings copies and clears the bits under the lock, then updates only the views
 * fed by those bits. Bit 0x8 comes from invalidateAll and is in every mask, so a full refresh
 * updates everything.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.taltelin.domain.models.search.Facet;
import com.taltelin.feed.R;
import com.taltelin.feed.fragments.SearchResultsFragment;

import java.util.function.Consumer;

public final class FacetToggleBinding extends FacetBindingBase {
  // view dirty flag
  public long mDirtyFlags = -1L;

  public FacetToggleBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: 0 root ConstraintLayout, 1 title TextView, 2 EpoxyRecyclerView, 3
    // MaterialCardView, 4 MaterialButton.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
  }

  private FacetToggleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (MaterialButton) bindings[4], (MaterialCardView) bindings[3],
        (EpoxyRecyclerView) bindings[2], (TextView) bindings[1]);
    this.button.setTag(null);
    this.card.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.recyclerView.setTag(null);
    this.titleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    Facet facet = mFacet;
    Consumer<Facet.Value> onValueSelected = mOnValueSelected;
    View.OnClickListener clickListener = mClickListener;
    String facetIsVisibleResourcesGetStringButtonViewAllResourcesGetStringAllViewLessResourcesGetStringAllViewMore;
    Drawable facetIsVisibleButtonViewContextIcChevronUp16ButtonViewContextIcChevronDown16;
    int cardViewAndroidVisibilityCardViewAndroidVisibilityGone;
    String facetLabel;
    long facetFlags;
    // The facet-derived values are computed only when the facet bit or the full-refresh bit is
    // set; a change to the callback alone (0x2) fails the second test and skips them.
    if ((dirtyFlags & 0xbL) != 0L && (facetFlags = dirtyFlags & 0x9L) != 0L) {
      boolean facetIsVisible;
      boolean facetIsSelected;
      // A null facet reads as not visible and not selected, with a null label, so the button shows
      // all_viewMore with a down chevron and the card is GONE.
      if (facet != null) {
        facetIsVisible = facet.isVisible();
        facetIsSelected = facet.isSelected();
        facetLabel = facet.getLabel();
      }
      else {
        facetLabel = null;
        facetIsVisible = false;
        facetIsSelected = false;
      }
      if (facetFlags != 0L) {
        if (facetIsVisible) {
          dirtyFlags |= 0x20L;
          dirtyFlags |= 0x200L;
        }
        else {
          dirtyFlags |= 0x10L;
          dirtyFlags |= 0x100L;
        }
      }
      if ((dirtyFlags & 0x9L) != 0L) {
        if (facetIsSelected) {
          dirtyFlags |= 0x80L;
        }
        else {
          dirtyFlags |= 0x40L;
        }
      }
      // Example: a visible, selected facet gives all_viewLess, ic_chevron_up_16 and a VISIBLE
      // card; a hidden, unselected one gives all_viewMore, ic_chevron_down_16 and GONE.
      facetIsVisibleResourcesGetStringButtonViewAllResourcesGetStringAllViewLessResourcesGetStringAllViewMore = this.button.getResources().getString(facetIsVisible ? R.string.all_viewLess : R.string.all_viewMore);
      facetIsVisibleButtonViewContextIcChevronUp16ButtonViewContextIcChevronDown16 = AppCompatResources.getDrawable(this.button.getContext(), facetIsVisible ? R.drawable.ic_chevron_up_16 : R.drawable.ic_chevron_down_16);
      cardViewAndroidVisibilityCardViewAndroidVisibilityGone = facetIsSelected ? View.VISIBLE : View.GONE;
    } else {
      // Placeholders only: the views that use these are set under mask 0x9, and any 0x9 bit also
      // sends control into the branch above.
      facetLabel = null;
      facetIsVisibleResourcesGetStringButtonViewAllResourcesGetStringAllViewLessResourcesGetStringAllViewMore = null;
      facetIsVisibleButtonViewContextIcChevronUp16ButtonViewContextIcChevronDown16 = null;
      cardViewAndroidVisibilityCardViewAndroidVisibilityGone = 0;
    }
    long clickFlags = dirtyFlags & 0xcL;
    if ((dirtyFlags & 0x9L) != 0L) {
      TextViewBindingAdapter.setText(this.button, facetIsVisibleResourcesGetStringButtonViewAllResourcesGetStringAllViewLessResourcesGetStringAllViewMore);
      // The WithIntrinsicBounds form sizes the chevron itself and puts it in the end slot,
      // clearing any start, top and bottom drawables.
      this.button.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, facetIsVisibleButtonViewContextIcChevronUp16ButtonViewContextIcChevronDown16, null);
      this.card.setVisibility(cardViewAndroidVisibilityCardViewAndroidVisibilityGone);
      TextViewBindingAdapter.setText(this.titleView, facetLabel);
    }
    if (clickFlags != 0L) {
      // 0xc: a new click listener or a full refresh; the listener goes on the card, not on the
      // button.
      this.card.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0xbL) != 0L) {
      // 0xb: a change to the facet or the callback, or a full refresh, rebuilds the list through
      // SearchResultsFragment.setModels, which receives the facet even when it is null.
      SearchResultsFragment.setModels(this.recyclerView, facet, onValueSelected);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Each of the three ids stores, marks its bit, notifies and requests a rebind; any other id
    // returns false.
    boolean variableSet = true;
    if (31 == variableId) {
      mFacet = (Facet) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(31);
      requestRebind();
    }
    else if (81 == variableId) {
      mOnValueSelected = (Consumer) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(81);
      requestRebind();
    }
    else if (76 == variableId) {
      mClickListener = (View.OnClickListener) variable;
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(76);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
