package app.feed.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.converter.AssociateAlertLanguageConverter;
import app.converter.FeedMenuEntryConverter;
import app.listeners.DispatchingClickListener;

import com.taltelin.feed.R;

import java.time.LocalDate;

import handlers.HeartClickHandler;
import handlers.OnClickAction;

/**
 * Every field is public and may be null. equals, hashCode, toString, B and C must each list all
 * nine fields, or a field left out of one of them is skipped there.
 */
public final class ResourceBindingModel extends com.airbnb.epoxy.i_2 implements com.airbnb.epoxy.b0_2<com.airbnb.epoxy.i_2.a_2> {
  public String title;

  public LocalDate date;

  public String tag;

  public String section;

  public String text;

  public Boolean isFavorite;

  public View.OnClickListener onClick;

  public View.OnClickListener onClickShare;

  public View.OnClickListener onClickHeart;

  @Override
  public void s(com.airbnb.epoxy.r_2 holder) {
    // The holder must be an i_2.a_2 at run time, or this cast throws ClassCastException.
    super.D((com.airbnb.epoxy.i_2.a_2) holder);
  }

  /**
   * Sets every data variable on the binding and fails when the layout does not declare one of them.
   */
  @Override
  public void B(ViewDataBinding binding) {
    // Each id here must match the id used for the same field in C, such as 138 for title, or a
    // full bind and a partial bind set different variables. The first variable the layout lacks
    // throws, so the fields after it stay unset.
    if (!binding.q(138, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.q(18, date)) {
      throw new IllegalStateException("The attribute date was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.q(135, tag)) {
      throw new IllegalStateException("The attribute tag was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.q(111, section)) {
      throw new IllegalStateException("The attribute section was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.q(136, text)) {
      throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.q(42, isFavorite)) {
      throw new IllegalStateException("The attribute isFavorite was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.q(57, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.q(66, onClickShare)) {
      throw new IllegalStateException("The attribute onClickShare was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.q(61, onClickHeart)) {
      throw new IllegalStateException("The attribute onClickHeart was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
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
    if (!(previousModel instanceof ResourceBindingModel)) {
      B(binding);
      return;
    }
    ResourceBindingModel that = (ResourceBindingModel) previousModel;
    // Unlike B, C ignores the result of q, so a variable missing from the layout only throws on a
    // full bind. Null against non-null counts as a change; two nulls do not.
    if (this.title != null ? !this.title.equals(that.title) : that.title != null) {
      binding.q(138, this.title);
    }
    if (this.date != null ? !this.date.equals(that.date) : that.date != null) {
      binding.q(18, this.date);
    }
    if (this.tag != null ? !this.tag.equals(that.tag) : that.tag != null) {
      binding.q(135, this.tag);
    }
    if (this.section != null ? !this.section.equals(that.section) : that.section != null) {
      binding.q(111, this.section);
    }
    if (this.text != null ? !this.text.equals(that.text) : that.text != null) {
      binding.q(136, this.text);
    }
    if (this.isFavorite != null ? !this.isFavorite.equals(that.isFavorite) : that.isFavorite != null) {
      binding.q(42, this.isFavorite);
    }
    // Listeners are compared with equals, so unless their type overrides it, a newly created
    // listener counts as a change and is set again.
    if (this.onClick != null ? !this.onClick.equals(that.onClick) : that.onClick != null) {
      binding.q(57, this.onClick);
    }
    if (this.onClickShare != null ? !this.onClickShare.equals(that.onClickShare) : that.onClickShare != null) {
      binding.q(66, this.onClickShare);
    }
    if (this.onClickHeart != null ? !this.onClickHeart.equals(that.onClickHeart) : that.onClickHeart != null) {
      binding.q(61, this.onClickHeart);
    }
  }

  public ResourceBindingModel title(String title) {
    o();
    this.title = title;
    return this;
  }

  public ResourceBindingModel date(LocalDate date) {
    o();
    this.date = date;
    return this;
  }

  public ResourceBindingModel tag(String tag) {
    o();
    this.tag = tag;
    return this;
  }

  public ResourceBindingModel section(String section) {
    o();
    this.section = section;
    return this;
  }

  public ResourceBindingModel text(String text) {
    o();
    this.text = text;
    return this;
  }

  public ResourceBindingModel isFavorite(Boolean isFavorite) {
    o();
    this.isFavorite = isFavorite;
    return this;
  }

  /**
   * The parameter types are narrower than the fields, so each handler type must be a
   * View.OnClickListener for the assignment to compile.
   */
  public ResourceBindingModel onClick(HeartClickHandler onClick) {
    o();
    this.onClick = onClick;
    return this;
  }

  public ResourceBindingModel onClickShare(OnClickAction onClickShare) {
    o();
    this.onClickShare = onClickShare;
    return this;
  }

  public ResourceBindingModel onClickHeart(DispatchingClickListener onClickHeart) {
    o();
    this.onClickHeart = onClickHeart;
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
    // Models are equal only with the same class, equal superclass state and equal fields, where
    // two nulls count as equal.
    if (o == this) return true;
    if (!(o instanceof ResourceBindingModel)) return false;
    if (!super.equals(o)) return false;
    ResourceBindingModel that = (ResourceBindingModel) o;
    if (title != null ? !title.equals(that.title) : that.title != null) return false;
    if (date != null ? !date.equals(that.date) : that.date != null) return false;
    if (tag != null ? !tag.equals(that.tag) : that.tag != null) return false;
    if (section != null ? !section.equals(that.section) : that.section != null) return false;
    if (text != null ? !text.equals(that.text) : that.text != null) return false;
    if (isFavorite != null ? !isFavorite.equals(that.isFavorite) : that.isFavorite != null) return false;
    if (onClick != null ? !onClick.equals(that.onClick) : that.onClick != null) return false;
    if (onClickShare != null ? !onClickShare.equals(that.onClickShare) : that.onClickShare != null) return false;
    if (onClickHeart != null ? !onClickHeart.equals(that.onClickHeart) : that.onClickHeart != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = AssociateAlertLanguageConverter.computeHash(result, 31, 0, 31, 0, 31, 0, 31, 0, 31);
    // Each field adds its hash, or 0 for null, and then multiplies by 31, with int overflow
    // wrapping. For a running result r and a title hash h this gives (r + h) * 31.
    result = (result + (title != null ? title.hashCode() : 0)) * 31;
    result = (result + (date != null ? date.hashCode() : 0)) * 31;
    result = (result + (tag != null ? tag.hashCode() : 0)) * 31;
    result = (result + (section != null ? section.hashCode() : 0)) * 31;
    result = (result + (text != null ? text.hashCode() : 0)) * 31;
    result = (result + (isFavorite != null ? isFavorite.hashCode() : 0)) * 31;
    result = (result + (onClick != null ? onClick.hashCode() : 0)) * 31;
    result = (result + (onClickShare != null ? onClickShare.hashCode() : 0)) * 31;
    // The last field is added without the multiply, so a new field appended after it needs the *
    // 31 moved here.
    result = result + (onClickHeart != null ? onClickHeart.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The superclass text comes after the closing brace.
    return FeedMenuEntryConverter.newBuilderWith("ResourceBindingModel_{title=")
        .append(title).append(", date=").append(date)
        .append(", tag=").append(tag)
        .append(", section=").append(section)
        .append(", text=").append(text)
        .append(", isFavorite=").append(isFavorite)
        .append(", onClick=").append(onClick)
        .append(", onClickShare=").append(onClickShare)
        .append(", onClickHeart=").append(onClickHeart)
        .append("}").append(super.toString())
        .toString();
  }

  @Override
  public int i() {
    // This layout must declare every variable that B sets, or the first full bind throws
    // IllegalStateException.
    return R.layout.item_resource;
  }

  @Override
  public com.airbnb.epoxy.t_2 l(long id) {
    super.l(id);
    return this;
  }

  @Override
  public void s(Object holder) {
    // The holder must be an i_2.a_2 at run time, or this cast throws ClassCastException.
    super.D((com.airbnb.epoxy.i_2.a_2) holder);
  }
}
