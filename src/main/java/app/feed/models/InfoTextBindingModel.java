package app.feed.models;

import androidx.databinding.ViewDataBinding;

import app.converter.AssociateAlertLanguageConverter;
import app.converter.FeedMenuEntryConverter;

import com.taltelin.feed.R;

/**
 * Holds one String that may be null. equals, hashCode, B and C must all handle it, or a change to
 * it goes unnoticed in the one that leaves it out.
 */
public final class InfoTextBindingModel extends com.airbnb.epoxy.i_2 implements com.airbnb.epoxy.b0_2<com.airbnb.epoxy.i_2.a_2> {
  public String text;

  @Override
  public void s(com.airbnb.epoxy.r_2 holder) {
    super.D((com.airbnb.epoxy.i_2.a_2) holder);
  }

  /**
   * Sets the data variable on the binding and fails when the layout does not declare it.
   */
  @Override
  public void B(ViewDataBinding binding) {
    // Id 136 must match the id that C uses for text.
    if (!binding.q(136, text)) {
      throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Sets the data variable only when it changed since the previous model, or always when the
   * previous model is of another type.
   */
  @Override
  public void C(ViewDataBinding binding, com.airbnb.epoxy.t_2 previousModel) {
    if (!(previousModel instanceof InfoTextBindingModel)) {
      B(binding);
      return;
    }
    InfoTextBindingModel that = (InfoTextBindingModel) previousModel;
    // The result of q is ignored here, so a missing variable only throws through B. Two nulls
    // count as unchanged.
    if (this.text != null ? !this.text.equals(that.text) : that.text != null) {
      binding.q(136, this.text);
    }
  }

  public InfoTextBindingModel text(String text) {
    o();
    this.text = text;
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
    if (!(o instanceof InfoTextBindingModel)) return false;
    if (!super.equals(o)) return false;
    InfoTextBindingModel that = (InfoTextBindingModel) o;
    if (text != null ? !text.equals(that.text) : that.text != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = AssociateAlertLanguageConverter.computeHash(result, 31, 0, 31, 0, 31, 0, 31, 0, 31);
    // With a single field there is no trailing multiply: a result r and a hash h give r + h, and
    // null adds 0.
    result = result + (text != null ? text.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return FeedMenuEntryConverter.newBuilderWith("InfoTextBindingModel_{text=")
        .append(text)
        .append("}").append(super.toString())
        .toString();
  }

  @Override
  public int i() {
    // This layout must declare text, or the first full bind throws.
    return R.layout.item_info_text;
  }

  @Override
  public com.airbnb.epoxy.t_2 l(long id) {
    super.l(id);
    return this;
  }

  public InfoTextBindingModel infoText() {
    m("info_text");
    return this;
  }

  @Override
  public void s(Object holder) {
    super.D((com.airbnb.epoxy.i_2.a_2) holder);
  }
}
