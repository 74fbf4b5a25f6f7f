/*
 * Describes one resource card in an Epoxy list, bound to item_resource, with a title, date, tag,
 * section, text, a favorite flag and three click listeners. Each chained setter passes Epoxy's
 * mutation check and stores one field; the caller then sets an id and adds the model to a
 * controller, after which the bind hooks check that it is unchanged. On a first bind, or after a
 * model of another type, every variable is pushed into the layout. A rebind against an earlier
 * ResourceBindingModel pushes only the fields whose null-safe equals fails. The same nine fields
 * feed equals, hashCode and toString, so a new field must be added to all of them.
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

import java.time.LocalDate;


public final class ResourceBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {
  public String title;

  /**
   * LocalDate compares by value, so two models for the same day are equal even when built from
   * different instances.
   */
  public LocalDate date;

  public String tag;

  public String section;

  public String text;

  /**
   * Boxed, so the flag can be TRUE, FALSE or null. Null is sent to the layout as is and equals
   * only null.
   */
  public Boolean isFavorite;

  /**
   * Listeners compare with their own equals, which for a lambda is identity. A fresh lambda on
   * each build therefore makes the model unequal and forces a rebind of that variable.
   */
  public View.OnClickListener onClick;

  public View.OnClickListener onClickShare;

  public View.OnClickListener onClickHeart;

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The holder must be an DataBindingEpoxyModel.DataBindingHolder at run time, or this cast throws ClassCastException.
    super.unbind((com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) holder);
  }

  /**
   * Sets every data variable on the binding and fails when the layout does not declare one of them.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // These ids must match those in the two-argument overload below. A false return from
    // setVariable means the layout has no variable with that id, which is treated as a fatal
    // mismatch.
    if (!binding.setVariable(138, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(18, date)) {
      throw new IllegalStateException("The attribute date was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(135, tag)) {
      throw new IllegalStateException("The attribute tag was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(111, section)) {
      throw new IllegalStateException("The attribute section was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(136, text)) {
      throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(42, isFavorite)) {
      throw new IllegalStateException("The attribute isFavorite was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(57, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(66, onClickShare)) {
      throw new IllegalStateException("The attribute onClickShare was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(61, onClickHeart)) {
      throw new IllegalStateException("The attribute onClickHeart was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Sets only the data variables that changed since the previous model, or all of them when the
   * previous model is of another type.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel<?> previousModel) {
    // Anything that is not a ResourceBindingModel, null included, gets a full bind because there
    // is nothing to compare against.
    if (!(previousModel instanceof ResourceBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    ResourceBindingModel that = (ResourceBindingModel) previousModel;
    // Unlike the full bind, these calls ignore setVariable's return value, so a variable the
    // layout lacks goes unreported on this path.
    if (this.title != null ? !this.title.equals(that.title) : that.title != null) {
      binding.setVariable(138, this.title);
    }
    if (this.date != null ? !this.date.equals(that.date) : that.date != null) {
      binding.setVariable(18, this.date);
    }
    if (this.tag != null ? !this.tag.equals(that.tag) : that.tag != null) {
      binding.setVariable(135, this.tag);
    }
    if (this.section != null ? !this.section.equals(that.section) : that.section != null) {
      binding.setVariable(111, this.section);
    }
    if (this.text != null ? !this.text.equals(that.text) : that.text != null) {
      binding.setVariable(136, this.text);
    }
    // Example: isFavorite going from TRUE to null sends null, while null to null sends nothing.
    if (this.isFavorite != null ? !this.isFavorite.equals(that.isFavorite) : that.isFavorite != null) {
      binding.setVariable(42, this.isFavorite);
    }
    if (this.onClick != null ? !this.onClick.equals(that.onClick) : that.onClick != null) {
      binding.setVariable(57, this.onClick);
    }
    if (this.onClickShare != null ? !this.onClickShare.equals(that.onClickShare) : that.onClickShare != null) {
      binding.setVariable(66, this.onClickShare);
    }
    if (this.onClickHeart != null ? !this.onClickHeart.equals(that.onClickHeart) : that.onClickHeart != null) {
      binding.setVariable(61, this.onClickHeart);
    }
  }

  public ResourceBindingModel title(String title) {
    // Throws through Epoxy's mutation check if the model is already in a controller, so every
    // setter must run before addTo.
    onMutation();
    this.title = title;
    return this;
  }

  public ResourceBindingModel date(LocalDate date) {
    onMutation();
    this.date = date;
    return this;
  }

  public ResourceBindingModel tag(String tag) {
    onMutation();
    this.tag = tag;
    return this;
  }

  public ResourceBindingModel section(String section) {
    onMutation();
    this.section = section;
    return this;
  }

  public ResourceBindingModel text(String text) {
    onMutation();
    this.text = text;
    return this;
  }

  public ResourceBindingModel isFavorite(Boolean isFavorite) {
    onMutation();
    this.isFavorite = isFavorite;
    return this;
  }

  public ResourceBindingModel onClick(View.OnClickListener onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  public ResourceBindingModel onClickShare(View.OnClickListener onClickShare) {
    onMutation();
    this.onClickShare = onClickShare;
    return this;
  }

  public ResourceBindingModel onClickHeart(View.OnClickListener onClickHeart) {
    onMutation();
    this.onClickHeart = onClickHeart;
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
    if (!(o instanceof ResourceBindingModel)) return false;
    // super.equals covers the base model's state. The checks below compare the nine bound fields
    // in the same order hashCode combines them.
    if (!super.equals(o)) return false;
    ResourceBindingModel that = (ResourceBindingModel) o;
    if (title != null ? !title.equals(that.title) : that.title != null) return false;
    if (date != null ? !date.equals(that.date) : that.date != null) return false;
    if (tag != null ? !tag.equals(that.tag) : that.tag != null) return false;
    if (section != null ? !section.equals(that.section) : that.section != null) return false;
    if (text != null ? !text.equals(that.text) : that.text != null) return false;
    if (isFavorite != null ? !isFavorite.equals(that.isFavorite) : that.isFavorite != null) return false;
    if (onClick != null ? !onClick.equals(that.onClick) : that.onClick != null) return false;
    if (onClickShare != null ? !onClickShare.equals(that.onClickShare) : that.onClickShare != null) return false;
    if (onClickHeart != null ? !onClickHeart.equals(that.onClickHeart) : that.onClickHeart != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = AssociateAlertLanguageConverter.computeHash(result, 31, 0, 31, 0, 31, 0, 31, 0, 31);
    // Each field hash is added and then multiplied by 31, except the last. With all nine fields
    // null, the result is the prefix times 31 to the eighth power, wrapping on int overflow.
    result = (result + (title != null ? title.hashCode() : 0)) * 31;
    result = (result + (date != null ? date.hashCode() : 0)) * 31;
    result = (result + (tag != null ? tag.hashCode() : 0)) * 31;
    result = (result + (section != null ? section.hashCode() : 0)) * 31;
    result = (result + (text != null ? text.hashCode() : 0)) * 31;
    result = (result + (isFavorite != null ? isFavorite.hashCode() : 0)) * 31;
    result = (result + (onClick != null ? onClick.hashCode() : 0)) * 31;
    result = (result + (onClickShare != null ? onClickShare.hashCode() : 0)) * 31;
    result = result + (onClickHeart != null ? onClickHeart.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners print through their own toString, and the base model's description follows the
    // closing brace.
    return FeedMenuEntryConverter.newBuilderWith("ResourceBindingModel_{title=")
        .append(title).append(", date=").append(date)
        .append(", tag=").append(tag)
        .append(", section=").append(section)
        .append(", text=").append(text)
        .append(", isFavorite=").append(isFavorite)
        .append(", onClick=").append(onClick)
        .append(", onClickShare=").append(onClickShare)
        .append(", onClickHeart=").append(onClickHeart)
        .append("}").append(super.toString())
        .toString();
  }

  @Override
  public int getDefaultLayout() {
    // Layout used when none is set explicitly. It must declare all nine variables or the full bind
    // throws.
    return R.layout.item_resource;
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel id(long id) {
    // Returns the same instance for chaining, but typed as the base EpoxyModel, so typed setters
    // need a cast after it.
    super.id(id);
    return this;
  }
}
