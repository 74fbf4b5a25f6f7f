/*
 * Describes a related-resource row in an Epoxy list, bound to item_resource_related with a title,
 * a text and a click listener. Each setter stores one field after Epoxy's mutation check. A first
 * bind pushes all three variables and fails on any the layout lacks, while a rebind against an
 * earlier model of this type pushes only those that differ. Equality, the hash and the string form
 * cover the same three fields, and the diff relies on them to decide whether the row changed.
 */
package app.feed.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.converter.AssociateAlertLanguageConverter;
import app.converter.FeedMenuEntryConverter;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.taltelin.feed.R;


public final class ResourceRelatedBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {
  public String title;

  public String text;

  /**
   * Compared with the listener's own equals, which for a lambda is identity, so a new lambda on
   * each build counts as a change.
   */
  public View.OnClickListener onClick;

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind((com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) holder);
  }

  /**
   * Sets every data variable on the binding and fails when the layout does not declare one of them.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // Ids 138, 136 and 57 are the same ones ResourceBindingModel uses for title, text and onClick,
    // so both layouts must declare those variables under the same ids.
    if (!binding.setVariable(138, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(136, text)) {
      throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(57, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Sets only the data variables that changed since the previous model, or all of them when the
   * previous model is of another type.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel<?> previousModel) {
    // A null or differently typed previous model fails instanceof and falls back to a full bind.
    if (!(previousModel instanceof ResourceRelatedBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    ResourceRelatedBindingModel that = (ResourceRelatedBindingModel) previousModel;
    if (this.title != null ? !this.title.equals(that.title) : that.title != null) {
      binding.setVariable(138, this.title);
    }
    // A change from "a" to "b" sends "b"; two null texts send nothing.
    if (this.text != null ? !this.text.equals(that.text) : that.text != null) {
      binding.setVariable(136, this.text);
    }
    // Return values are ignored here, so only the full bind reports a variable the layout lacks.
    if (this.onClick != null ? !this.onClick.equals(that.onClick) : that.onClick != null) {
      binding.setVariable(57, this.onClick);
    }
  }

  public ResourceRelatedBindingModel title(String title) {
    // Throws through Epoxy's mutation check once the model is in a controller, so set every field
    // before addTo.
    onMutation();
    this.title = title;
    return this;
  }

  public ResourceRelatedBindingModel text(String text) {
    onMutation();
    this.text = text;
    return this;
  }

  public ResourceRelatedBindingModel onClick(View.OnClickListener onClick) {
    onMutation();
    this.onClick = onClick;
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
    if (!(o instanceof ResourceRelatedBindingModel)) return false;
    // Base model state is checked first, and only then the three bound fields.
    if (!super.equals(o)) return false;
    ResourceRelatedBindingModel that = (ResourceRelatedBindingModel) o;
    if (title != null ? !title.equals(that.title) : that.title != null) return false;
    if (text != null ? !text.equals(that.text) : that.text != null) return false;
    if (onClick != null ? !onClick.equals(that.onClick) : that.onClick != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = AssociateAlertLanguageConverter.computeHash(result, 31, 0, 31, 0, 31, 0, 31, 0, 31);
    // Worked example: prefix 1, title hash 2, text and listener null gives (1+2)*31 = 93, then
    // (93+0)*31 = 2883, then 2883+0 = 2883.
    result = (result + (title != null ? title.hashCode() : 0)) * 31;
    result = (result + (text != null ? text.hashCode() : 0)) * 31;
    result = result + (onClick != null ? onClick.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return FeedMenuEntryConverter.newBuilderWith("ResourceRelatedBindingModel_{title=")
        .append(title).append(", text=").append(text)
        .append(", onClick=").append(onClick)
        .append("}").append(super.toString())
        .toString();
  }

  @Override
  public int getDefaultLayout() {
    // This layout must declare title, text and onClick, or the full bind throws
    // IllegalStateException.
    return R.layout.item_resource_related;
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel id(long id) {
    // Returns this for chaining, typed as the base EpoxyModel.
    super.id(id);
    return this;
  }
}
