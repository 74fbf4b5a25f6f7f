/*
 * Describes one quick-link entry for an Epoxy list: a title, a nullable enabled flag and a click
 * listener, each bound to a variable of a data-binding layout. The set- methods run onMutation
 * before writing, and the chained methods at the end write the fields directly. addTo records the
 * model's state, and the pre- and post-bind hooks check that it has not changed. A rebind against
 * an earlier model of this class re-sets only the variables whose values differ.
 */
package app.feed.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import app.util.HashCodes;
import app.util.StringBuilders;

public final class SearchQuicklinkBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {
  public String title;

  /**
   * Boxed, so null reaches the layout as null and is compared as a value distinct from TRUE and
   * FALSE.
   */
  public Boolean enabled;

  /**
   * Compared by equals, so a listener created anew on each build counts as changed.
   */
  public View.OnClickListener onClick;

  public final SearchQuicklinkBindingModel setTitle(String title) {
    onMutation();
    this.title = title;
    return this;
  }
  public final SearchQuicklinkBindingModel setEnabled(Boolean enabled) {
    onMutation();
    this.enabled = enabled;
    return this;
  }
  public final SearchQuicklinkBindingModel setOnClick(View.OnClickListener onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  @Override
  public final int getDefaultLayout() {
    return com.taltelin.feed.R.layout.item_search_quicklink;
  }

  @Override
  public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind((com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) holder);
  }

  // The numbers are the generated data binding variable ids of the layout.
  @Override
  public final void setDataBindingVariables(ViewDataBinding binding) {
    // A layout lacking any of the three variables throws here, so the row is never shown
    // half-bound. Variables checked before the missing one are already set.
    if (!binding.setVariable(138, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(30, enabled)) {
      throw new IllegalStateException("The attribute enabled was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(57, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public final void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel<?> previousModel) {
    // A first bind, or a previous model of another class, takes the full path with its existence
    // checks.
    if (!(previousModel instanceof SearchQuicklinkBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    final SearchQuicklinkBindingModel that = (SearchQuicklinkBindingModel) previousModel;
    // Toggling enabled from TRUE to FALSE with the same title and listener re-sets only the
    // enabled variable.
    if (this.title != null ? !this.title.equals(that.title) : that.title != null) {
      binding.setVariable(138, this.title);
    }
    if (this.enabled != null ? !this.enabled.equals(that.enabled) : that.enabled != null) {
      binding.setVariable(30, this.enabled);
    }
    if (this.onClick != null ? !this.onClick.equals(that.onClick) : that.onClick != null) {
      binding.setVariable(57, this.onClick);
    }
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder = (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) object;
    // Throws when a field was changed after addTo but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder = (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) object;
    // Throws when a field was changed by code running during the bind itself.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final void addTo(EpoxyController models) {
    super.addTo(models);
    // Runs after the base addTo and records the add-time state that the two hooks above check.
    addWithDebugValidation(models);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    // A model of another class is never equal, even with the same id and field values.
    if (!(o instanceof SearchQuicklinkBindingModel)) return false;
    if (!super.equals(o)) return false;
    SearchQuicklinkBindingModel that = (SearchQuicklinkBindingModel) o;
    if (title != null ? !title.equals(that.title) : that.title != null) return false;
    if (enabled != null ? !enabled.equals(that.enabled) : that.enabled != null) return false;
    if (onClick != null ? !onClick.equals(that.onClick) : that.onClick != null) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // The helper's result is already multiplied by 31.
    int result = HashCodes.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    // With title null, enabled FALSE and a listener whose hash is h, this yields 31 * (31 * base +
    // 1237) + h, where base is the combined value above.
    result = result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (enabled != null ? enabled.hashCode() : 0);
    result = 31 * result + (onClick != null ? onClick.hashCode() : 0);
    return result;
  }

  @Override
  public final com.airbnb.epoxy.EpoxyModel id(long id) {
    // Returns the base EpoxyModel type, so chaining the methods of this class after id needs a
    // cast.
    super.id(id);
    return this;
  }

  @Override
  public final String toString() {
    // The three fields print in declaration order, followed by the base model's text.
    return StringBuilders.of("SearchQuicklinkBindingModel_{title=")
        .append(title)
        .append(", enabled=").append(enabled)
        .append(", onClick=").append(onClick)
        .append("}")
        .append(super.toString())
        .toString();
  }

    // Chained setters in the Epoxy-generated style its callers use.
    public SearchQuicklinkBindingModel title(String title) { this.title = title; return this; }
    public SearchQuicklinkBindingModel enabled(Boolean enabled) { this.enabled = enabled; return this; }
    /**
     * Like the two above, returns the concrete type so the chain can continue.
     */
    public SearchQuicklinkBindingModel onClick(View.OnClickListener onClick) { this.onClick = onClick; return this; }
}
