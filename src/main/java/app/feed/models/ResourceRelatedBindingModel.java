package app.feed.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.converter.AssociateAlertLanguageConverter;
import app.converter.FeedMenuEntryConverter;

import com.taltelin.feed.R;

import handlers.ResourceRelatedClickListener;

/**
 * Three fields that may be null. equals, hashCode, toString, B and C must each list all three, or
 * a field left out of one is skipped there.
 */
public final class ResourceRelatedBindingModel extends com.airbnb.epoxy.i_2 implements com.airbnb.epoxy.b0_2<com.airbnb.epoxy.i_2.a_2> {
  public String title;

  public String text;

  public View.OnClickListener onClick;

  @Override
  public void s(com.airbnb.epoxy.r_2 holder) {
    super.D((com.airbnb.epoxy.i_2.a_2) holder);
  }

  /**
   * Sets every data variable on the binding and fails when the layout does not declare one of them.
   */
  @Override
  public void B(ViewDataBinding binding) {
    // Each id must match the one C uses for the same field: 138 for title, 136 for text, 57 for
    // onClick. The first variable the layout lacks throws and leaves the later fields unset.
    if (!binding.q(138, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.q(136, text)) {
      throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.q(57, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Sets only the data variables that changed since the previous model, or all of them when the
   * previous model is of another type.
   */
  @Override
  public void C(ViewDataBinding binding, com.airbnb.epoxy.t_2 previousModel) {
    // A previous model of another type gives nothing to compare against, so every variable is set
    // and checked.
    if (!(previousModel instanceof ResourceRelatedBindingModel)) {
      B(binding);
      return;
    }
    ResourceRelatedBindingModel that = (ResourceRelatedBindingModel) previousModel;
    // The result of q is ignored here, so a missing variable only throws through B. Two nulls
    // count as unchanged.
    if (this.title != null ? !this.title.equals(that.title) : that.title != null) {
      binding.q(138, this.title);
    }
    if (this.text != null ? !this.text.equals(that.text) : that.text != null) {
      binding.q(136, this.text);
    }
    // Unless the listener type overrides equals, a new listener instance counts as a change and is
    // set again.
    if (this.onClick != null ? !this.onClick.equals(that.onClick) : that.onClick != null) {
      binding.q(57, this.onClick);
    }
  }

  public ResourceRelatedBindingModel title(String title) {
    o();
    this.title = title;
    return this;
  }

  public ResourceRelatedBindingModel text(String text) {
    o();
    this.text = text;
    return this;
  }

  /**
   * ResourceRelatedClickListener must be a View.OnClickListener for this assignment to compile.
   */
  public ResourceRelatedBindingModel onClick(ResourceRelatedClickListener onClick) {
    o();
    this.onClick = onClick;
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
    if (!(o instanceof ResourceRelatedBindingModel)) return false;
    if (!super.equals(o)) return false;
    ResourceRelatedBindingModel that = (ResourceRelatedBindingModel) o;
    if (title != null ? !title.equals(that.title) : that.title != null) return false;
    if (text != null ? !text.equals(that.text) : that.text != null) return false;
    if (onClick != null ? !onClick.equals(that.onClick) : that.onClick != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = AssociateAlertLanguageConverter.computeHash(result, 31, 0, 31, 0, 31, 0, 31, 0, 31);
    // Title and text each add their hash, or 0 for null, and multiply by 31, with int overflow
    // wrapping. For r, h1 and h2 this gives ((r + h1) * 31 + h2) * 31.
    result = (result + (title != null ? title.hashCode() : 0)) * 31;
    result = (result + (text != null ? text.hashCode() : 0)) * 31;
    // The last field is added without the multiply, so a new field appended after it needs the *
    // 31 moved here.
    result = result + (onClick != null ? onClick.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return FeedMenuEntryConverter.newBuilderWith("ResourceRelatedBindingModel_{title=")
        .append(title).append(", text=").append(text)
        .append(", onClick=").append(onClick)
        .append("}").append(super.toString())
        .toString();
  }

  @Override
  public int i() {
    // This layout must declare title, text and onClick, or the first full bind throws.
    return R.layout.item_resource_related;
  }

  @Override
  public com.airbnb.epoxy.t_2 l(long id) {
    super.l(id);
    return this;
  }

  @Override
  public void s(Object holder) {
    super.D((com.airbnb.epoxy.i_2.a_2) holder);
  }
}
