/*
 * Describes one favorites news row for an Epoxy list backed by data binding, drawn with the
 * item_favorites_news layout. Builder calls at the end record a mutation and fill public fields,
 * and Epoxy later copies those fields into the layout's binding variables. A first bind pushes all
 * nine variables and throws if the layout lacks any of them. A rebind against a previous model of
 * this class pushes only the fields whose values differ. imageCaption and text have no field: they
 * are bound to null on a full bind and hold a constant 0 slot in hashCode.
 */
package app.feed.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.converter.FeedMenuEntryConverter;
import app.converter.HashCodes;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.taltelin.feed.R;

import java.net.URL;
import java.time.LocalDate;

public final class FavoritesNewsBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * The bind, equals, hashCode and toString methods read these public fields directly. Assigning
   * one directly skips the onMutation() call that the builder methods at the end of the class
   * make.
   */
  public URL imageUrl;

  public String title;

  public LocalDate date;

  public String tag;

  /**
   * The click listeners take part in equals and hashCode. Unless a listener's class overrides
   * equals, a new listener instance on each controller build makes this model unequal to its
   * predecessor, and the rebind pushes that variable again.
   */
  public View.OnClickListener onClick;

  public View.OnClickListener onClickShare;

  public View.OnClickListener onClickHeart;

  // Delegates to the data binding holder overload.
  @Override
  public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind((com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) holder);
  }

  // Pushes every attribute into the layout's binding variables.
  @Override
  public final void setDataBindingVariables(ViewDataBinding dataBinding) {
    // setVariable returns false when the layout has no variable with that id, and each check turns
    // that into an exception naming the attribute. The ids used here must match the ones used in
    // the rebind path below.
    if (!dataBinding.setVariable(36, this.imageUrl)) {
      throw new IllegalStateException("The attribute imageUrl was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // imageCaption is always bound to null, but the layout must still declare the variable or this
    // full bind throws.
    if (!dataBinding.setVariable(34, null)) {
      throw new IllegalStateException("The attribute imageCaption was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(138, this.title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(18, this.date)) {
      throw new IllegalStateException("The attribute date was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(135, this.tag)) {
      throw new IllegalStateException("The attribute tag was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // The text variable gets the same treatment: it is always null, yet the layout must still
    // declare it.
    if (!dataBinding.setVariable(136, null)) {
      throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(57, this.onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(66, this.onClickShare)) {
      throw new IllegalStateException("The attribute onClickShare was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(61, this.onClickHeart)) {
      throw new IllegalStateException("The attribute onClickHeart was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  // Pushes only the attributes that differ from the previously bound model.
  @Override
  public final void setDataBindingVariables(final ViewDataBinding dataBinding,
      final com.airbnb.epoxy.EpoxyModel<?> previousEpoxyModel) {
    // instanceof is also false for null, so a missing previous model or one of another class falls
    // back to the full bind, with its missing-variable checks.
    if (!(previousEpoxyModel instanceof FavoritesNewsBindingModel)) {
      setDataBindingVariables(dataBinding);
    } else {
      FavoritesNewsBindingModel that = (FavoritesNewsBindingModel) previousEpoxyModel;
      // Each field uses a null-safe comparison. Null against null counts as unchanged; null
      // against a value, or two unequal values, counts as changed.
      if (this.imageUrl != null ? !this.imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
        dataBinding.setVariable(36, this.imageUrl);
      }
      that.getClass();
      // Example: the previous title is "A" and this title is "B", with everything else equal; the
      // only call made is setVariable(138, "B"). imageCaption and text are never pushed here
      // because both models always hold null for them.
      if (this.title != null ? !this.title.equals(that.title) : that.title != null) {
        dataBinding.setVariable(138, this.title);
      }
      if (this.date != null ? !this.date.equals(that.date) : that.date != null) {
        dataBinding.setVariable(18, this.date);
      }
      if (this.tag != null ? !this.tag.equals(that.tag) : that.tag != null) {
        dataBinding.setVariable(135, this.tag);
      }
      that.getClass();
      if (this.onClick != null ? !this.onClick.equals(that.onClick) : that.onClick != null) {
        dataBinding.setVariable(57, this.onClick);
      }
      if (this.onClickShare != null ? !this.onClickShare.equals(that.onClickShare) : that.onClickShare != null) {
        dataBinding.setVariable(66, this.onClickShare);
      }
      if (this.onClickHeart != null ? !this.onClickHeart.equals(that.onClickHeart) : that.onClickHeart != null) {
        dataBinding.setVariable(61, this.onClickHeart);
      }
    }
  }

  // Fails if the model was changed after being added to the controller.
  @Override
  public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder dataBinding, int position) {
    // When Epoxy's debug validation is on, the baseline is the hash that addWithDebugValidation
    // recorded in addTo. Any field changed after addTo, by setter or by direct write, changes
    // hashCode and makes this check throw.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  // Fails if the model was changed while being bound.
  @Override
  public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder dataBinding, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Adds the model to the controller, then records the state that the pre-bind and post-bind
   * checks compare against.
   */
  @Override
  public final void addTo(EpoxyController modelList) {
    super.addTo(modelList);
    addWithDebugValidation(modelList);
  }

  /**
   * Two models are equal only if they are the same class, their superclass state is equal, and
   * every field passes the null-safe equality check. Epoxy's diffing relies on this to decide
   * whether a row changed.
   */
  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FavoritesNewsBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FavoritesNewsBindingModel that = (FavoritesNewsBindingModel) o;
    that.getClass();
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (date != null ? !date.equals(that.date) : that.date != null) {
      return false;
    }
    if (tag != null ? !tag.equals(that.tag) : that.tag != null) {
      return false;
    }
    if (onClick != null ? !onClick.equals(that.onClick) : that.onClick != null) {
      return false;
    }
    if (onClickShare != null ? !onClickShare.equals(that.onClickShare) : that.onClickShare != null) {
      return false;
    }
    if (onClickHeart != null ? !onClickHeart.equals(that.onClickHeart) : that.onClickHeart != null) {
      return false;
    }
    return true;
  }

  /**
   * Starts from HashCodes.fold of the superclass hash and adds imageUrl's hash without
   * multiplying. Each later slot multiplies by 31 and then adds, and the two constant 0 slots
   * stand for imageCaption and text. Example: with every field null, the result is the fold value
   * times 31^8, wrapping on int overflow.
   */
  @Override
  public final int hashCode() {
    int _result = HashCodes.fold(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    _result = _result + (imageUrl != null ? imageUrl.hashCode() : 0);
    _result = 31 * _result + (0);
    _result = 31 * _result + (title != null ? title.hashCode() : 0);
    _result = 31 * _result + (date != null ? date.hashCode() : 0);
    _result = 31 * _result + (tag != null ? tag.hashCode() : 0);
    _result = 31 * _result + (0);
    _result = 31 * _result + (onClick != null ? onClick.hashCode() : 0);
    _result = 31 * _result + (onClickShare != null ? onClickShare.hashCode() : 0);
    _result = 31 * _result + (onClickHeart != null ? onClickHeart.hashCode() : 0);
    return _result;
  }

  /**
   * Returns this, but typed as EpoxyModel, so a builder chain that continues after id(...) needs a
   * cast back to this class.
   */
  @Override
  public final com.airbnb.epoxy.EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * The layout named here must declare every variable set in the full bind, or the first bind
   * throws IllegalStateException.
   */
  @Override
  public final int getDefaultLayout() {
    return R.layout.item_favorites_news;
  }


  @Override
  public final String toString() {
    // Lists the fields in binding order, printing null for imageCaption and text. The superclass's
    // toString follows the closing brace.
    StringBuilder _sb = FeedMenuEntryConverter.newBuilderWith("FavoritesNewsBindingModel_{imageUrl=");
    _sb.append(this.imageUrl);
    _sb.append(", ");
    _sb.append("imageCaption=");
    _sb.append((String) null);
    _sb.append(", ");
    _sb.append("title=");
    _sb.append(this.title);
    _sb.append(", ");
    _sb.append("date=");
    _sb.append(this.date);
    _sb.append(", ");
    _sb.append("tag=");
    _sb.append(this.tag);
    _sb.append(", ");
    _sb.append("text=");
    _sb.append((String) null);
    _sb.append(", ");
    _sb.append("onClick=");
    _sb.append(this.onClick);
    _sb.append(", ");
    _sb.append("onClickShare=");
    _sb.append(this.onClickShare);
    _sb.append(", ");
    _sb.append("onClickHeart=");
    _sb.append(this.onClickHeart);
    _sb.append("}");
    _sb.append(super.toString());
    return _sb.toString();
  }

  /**
   * Each builder call runs onMutation() before writing its one field and returns this for
   * chaining, so the calls can come in any order.
   */
  public FavoritesNewsBindingModel title(String title) { onMutation(); this.title = title; return this; }
  public FavoritesNewsBindingModel tag(String tag) { onMutation(); this.tag = tag; return this; }
  public FavoritesNewsBindingModel date(LocalDate date) { onMutation(); this.date = date; return this; }
  public FavoritesNewsBindingModel imageUrl(URL imageUrl) { onMutation(); this.imageUrl = imageUrl; return this; }
  public FavoritesNewsBindingModel onClick(View.OnClickListener onClick) { onMutation(); this.onClick = onClick; return this; }
  public FavoritesNewsBindingModel onClickHeart(View.OnClickListener onClickHeart) { onMutation(); this.onClickHeart = onClickHeart; return this; }
  public FavoritesNewsBindingModel onClickShare(View.OnClickListener onClickShare) { onMutation(); this.onClickShare = onClickShare; return this; }
}
