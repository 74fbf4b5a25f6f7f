/*
 * Supplies a list row that inflates item_headline_placeholder and binds no data variables, so
 * everything it shows comes from the layout itself. A caller gives it its fixed id through
 * headlinesLogo or defaultId and then adds it to an Epoxy controller. addTo records the model's
 * state, and the pre-bind and post-bind hooks check that state. The model has no fields of its
 * own, so equality and hashing depend only on the superclass state.
 */
package app.feed.models;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.taltelin.feed.R;

public final class HeadlinePlaceholderBindingModel
    extends com.airbnb.epoxy.DataBindingEpoxyModel
    implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {
  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
  }

  @SuppressWarnings("unchecked")
  @Override
  public void setDataBindingVariables(ViewDataBinding binding,
      com.airbnb.epoxy.EpoxyModel previousModel) {
    // The model has no variables to set, so an earlier model of this same type needs no rebinding.
    // Any other earlier model, or null, falls through to the full set, which is also empty.
    if (!(previousModel instanceof HeadlinePlaceholderBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  public HeadlinePlaceholderBindingModel headlinesLogo() {
    // The string is the same for every instance, so every placeholder row gets the same id. Two of
    // them in one list would collide.
    id("headlines logo");
    return this;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.item_headline_placeholder;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HeadlinePlaceholderBindingModel)) return false;
    if (!super.equals(o)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four always-zero slots
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    return result;
  }

  @Override
  public String toString() {
    return "HeadlinePlaceholderBindingModel_{"
        + "}"
        + super.toString();
  }

  public HeadlinePlaceholderBindingModel defaultId() { return headlinesLogo(); }
}
