/*
 * Epoxy data-binding model for one search facet row in the item_search_facet layout. It holds a
 * name, count, selection flag and click listener and pushes them into the binding. A full bind
 * sets all four variables and throws if the layout lacks any of them. A rebind against a previous
 * SearchFacetModel sets only the values that differ. The fluent setters call onMutation before
 * writing, and equals and hashCode cover all four values, so Epoxy's diffing notices changes.
 */
package app.feed.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.taltelin.feed.R;

import util.HashHelper;

public final class SearchFacetModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Any of the four values may be null; null is passed to the binding as is and compared
   * null-safely.
   */
  public String name;
  public Integer count;
  public Boolean isSelected;
  public View.OnClickListener onClick;

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding) {
    // setVariable returns false when the layout declares no variable for the id, so all four must
    // exist in the layout or binding fails here.
    if (!dataBinding.setVariable(53, name)) {
      throw new IllegalStateException("The attribute name was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(15, count)) {
      throw new IllegalStateException("The attribute count was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(45, isSelected)) {
      throw new IllegalStateException("The attribute isSelected was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(57, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel<?> previousModel) {
    // A null previous model, or one of another type, falls back to the full bind.
    if (!(previousModel instanceof SearchFacetModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    SearchFacetModel that = (SearchFacetModel) previousModel;
    // Example: previous name "News" and count 3, new name "News" and count 4, so only the count
    // variable is set. Return values are not checked on this path.
    if ((name != null ? !name.equals(that.name) : that.name != null)) {
      dataBinding.setVariable(53, name);
    }
    if ((count != null ? !count.equals(that.count) : that.count != null)) {
      dataBinding.setVariable(15, count);
    }
    if ((isSelected != null ? !isSelected.equals(that.isSelected) : that.isSelected != null)) {
      dataBinding.setVariable(45, isSelected);
    }
    // Listeners compare by equals, so a new lambda created on each build normally differs and the
    // listener is rebound.
    if ((onClick != null ? !onClick.equals(that.onClick) : that.onClick != null)) {
      dataBinding.setVariable(57, onClick);
    }
  }

  public SearchFacetModel count(Integer count) {
    // onMutation runs before the field changes; Epoxy uses it to guard models already added to a
    // controller.
    onMutation();
    this.count = count;
    return this;
  }

  public SearchFacetModel isSelected(Boolean isSelected) {
    onMutation();
    this.isSelected = isSelected;
    return this;
  }

  public SearchFacetModel name(String name) {
    onMutation();
    this.name = name;
    return this;
  }

  public SearchFacetModel onClick(View.OnClickListener onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Compares the model's current state with the state recorded when it was added; position goes
    // into the error.
    super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind((com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) holder);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Debug validation is registered after the normal add.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SearchFacetModel)) {
      return false;
    }
    // Base-class equality must also hold before the four fields are compared.
    if (!super.equals(o)) {
      return false;
    }
    SearchFacetModel that = (SearchFacetModel) o;
    if ((name != null ? !name.equals(that.name) : that.name != null)) {
      return false;
    }
    if ((count != null ? !count.equals(that.count) : that.count != null)) {
      return false;
    }
    if ((isSelected != null ? !isSelected.equals(that.isSelected) : that.isSelected != null)) {
      return false;
    }
    if ((onClick != null ? !onClick.equals(that.onClick) : that.onClick != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The base hash is folded through HashHelper, then each field as result = 31 * (result +
    // fieldHash), with onClick added without the multiplier. Example: a result of 1 with all
    // fields null goes to 31, 961, 29791, and stays 29791.
    int result = HashHelper.accumulate(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    result = 31 * (result + (name != null ? name.hashCode() : 0));
    result = 31 * (result + (count != null ? count.hashCode() : 0));
    result = 31 * (result + (isSelected != null ? isSelected.hashCode() : 0));
    return result + (onClick != null ? onClick.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "SearchFacetBindingModel_{"
        + "name=" + name
        + ", count=" + count
        + ", isSelected=" + isSelected
        + ", onClick=" + onClick
        + "}"
        + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    // This layout must declare all four binding variables or the full bind throws.
    return R.layout.item_search_facet;
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel id(long id) {
    // Returns the same instance typed as EpoxyModel, so calls chained after id lose the
    // SearchFacetModel type.
    super.id(id);
    return this;
  }

  // The facet screen names the value label and its checked state.
  public SearchFacetModel label(String label) { return name(label); }
  public SearchFacetModel checked(Boolean checked) { return isSelected(checked); }
}
