package app.feed.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltelin.feed.R;

import app.feed.callbacks.MultiActionClickListener2;
import util.HashHelper;

/**
 * Epoxy data-binding model for one search facet row, bound to the item_search_facet layout. Each
 * of the four fields feeds one binding variable, and B and C must use the same id for a given
 * field.
 */
public final class SearchFacetModel extends com.airbnb.epoxy.i_2 implements com.airbnb.epoxy.b0_2<com.airbnb.epoxy.i_2.a_2> {
  public String name;
  public Integer count;
  public Boolean isSelected;
  public View.OnClickListener onClick;

  @Override
  public void B(ViewDataBinding dataBinding) {
    // setVariable returns false when the layout declares no variable with this id. A renamed or
    // removed layout variable therefore fails at bind time instead of being skipped silently.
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
  public void C(ViewDataBinding dataBinding, com.airbnb.epoxy.t_2 previousModel) {
    // A previous model of another type gives no fields to compare against, so every variable is
    // bound.
    if (!(previousModel instanceof SearchFacetModel)) {
      B(dataBinding);
      return;
    }
    SearchFacetModel that = (SearchFacetModel) previousModel;
    // Only fields that changed since the previous model are set again. Each check treats two nulls
    // as equal.
    if ((name != null ? !name.equals(that.name) : that.name != null)) {
      dataBinding.setVariable(53, name);
    }
    if ((count != null ? !count.equals(that.count) : that.count != null)) {
      dataBinding.setVariable(15, count);
    }
    if ((isSelected != null ? !isSelected.equals(that.isSelected) : that.isSelected != null)) {
      dataBinding.setVariable(45, isSelected);
    }
    if ((onClick != null ? !onClick.equals(that.onClick) : that.onClick != null)) {
      dataBinding.setVariable(57, onClick);
    }
  }

  public SearchFacetModel count(Integer count) {
    o();
    this.count = count;
    return this;
  }

  public SearchFacetModel isSelected(Boolean isSelected) {
    o();
    this.isSelected = isSelected;
    return this;
  }

  public SearchFacetModel name(String name) {
    o();
    this.name = name;
    return this;
  }

  public SearchFacetModel onClick(MultiActionClickListener2 onClick) {
    o();
    this.onClick = onClick;
    return this;
  }

  @Override
  public void a(com.airbnb.epoxy.i_2.a_2 holder, int position) {
    super.t(position, "The model was changed between being added to the controller and being bound.");
  }

  @Override
  public void b(int position, com.airbnb.epoxy.i_2.a_2 holder) {
    super.t(position, "The model was changed during the bind call.");
  }

  @Override
  public void s(com.airbnb.epoxy.r_2 holder) {
    super.D((com.airbnb.epoxy.i_2.a_2) holder);
  }

  @Override
  public void c(com.airbnb.epoxy.o_2 controller) {
    controller.addInternal(this);
    d(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SearchFacetModel)) {
      return false;
    }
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
    // onClick takes part in equality. A listener whose class does not override equals makes each
    // newly built model differ from the last one, so the row is rebound.
    if ((onClick != null ? !onClick.equals(that.onClick) : that.onClick != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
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
  public int i() {
    return R.layout.item_search_facet;
  }

  @Override
  public com.airbnb.epoxy.t_2 l(long id) {
    // Returns this model so a call that sets the id can be chained.
    super.l(id);
    return this;
  }

  @Override
  public void s(Object holder) {
    super.D((com.airbnb.epoxy.i_2.a_2) holder);
  }
}
