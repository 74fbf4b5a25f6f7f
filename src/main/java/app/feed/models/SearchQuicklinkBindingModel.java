package app.feed.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.feed.handlers.ClickHandler;
import app.util.HashCodes;
import app.util.StringBuilders;

/**
 * Model for the item_search_quicklink layout, holding a title, an enabled flag and a click
 * listener. All three fields are nullable and are passed to the layout as given.
 */
public final class SearchQuicklinkBindingModel extends com.airbnb.epoxy.i_2 implements com.airbnb.epoxy.b0_2<com.airbnb.epoxy.i_2.a_2> {
  public String title;

  public Boolean enabled;

  public View.OnClickListener onClick;

  public final SearchQuicklinkBindingModel setTitle(String title) {
    o();
    this.title = title;
    return this;
  }
  public final SearchQuicklinkBindingModel setEnabled(Boolean enabled) {
    o();
    this.enabled = enabled;
    return this;
  }
  /**
   * ClickHandler is stored as View.OnClickListener, so it must be assignable to that type.
   */
  public final SearchQuicklinkBindingModel setOnClick(ClickHandler onClick) {
    o();
    this.onClick = onClick;
    return this;
  }

  @Override
  public final int i() {
    return com.taltelin.feed.R.layout.item_search_quicklink;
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
    // The title and onClick variables use ids 138 and 57, the same ids SearchFeedBindingModel uses
    // for the variables of those names. The first variable the binding rejects throws, and the
    // rest stay unset.
    if (!binding.q(138, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.q(30, enabled)) {
      throw new IllegalStateException("The attribute enabled was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.q(57, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public final void C(ViewDataBinding binding,
      com.airbnb.epoxy.t_2 previousModel) {
    // A previous model of another type cannot be compared, so all three variables are set through
    // B.
    if (!(previousModel instanceof SearchQuicklinkBindingModel)) {
      B(binding);
      return;
    }
    final SearchQuicklinkBindingModel that = (SearchQuicklinkBindingModel) previousModel;
    // Each variable is set again only when it differs from the previous model. Two nulls are
    // skipped, and a change to null still passes null.
    if (this.title != null ? !this.title.equals(that.title) : that.title != null) {
      binding.q(138, this.title);
    }
    if (this.enabled != null ? !this.enabled.equals(that.enabled) : that.enabled != null) {
      binding.q(30, this.enabled);
    }
    if (this.onClick != null ? !this.onClick.equals(that.onClick) : that.onClick != null) {
      binding.q(57, this.onClick);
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
    if (!(o instanceof SearchQuicklinkBindingModel)) return false;
    if (!super.equals(o)) return false;
    SearchQuicklinkBindingModel that = (SearchQuicklinkBindingModel) o;
    // equals and hashCode cover the same three fields plus the superclass state, which keeps equal
    // models hashing alike.
    if (title != null ? !title.equals(that.title) : that.title != null) return false;
    if (enabled != null ? !enabled.equals(that.enabled) : that.enabled != null) return false;
    if (onClick != null ? !onClick.equals(that.onClick) : that.onClick != null) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // The helper's result is already multiplied by 31.
    int result = HashCodes.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    // The fields are folded in equals order, and null adds 0. With only title set, the result is
    // the combined base plus title.hashCode(), then multiplied by 31 twice more.
    result = result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (enabled != null ? enabled.hashCode() : 0);
    result = 31 * result + (onClick != null ? onClick.hashCode() : 0);
    return result;
  }

  @Override
  public final com.airbnb.epoxy.t_2 l(long id) {
    super.l(id);
    return this;
  }

  @Override
  public final String toString() {
    return StringBuilders.of("SearchQuicklinkBindingModel_{title=")
        .append(title)
        .append(", enabled=").append(enabled)
        .append(", onClick=").append(onClick)
        .append("}")
        .append(super.toString())
        .toString();
  }
}
