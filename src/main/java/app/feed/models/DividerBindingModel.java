/*
 * Describes one divider row for an Epoxy list whose layout uses data binding, carrying a single
 * nullable Boolean that is handed to that layout. The setter records the value after onMutation(),
 * addTo registers the model with a controller and snapshots it, and the pre- and post-bind hooks
 * check that snapshot. Binding either pushes the value outright or, when the previous model is
 * also a divider, only when the value differs.
 */
package app.feed.models;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import app.util.HashCodes;
import app.util.StringBuilders;

public final class DividerBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {
  public Boolean noHorizontalMargin;

  /**
   * onMutation() runs before the field is written, so Epoxy can reject a change to a model that a
   * controller already holds before the change lands.
   */
  public final DividerBindingModel setNoHorizontalMargin(Boolean noHorizontalMargin) {
    onMutation();
    this.noHorizontalMargin = noHorizontalMargin;
    return this;
  }

  @Override
  public final int getDefaultLayout() {
    return com.taltelin.feed.R.layout.item_divider;
  }

  @Override
  public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind((com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) holder);
  }

  // The number is the generated data binding variable id of the layout.
  @Override
  public final void setDataBindingVariables(ViewDataBinding binding) {
    // A false return means the layout declares no such variable, and binding stops with an
    // exception instead of dropping the value.
    if (!binding.setVariable(54, noHorizontalMargin)) {
      throw new IllegalStateException("The attribute noHorizontalMargin was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public final void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel<?> previousModel) {
    // Null, or a previous model of another class, has nothing to diff against, so this falls back
    // to the full bind, which also checks that the variable exists.
    if (!(previousModel instanceof DividerBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    final DividerBindingModel that = (DividerBindingModel) previousModel;
    // Two nulls count as equal and null against TRUE counts as a change, so the view is re-set
    // only when the value really differs. The return of setVariable is not checked on this path.
    if (this.noHorizontalMargin != null ? !this.noHorizontalMargin.equals(that.noHorizontalMargin) : that.noHorizontalMargin != null) {
      binding.setVariable(54, this.noHorizontalMargin);
    }
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder = (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) object;
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder = (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) object;
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final void addTo(EpoxyController models) {
    super.addTo(models);
    addWithDebugValidation(models);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DividerBindingModel)) return false;
    // Base-class state must match before the field is compared.
    if (!super.equals(o)) return false;
    DividerBindingModel that = (DividerBindingModel) o;
    if (noHorizontalMargin != null ? !noHorizontalMargin.equals(that.noHorizontalMargin) : that.noHorizontalMargin != null) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // The helper's result is already multiplied by 31.
    int result = HashCodes.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    // Boolean.hashCode gives 1231 for TRUE and 1237 for FALSE, and null adds 0, so a TRUE divider
    // hashes to the combined base value plus 1231.
    result = result + (noHorizontalMargin != null ? noHorizontalMargin.hashCode() : 0);
    return result;
  }

  @Override
  public final com.airbnb.epoxy.EpoxyModel id(long id) {
    // The declared return type is the base EpoxyModel, so chaining a setter of this class after id
    // needs a cast.
    super.id(id);
    return this;
  }

  @Override
  public final String toString() {
    // The field is printed inside braces, and the base model's own text follows the closing brace
    // with no separator.
    return StringBuilders.of("DividerBindingModel_{noHorizontalMargin=")
        .append(noHorizontalMargin)
        .append("}")
        .append(super.toString())
        .toString();
  }

  /**
   * Visibility is kept by the base model through show(), not in a field here, and this returns the
   * concrete type for chaining.
   */
  public DividerBindingModel visible(boolean visible) { show(visible); return this; }

  /**
   * Goes through the setter, so it gets the same mutation check.
   */
  public DividerBindingModel noHorizontalMargin(Boolean noHorizontalMargin) { return setNoHorizontalMargin(noHorizontalMargin); }
}
