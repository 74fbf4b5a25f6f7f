package app.feed.models;

import androidx.databinding.ViewDataBinding;

import app.converter.AssociateAlertLanguageConverter;
import app.converter.FeedMenuEntryConverter;

import com.taltelin.feed.R;

/**
 * Holds one Integer that may be null. equals, hashCode, B and C must all handle it, or a change to
 * it goes unnoticed in the one that leaves it out.
 */
public final class CopyrightBindingModel extends com.airbnb.epoxy.i_2 implements com.airbnb.epoxy.b0_2<com.airbnb.epoxy.i_2.a_2> {
  public Integer yearFormat;

  @Override
  public void s(com.airbnb.epoxy.r_2 holder) {
    super.D((com.airbnb.epoxy.i_2.a_2) holder);
  }

  /**
   * Sets the data variable on the binding and fails when the layout does not declare it.
   */
  @Override
  public void B(ViewDataBinding binding) {
    // Id 148 must match the id that C uses for yearFormat.
    if (!binding.q(148, yearFormat)) {
      throw new IllegalStateException("The attribute yearFormat was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Sets the data variable only when it changed since the previous model, or always when the
   * previous model is of another type.
   */
  @Override
  public void C(ViewDataBinding binding, com.airbnb.epoxy.t_2 previousModel) {
    if (!(previousModel instanceof CopyrightBindingModel)) {
      B(binding);
      return;
    }
    CopyrightBindingModel that = (CopyrightBindingModel) previousModel;
    // The result of q is ignored here, so a missing variable only throws through B. Two nulls
    // count as unchanged.
    if (this.yearFormat != null ? !this.yearFormat.equals(that.yearFormat) : that.yearFormat != null) {
      binding.q(148, this.yearFormat);
    }
  }

  public CopyrightBindingModel yearFormat(Integer yearFormat) {
    o();
    this.yearFormat = yearFormat;
    return this;
  }

  @Override
  public void a(Object holder, int position) {
    t(position, "The model was changed between being added to the controller and being bound.");
  }

  @Override
  public void b(int position, Object holder) {
    t(position, "The model was changed during the bind call.");
  }

  @Override
  public void c(com.airbnb.epoxy.o_2 controller) {
    controller.addInternal(this);
    d(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CopyrightBindingModel)) return false;
    if (!super.equals(o)) return false;
    CopyrightBindingModel that = (CopyrightBindingModel) o;
    if (yearFormat != null ? !yearFormat.equals(that.yearFormat) : that.yearFormat != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = AssociateAlertLanguageConverter.computeHash(result, 31, 0, 31, 0, 31, 0, 31, 0, 31);
    // With a single field there is no trailing multiply: a result r and a hash h give r + h, and
    // null adds 0.
    result = result + (yearFormat != null ? yearFormat.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return FeedMenuEntryConverter.newBuilderWith("CopyrightBindingModel_{yearFormat=")
        .append(yearFormat)
        .append("}").append(super.toString())
        .toString();
  }

  @Override
  public int i() {
    // This layout must declare yearFormat, or the first full bind throws.
    return R.layout.item_copyright;
  }

  @Override
  public com.airbnb.epoxy.t_2 l(long id) {
    super.l(id);
    return this;
  }

  public CopyrightBindingModel copyright() {
    m("copyright");
    return this;
  }

  @Override
  public void s(Object holder) {
    super.D((com.airbnb.epoxy.i_2.a_2) holder);
  }
}
