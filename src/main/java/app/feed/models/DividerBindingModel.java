package app.feed.models;

import androidx.databinding.ViewDataBinding;

import app.util.HashCodes;
import app.util.StringBuilders;

/**
 * Model for the item_divider layout. Its only field is the nullable noHorizontalMargin, which
 * reaches the layout as given, null included.
 */
public final class DividerBindingModel extends com.airbnb.epoxy.i_2 implements com.airbnb.epoxy.b0_2<com.airbnb.epoxy.i_2.a_2> {
  public Boolean noHorizontalMargin;

  public final DividerBindingModel setNoHorizontalMargin(Boolean noHorizontalMargin) {
    o();
    this.noHorizontalMargin = noHorizontalMargin;
    return this;
  }

  @Override
  public final int i() {
    return com.taltelin.feed.R.layout.item_divider;
  }

  @Override
  public final void s(com.airbnb.epoxy.r_2 holder) {
    super.D((com.airbnb.epoxy.i_2.a_2) holder);
  }

  @Override
  public final void s(Object object) {
    super.D((com.airbnb.epoxy.i_2.a_2) object);
  }

  // The number is the generated data binding variable id of the layout.
  @Override
  public final void B(ViewDataBinding binding) {
    // If the binding rejects the variable, the bind stops with IllegalStateException.
    if (!binding.q(54, noHorizontalMargin)) {
      throw new IllegalStateException("The attribute noHorizontalMargin was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public final void C(ViewDataBinding binding,
      com.airbnb.epoxy.t_2 previousModel) {
    // A previous model of another type cannot be compared, so the variable is set through B.
    if (!(previousModel instanceof DividerBindingModel)) {
      B(binding);
      return;
    }
    final DividerBindingModel that = (DividerBindingModel) previousModel;
    // The variable is set again only when it differs from the previous model. Null to null is
    // skipped, and a change to null still passes null.
    if (this.noHorizontalMargin != null ? !this.noHorizontalMargin.equals(that.noHorizontalMargin) : that.noHorizontalMargin != null) {
      binding.q(54, this.noHorizontalMargin);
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
    if (!(o instanceof DividerBindingModel)) return false;
    if (!super.equals(o)) return false;
    DividerBindingModel that = (DividerBindingModel) o;
    if (noHorizontalMargin != null ? !noHorizontalMargin.equals(that.noHorizontalMargin) : that.noHorizontalMargin != null) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // The helper's result is already multiplied by 31.
    int result = HashCodes.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    // This is the same single field that equals compares, so equal models hash alike. A null value
    // adds 0.
    result = result + (noHorizontalMargin != null ? noHorizontalMargin.hashCode() : 0);
    return result;
  }

  @Override
  public final com.airbnb.epoxy.t_2 l(long id) {
    super.l(id);
    return this;
  }

  @Override
  public final String toString() {
    return StringBuilders.of("DividerBindingModel_{noHorizontalMargin=")
        .append(noHorizontalMargin)
        .append("}")
        .append(super.toString())
        .toString();
  }
}
