/*
 * Describes one selectable division row for an Epoxy list: a Division value, a click listener and
 * a nullable checked flag, each pushed into a data-binding variable of the layout. Callers fill it
 * through the setters, add it to a controller with addTo, and Epoxy then binds it. The pre- and
 * post-bind hooks compare the current state with what was recorded at add time and report a change
 * made in between. Equality and hashing cover all three fields plus the base state, which is how a
 * row that needs rebinding is told apart from an unchanged one.
 */
package app.feed.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.util.HashCodes;
import app.util.StringBuilders;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.taltelin.domain.models.Division;

public final class DivisionBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Compared through Division.equals, so whether a rebuilt Division counts as a change depends on
   * how that type defines equality.
   */
  public Division division;

  /**
   * A lambda or anonymous listener keeps Object identity equality, so a listener created afresh on
   * each build never equals the previous one and is re-bound.
   */
  public View.OnClickListener onClick;

  /**
   * Null is a third state: it is bound as null and differs from both TRUE and FALSE in equals and
   * in the diff bind.
   */
  public Boolean checked;

  public final DivisionBindingModel setDivision(Division division) {
    onMutation();
    this.division = division;
    return this;
  }
  public final DivisionBindingModel setOnClick(View.OnClickListener onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }
  public final DivisionBindingModel setChecked(Boolean checked) {
    onMutation();
    this.checked = checked;
    return this;
  }

  @Override
  public final int getDefaultLayout() {
    return com.taltelin.feed.R.layout.item_division;
  }

  @Override
  public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind((com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) holder);
  }

  // The numbers are the generated data binding variable ids of the layout.
  @Override
  public final void setDataBindingVariables(ViewDataBinding binding) {
    // Variables are set in this fixed order; the first one the layout lacks throws, and any
    // earlier ones stay set.
    if (!binding.setVariable(24, division)) {
      throw new IllegalStateException("The attribute division was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(57, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(10, checked)) {
      throw new IllegalStateException("The attribute checked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public final void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel<?> previousModel) {
    // A first bind, or one after a model of another class, sets and checks all three variables.
    if (!(previousModel instanceof DivisionBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    final DivisionBindingModel that = (DivisionBindingModel) previousModel;
    // Each field is re-set only when it differs: a row whose checked goes from FALSE to TRUE with
    // the same division and listener re-sets just the checked variable.
    if (this.division != null ? !this.division.equals(that.division) : that.division != null) {
      binding.setVariable(24, this.division);
    }
    if (this.onClick != null ? !this.onClick.equals(that.onClick) : that.onClick != null) {
      binding.setVariable(57, this.onClick);
    }
    if (this.checked != null ? !this.checked.equals(that.checked) : that.checked != null) {
      binding.setVariable(10, this.checked);
    }
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder = (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) object;
    // Throws when a field changed between addTo and this bind; position identifies the row in the
    // report.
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
    // Runs after the base addTo and records the model's state at add time, which the two bind
    // hooks later compare against.
    addWithDebugValidation(models);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DivisionBindingModel)) return false;
    // Field checks run after the base check, in declaration order, and stop at the first mismatch.
    if (!super.equals(o)) return false;
    DivisionBindingModel that = (DivisionBindingModel) o;
    if (division != null ? !division.equals(that.division) : that.division != null) return false;
    if (onClick != null ? !onClick.equals(that.onClick) : that.onClick != null) return false;
    if (checked != null ? !checked.equals(that.checked) : that.checked != null) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // The helper's result is already multiplied by 31.
    int result = HashCodes.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    // The fields fold in order. With null division, null listener and checked TRUE, the result is
    // 31 * (31 * base) + 1231, where base is the combined value above. int overflow wraps
    // silently.
    result = result + (division != null ? division.hashCode() : 0);
    result = 31 * result + (onClick != null ? onClick.hashCode() : 0);
    result = 31 * result + (checked != null ? checked.hashCode() : 0);
    return result;
  }

  @Override
  public final com.airbnb.epoxy.EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public final String toString() {
    // Each field follows its label in declaration order; a listener prints through its own
    // toString.
    return StringBuilders.of("DivisionBindingModel_{division=")
        .append(division)
        .append(", onClick=").append(onClick)
        .append(", checked=").append(checked)
        .append("}")
        .append(super.toString())
        .toString();
  }
}
