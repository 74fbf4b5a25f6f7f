/*
 * Describes one row of plain text in an Epoxy list, bound to the item_info_text layout. A caller
 * sets the String through text or setText and an id through infoText or setInfoText before adding
 * the model to a controller. Equality and the hash over that String let Epoxy's diff decide
 * whether the row must be rebound. The bind hooks check that the model was not changed after it
 * was added.
 */
package app.feed.models;

import androidx.databinding.ViewDataBinding;

import app.converter.AssociateAlertLanguageConverter;
import app.converter.FeedMenuEntryConverter;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.taltelin.feed.R;

public final class InfoTextBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Null is allowed and is forwarded to the layout unchanged; it equals only another null.
   */
  public String text;

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind((com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) holder);
  }

  /**
   * Sets the data variable on the binding and fails when the layout does not declare it.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(136, text)) {
      throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Sets the data variable only when it changed since the previous model, or always when the
   * previous model is of another type.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof InfoTextBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    InfoTextBindingModel that = (InfoTextBindingModel) previousModel;
    // Compares with String.equals, so an equal text in a different instance skips the update,
    // while a change from "a" to null sends null to the layout.
    if (this.text != null ? !this.text.equals(that.text) : that.text != null) {
      binding.setVariable(136, this.text);
    }
  }

  public InfoTextBindingModel text(String text) {
    // Must run before the write so Epoxy can report a change made after the model was added to a
    // controller.
    onMutation();
    this.text = text;
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof InfoTextBindingModel)) return false;
    if (!super.equals(o)) return false;
    InfoTextBindingModel that = (InfoTextBindingModel) o;
    // Only the text is compared here; the rest of the model's state is left to super.equals above.
    if (text != null ? !text.equals(that.text) : that.text != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = AssociateAlertLanguageConverter.computeHash(result, 31, 0, 31, 0, 31, 0, 31, 0, 31);
    // Added as the last term with no multiply by 31. A null text adds 0, so the hash then equals
    // the combined prefix.
    result = result + (text != null ? text.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return FeedMenuEntryConverter.newBuilderWith("InfoTextBindingModel_{text=")
        .append(text)
        .append("}").append(super.toString())
        .toString();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.item_info_text;
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  public InfoTextBindingModel infoText() {
    // infoText() and setInfoText() hash different strings, so the same row built through each gets
    // a different id, and the diff sees a removal plus an insertion.
    id("info_text");
    return this;
  }

  public InfoTextBindingModel setInfoText() { id("infoText"); return this; }

  public InfoTextBindingModel setText(String text) { return text(text); }
}
