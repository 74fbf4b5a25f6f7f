/*
 * Describes the sort selector row for an Epoxy list backed by data binding: an ArrayAdapter, the
 * current sort choice and an item click listener are bound into the item_sort layout. The builder
 * names at the end (sortOption, adapter, onSortSelected) map onto setSortMethod, setAdapter and
 * setOnItemClick, and each of those records a mutation before writing. The first bind pushes all
 * three variables and throws on any the layout lacks. A rebind against a previous model of this
 * class pushes only those that changed. setDefaultSort sets the model id rather than a field.
 */
package app.feed.models;

import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.ViewDataBinding;

import app.converter.FeedMenuEntryConverter;
import app.converter.HashCodes;
import app.schedule.TextValue;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.taltelin.feed.R;

public final class SortBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * The adapter is compared with the equals that ArrayAdapter inherits from Object. Passing the
   * same adapter instance counts as unchanged even if its items changed, and a new instance counts
   * as changed.
   */
  public ArrayAdapter adapter;

  public TextValue sortMethod;

  /**
   * Unless the listener's class overrides equals, a new listener instance on each controller build
   * makes the models unequal and causes this variable to be rebound.
   */
  public AdapterView.OnItemClickListener onItemClick;

  // Delegates to the data binding holder overload.
  @Override
  public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind((com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) holder);
  }

  // Pushes every attribute into the layout's binding variables.
  @Override
  public final void setDataBindingVariables(ViewDataBinding dataBinding) {
    // setVariable returns false when the layout lacks a variable with that id, and each check
    // turns that into an exception naming the attribute. The ids must match those used in the
    // rebind path.
    if (!dataBinding.setVariable(1, this.adapter)) {
      throw new IllegalStateException("The attribute adapter was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(123, this.sortMethod)) {
      throw new IllegalStateException("The attribute sortMethod was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(81, this.onItemClick)) {
      throw new IllegalStateException("The attribute onItemClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  // Pushes only the attributes that differ from the previously bound model.
  @Override
  public final void setDataBindingVariables(final ViewDataBinding dataBinding,
      final com.airbnb.epoxy.EpoxyModel<?> previousEpoxyModel) {
    // A null previous model, or one of another class, falls back to the full bind. Otherwise each
    // field is pushed only when the null-safe comparison finds a change. Example: if only
    // sortMethod differs, the only call is setVariable(123, sortMethod).
    if (!(previousEpoxyModel instanceof SortBindingModel)) {
      setDataBindingVariables(dataBinding);
    } else {
      SortBindingModel that = (SortBindingModel) previousEpoxyModel;
      if (this.adapter != null ? !this.adapter.equals(that.adapter) : that.adapter != null) {
        dataBinding.setVariable(1, this.adapter);
      }
      if (this.sortMethod != null ? !this.sortMethod.equals(that.sortMethod) : that.sortMethod != null) {
        dataBinding.setVariable(123, this.sortMethod);
      }
      if (this.onItemClick != null ? !this.onItemClick.equals(that.onItemClick) : that.onItemClick != null) {
        dataBinding.setVariable(81, this.onItemClick);
      }
    }
  }

  /**
   * onMutation() runs before the write, so Epoxy can throw if the model has already been added
   * with debug validation on.
   */
  public final SortBindingModel setAdapter(ArrayAdapter adapter) {
    onMutation();
    this.adapter = adapter;
    return this;
  }

  /**
   * Changes no field and does not call onMutation(). It only passes the fixed string "sort" to m.
   */
  public final SortBindingModel setDefaultSort() {
    // Goes through Epoxy's id(CharSequence) overload, which hashes the key to a long id. Because
    // the key is fixed, every call gives the same id, so two models set this way share an id.
    id("sort");
    return this;
  }

  public final SortBindingModel setOnItemClick(AdapterView.OnItemClickListener onItemClick) {
    onMutation();
    this.onItemClick = onItemClick;
    return this;
  }

  public final SortBindingModel setSortMethod(TextValue sortMethod) {
    onMutation();
    this.sortMethod = sortMethod;
    return this;
  }

  // Fails if the model was changed after being added to the controller.
  @Override
  public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder dataBinding, int position) {
    // When debug validation is on, the hash recorded in addTo is the baseline. Changing any field
    // after addTo changes hashCode and makes this check throw.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  // Fails if the model was changed while being bound.
  @Override
  public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder dataBinding, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Adds the model to the controller, then records the state that the pre-bind and post-bind
   * checks compare against.
   */
  @Override
  public final void addTo(EpoxyController modelList) {
    super.addTo(modelList);
    addWithDebugValidation(modelList);
  }

  /**
   * Two models are equal only if they are the same class, their superclass state is equal, and
   * adapter, sortMethod and onItemClick each pass the null-safe equality check.
   */
  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SortBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SortBindingModel that = (SortBindingModel) o;
    that.getClass();
    if (adapter != null ? !adapter.equals(that.adapter) : that.adapter != null) {
      return false;
    }
    if (sortMethod != null ? !sortMethod.equals(that.sortMethod) : that.sortMethod != null) {
      return false;
    }
    if (onItemClick != null ? !onItemClick.equals(that.onItemClick) : that.onItemClick != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Starts from HashCodes.fold of the superclass hash and adds the adapter's hash. Each of the
    // next two fields multiplies by 31 and then adds. Example: with all fields null, the result is
    // the fold value times 961.
    int _result = HashCodes.fold(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    _result = _result + (adapter != null ? adapter.hashCode() : 0);
    _result = 31 * _result + (sortMethod != null ? sortMethod.hashCode() : 0);
    _result = 31 * _result + (onItemClick != null ? onItemClick.hashCode() : 0);
    return _result;
  }

  /**
   * Returns this, but typed as EpoxyModel, so a builder chain that continues after id(...) needs a
   * cast back to this class.
   */
  @Override
  public final com.airbnb.epoxy.EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public final int getDefaultLayout() {
    // This layout must declare all three variables, or the first full bind throws
    // IllegalStateException.
    return R.layout.item_sort;
  }

  @Override
  public final String toString() {
    // Prints the three fields in binding order. The superclass's toString follows the closing
    // brace.
    StringBuilder _sb = FeedMenuEntryConverter.newBuilderWith("SortBindingModel_{adapter=");
    _sb.append(this.adapter);
    _sb.append(", ");
    _sb.append("sortMethod=");
    _sb.append(this.sortMethod);
    _sb.append(", ");
    _sb.append("onItemClick=");
    _sb.append(this.onItemClick);
    _sb.append("}");
    _sb.append(super.toString());
    return _sb.toString();
  }

  /**
   * These alias names differ from the fields they set: sortOption writes sortMethod and
   * onSortSelected writes onItemClick. Each goes through the matching setter, so onMutation()
   * still runs.
   */
  public SortBindingModel sortOption(TextValue sortOption) { return setSortMethod(sortOption); }
  public SortBindingModel adapter(ArrayAdapter adapter) { return setAdapter(adapter); }
  public SortBindingModel onSortSelected(AdapterView.OnItemClickListener onSortSelected) { return setOnItemClick(onSortSelected); }
}
