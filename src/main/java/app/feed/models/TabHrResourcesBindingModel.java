package app.feed.models;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.b0_2;
import com.airbnb.epoxy.i_2;
import com.airbnb.epoxy.o_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.t_2;
import com.taltelin.feed.R;

import app.converter.DivisionConverter;

/**
 * Model for the item_tab_hr_resources layout; it holds no fields of its own.
 */
public final class TabHrResourcesBindingModel extends i_2 implements b0_2<i_2.a_2> {

  @Override
  public final void s(r_2 holder) {
    super.D((i_2.a_2) holder);
  }

  @Override
  public final int i() {
    return R.layout.item_tab_hr_resources;
  }

  @Override
  public final void B(ViewDataBinding dataBinding) {
    // The title variable is always bound as null. The layout must still declare variable 138, or
    // the full bind throws.
    if (!dataBinding.setVariable(138, null)) {
      throw new IllegalStateException(
          "The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public final void C(ViewDataBinding dataBinding, t_2 previouslyBoundModel) {
    // With a previous model of this type nothing is rebound, since no own field can differ.
    if (!(previouslyBoundModel instanceof TabHrResourcesBindingModel)) {
      this.B(dataBinding);
    } else {
      ((TabHrResourcesBindingModel)previouslyBoundModel).getClass();
    }
  }

  public TabHrResourcesBindingModel setTabHrResourcesTitle() {
    this.m("tabHrResources");
    return this;
  }

  @Override
  public final void a(Object object, int position) {
    i_2.a_2 holder;
    holder = (i_2.a_2) object;
    this.t(position, "The model was changed between being added to the controller and being bound.");
  }

  @Override
  public final void b(int position, Object object) {
    i_2.a_2 holder;
    holder = (i_2.a_2) object;
    this.t(position, "The model was changed during the bind call.");
  }

  @Override
  public final void c(o_2 controller) {
    controller.addInternal(this);
    this.d(controller);
  }

  @Override
  public final boolean equals(Object o) {
    if(o == this) {
      return true;
    }

    if(!(o instanceof TabHrResourcesBindingModel)) {
      return false;
    }

    if(!super.equals(o)) {
      return false;
    }

    // Equality rests entirely on super.equals.
    TabHrResourcesBindingModel that = ((TabHrResourcesBindingModel)o);
    that.getClass();
    return true;
  }

  @Override
  public final int hashCode() {
    // Every added term is 0, so this is super.hashCode() times 31^5 = 28629151, wrapping on int
    // overflow.
    return ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0;
  }

  @Override
  public final t_2 l(long id) {
    super.l(id);
    return this;
  }

  @Override
  public final void s(Object object) {
    super.D((i_2.a_2) object);
  }

  @Override
  public final String toString() {
    return DivisionConverter.newBuilder("TabHrResourcesBindingModel_{title=", null, "}").append(super.toString()).toString();
  }
}
