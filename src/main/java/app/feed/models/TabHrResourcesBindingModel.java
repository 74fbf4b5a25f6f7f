/*
 * An Epoxy list item for the item_tab_hr_resources layout that has no fields of its own. The full
 * bind sets id 138 to null and throws if the layout has no variable for it; the incremental bind
 * between two models of this class writes nothing, because there is nothing that could differ.
 * setTabHrResourcesTitle, or its defaultId alias, gives every instance the same string id,
 * "tabHrResources". equals and hashCode therefore depend only on the base class.
 */
package app.feed.models;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.taltelin.feed.R;

import app.converter.DivisionConverter;

public final class TabHrResourcesBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

  @Override
  public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind((DataBindingEpoxyModel.DataBindingHolder) holder);
  }

  @Override
  public final int getDefaultLayout() {
    return R.layout.item_tab_hr_resources;
  }

  @Override
  public final void setDataBindingVariables(ViewDataBinding dataBinding) {
    // The value passed is null, so the layout variable for id 138 is cleared on every full bind.
    if (!dataBinding.setVariable(138, null)) {
      throw new IllegalStateException(
          "The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public final void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previouslyBoundModel) {
    // Only a previous model of another class causes a write; between two models of this class the
    // method returns without changing anything.
    if (!(previouslyBoundModel instanceof TabHrResourcesBindingModel)) {
      this.setDataBindingVariables(dataBinding);
    } else {
      ((TabHrResourcesBindingModel)previouslyBoundModel).getClass();
    }
  }

  public TabHrResourcesBindingModel setTabHrResourcesTitle() {
    // Every instance gets the same id, so two of these models in one list would share an id.
    this.id("tabHrResources");
    return this;
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    DataBindingEpoxyModel.DataBindingHolder holder;
    holder = (DataBindingEpoxyModel.DataBindingHolder) object;
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    DataBindingEpoxyModel.DataBindingHolder holder;
    holder = (DataBindingEpoxyModel.DataBindingHolder) object;
    this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final void addTo(EpoxyController controller) {
    super.addTo(controller);
    this.addWithDebugValidation(controller);
  }

  @Override
  public final boolean equals(Object o) {
    if(o == this) {
      return true;
    }

    if(!(o instanceof TabHrResourcesBindingModel)) {
      return false;
    }

    // With no fields of its own, equality rests entirely on the base class.
    if(!super.equals(o)) {
      return false;
    }

    TabHrResourcesBindingModel that = ((TabHrResourcesBindingModel)o);
    that.getClass();
    return true;
  }

  @Override
  public final int hashCode() {
    // Five rounds of multiplying by 31 and adding 0 amount to super.hashCode() * 31^5, with int
    // wraparound. A base hash of 1 gives 28629151.
    return ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0;
  }

  @Override
  public final EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public final String toString() {
    // The title slot is printed as null, followed by the base class's string.
    return DivisionConverter.newBuilder("TabHrResourcesBindingModel_{title=", null, "}").append(super.toString()).toString();
  }

  /**
   * Alias that forwards to setTabHrResourcesTitle.
   */
  public TabHrResourcesBindingModel defaultId() { return setTabHrResourcesTitle(); }
}
