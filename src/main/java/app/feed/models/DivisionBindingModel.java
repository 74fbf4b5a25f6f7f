package app.feed.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.util.HashCodes;
import app.util.StringBuilders;
import com.taltelin.domain.models.Division;
import com.taltelin.feed.fragments.FeedItemClickListener;

/**
 * Model for the item_division layout, holding a Division, a click listener and a nullable checked
 * flag. Each field is passed to the layout variable of the same name.
 */
public final class DivisionBindingModel extends com.airbnb.epoxy.i_2 implements com.airbnb.epoxy.b0_2<com.airbnb.epoxy.i_2.a_2> {
  public Division division;

  public View.OnClickListener onClick;

  public Boolean checked;

  public final DivisionBindingModel setDivision(Division division) {
    o();
    this.division = division;
    return this;
  }
  /**
   * FeedItemClickListener is stored as View.OnClickListener, so it must be assignable to that
   * type.
   */
  public final DivisionBindingModel setOnClick(FeedItemClickListener onClick) {
    o();
    this.onClick = onClick;
    return this;
  }
  public final DivisionBindingModel setChecked(Boolean checked) {
    o();
    this.checked = checked;
    return this;
  }

  @Override
  public final int i() {
    return com.taltelin.feed.R.layout.item_division;
  }

  @Override
  public final void s(com.airbnb.epoxy.r_2 holder) {
    super.D((com.airbnb.epoxy.i_2.a_2) holder);
  }

  @Override
  public final void s(Object object) {
    super.D((com.airbnb.epoxy.i_2.a_2) object);
  }

  // The numbers are the generated data binding variable ids of the layout.
  @Override
  public final void B(ViewDataBinding binding) {
    // Variables are set as division, onClick, then checked. The first one the binding rejects
    // throws IllegalStateException, and the later ones stay unset.
    if (!binding.q(24, division)) {
      throw new IllegalStateException("The attribute division was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.q(57, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.q(10, checked)) {
      throw new IllegalStateException("The attribute checked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public final void C(ViewDataBinding binding,
      com.airbnb.epoxy.t_2 previousModel) {
    // A previous model of another type cannot be compared, so every variable is set through B.
    if (!(previousModel instanceof DivisionBindingModel)) {
      B(binding);
      return;
    }
    final DivisionBindingModel that = (DivisionBindingModel) previousModel;
    // Division goes through its own equals. If the same instance is changed in place and set
    // again, it compares equal to itself and is not rebound.
    if (this.division != null ? !this.division.equals(that.division) : that.division != null) {
      binding.q(24, this.division);
    }
    if (this.onClick != null ? !this.onClick.equals(that.onClick) : that.onClick != null) {
      binding.q(57, this.onClick);
    }
    if (this.checked != null ? !this.checked.equals(that.checked) : that.checked != null) {
      binding.q(10, this.checked);
    }
  }

  @Override
  public final void a(Object object, int position) {
    com.airbnb.epoxy.i_2.a_2 holder = (com.airbnb.epoxy.i_2.a_2) object;
    t(position, "The model was changed between being added to the controller and being bound.");
  }

  @Override
  public final void b(int position, Object object) {
    com.airbnb.epoxy.i_2.a_2 holder = (com.airbnb.epoxy.i_2.a_2) object;
    t(position, "The model was changed during the bind call.");
  }

  @Override
  public final void c(com.airbnb.epoxy.o_2 models) {
    models.addInternal(this);
    d(models);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DivisionBindingModel)) return false;
    if (!super.equals(o)) return false;
    DivisionBindingModel that = (DivisionBindingModel) o;
    // The fields compared here are the ones hashCode folds in, so equal models hash alike.
    if (division != null ? !division.equals(that.division) : that.division != null) return false;
    if (onClick != null ? !onClick.equals(that.onClick) : that.onClick != null) return false;
    if (checked != null ? !checked.equals(that.checked) : that.checked != null) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // The helper's result is already multiplied by 31.
    int result = HashCodes.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    // A null field adds 0. The fields follow equals order: division, onClick, then checked.
    result = result + (division != null ? division.hashCode() : 0);
    result = 31 * result + (onClick != null ? onClick.hashCode() : 0);
    result = 31 * result + (checked != null ? checked.hashCode() : 0);
    return result;
  }

  @Override
  public final com.airbnb.epoxy.t_2 l(long id) {
    super.l(id);
    return this;
  }

  @Override
  public final String toString() {
    return StringBuilders.of("DivisionBindingModel_{division=")
        .append(division)
        .append(", onClick=").append(onClick)
        .append(", checked=").append(checked)
        .append("}")
        .append(super.toString())
        .toString();
  }
}
