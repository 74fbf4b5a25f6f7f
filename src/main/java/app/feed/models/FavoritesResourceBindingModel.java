/*
 * Describes one favorites resource row for an Epoxy list backed by data binding, drawn with the
 * item_favorites_resource layout. The short builder names at the end delegate to the setX methods,
 * which record a mutation and then fill the public fields. A first bind pushes all eight fields
 * into the layout and throws on any missing variable. A rebind against a previous model of this
 * class pushes only the fields that changed. equals and hashCode cover all eight fields, and
 * Epoxy's pre-bind and post-bind checks compare hashCode with its value at addTo, so the fields
 * must stay fixed once the model is added.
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

import java.time.LocalDate;

public final class FavoritesResourceBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * The bind, equals, hashCode and toString methods read these public fields directly. Assigning
   * one directly skips the onMutation() call that the setX methods make.
   */
  public String title;

  public LocalDate date;

  public String tag;

  public String section;

  public String text;

  /**
   * The listeners are compared with equals. Unless a listener's class overrides equals, a new
   * listener instance on each controller build makes this model unequal to its predecessor and
   * causes that variable to be rebound.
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
    // setVariable returns false when the layout has no variable with that id, and the check turns
    // that into an exception naming the attribute. Each id here must match the one used for the
    // same field in the rebind path.
    if (!dataBinding.setVariable(138, this.title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(18, this.date)) {
      throw new IllegalStateException("The attribute date was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(135, this.tag)) {
      throw new IllegalStateException("The attribute tag was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // section, written by the builder or by clearSection, is bound like any other field. It is
    // pushed even when null.
    if (!dataBinding.setVariable(111, this.section)) {
      throw new IllegalStateException("The attribute section was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(136, this.text)) {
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
    // instanceof is false for null as well, so a missing previous model or one of another class
    // gets the full bind above, with its missing-variable checks.
    if (!(previousEpoxyModel instanceof FavoritesResourceBindingModel)) {
      setDataBindingVariables(dataBinding);
    } else {
      FavoritesResourceBindingModel that = (FavoritesResourceBindingModel) previousEpoxyModel;
      // Each field uses a null-safe comparison. Example: the previous text is "x" and this text is
      // null; that counts as changed, so setVariable(136, null) is called. Null against null is
      // skipped.
      if (this.title != null ? !this.title.equals(that.title) : that.title != null) {
        dataBinding.setVariable(138, this.title);
      }
      if (this.date != null ? !this.date.equals(that.date) : that.date != null) {
        dataBinding.setVariable(18, this.date);
      }
      if (this.tag != null ? !this.tag.equals(that.tag) : that.tag != null) {
        dataBinding.setVariable(135, this.tag);
      }
      if (this.section != null ? !this.section.equals(that.section) : that.section != null) {
        dataBinding.setVariable(111, this.section);
      }
      if (this.text != null ? !this.text.equals(that.text) : that.text != null) {
        dataBinding.setVariable(136, this.text);
      }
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

  /**
   * Each setX calls onMutation() before the write. Epoxy can then throw if the model has already
   * been added to a controller with debug validation on. Each setter returns this so calls can be
   * chained.
   */
  public final FavoritesResourceBindingModel setDate(LocalDate date) {
    onMutation();
    this.date = date;
    return this;
  }

  public final FavoritesResourceBindingModel setOnClick(View.OnClickListener onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  public final FavoritesResourceBindingModel setOnClickHeart(View.OnClickListener onClickHeart) {
    onMutation();
    this.onClickHeart = onClickHeart;
    return this;
  }

  public final FavoritesResourceBindingModel setOnClickShare(View.OnClickListener onClickShare) {
    onMutation();
    this.onClickShare = onClickShare;
    return this;
  }

  /**
   * Records a mutation, then overwrites section with an empty string. The applyDefaultStyle
   * builder alias reaches this method.
   */
  public final FavoritesResourceBindingModel clearSection() {
    onMutation();
    this.section = "";
    return this;
  }

  public final FavoritesResourceBindingModel setTag(String tag) {
    onMutation();
    this.tag = tag;
    return this;
  }

  public final FavoritesResourceBindingModel setText(String text) {
    onMutation();
    this.text = text;
    return this;
  }

  public final FavoritesResourceBindingModel setTitle(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  // Fails if the model was changed after being added to the controller.
  @Override
  public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder dataBinding, int position) {
    // When debug validation is on, the hash recorded by addWithDebugValidation in addTo is the
    // baseline. Changing any of the eight fields after addTo changes hashCode and makes this check
    // throw.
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
   * Two models are equal only if they are the same class, their superclass state is equal, and all
   * eight fields pass the null-safe equality check. Epoxy's diffing uses this to tell whether a
   * row changed.
   */
  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FavoritesResourceBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FavoritesResourceBindingModel that = (FavoritesResourceBindingModel) o;
    that.getClass();
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (date != null ? !date.equals(that.date) : that.date != null) {
      return false;
    }
    if (tag != null ? !tag.equals(that.tag) : that.tag != null) {
      return false;
    }
    if (section != null ? !section.equals(that.section) : that.section != null) {
      return false;
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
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

  @Override
  public final int hashCode() {
    // Starts from HashCodes.fold of the superclass hash and adds title's hash unmultiplied. Each
    // of the seven later fields multiplies by 31 and then adds. Example: with all fields null, the
    // result is the fold value times 31^7, wrapping on int overflow.
    int _result = HashCodes.fold(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    _result = _result + (title != null ? title.hashCode() : 0);
    _result = 31 * _result + (date != null ? date.hashCode() : 0);
    _result = 31 * _result + (tag != null ? tag.hashCode() : 0);
    _result = 31 * _result + (section != null ? section.hashCode() : 0);
    _result = 31 * _result + (text != null ? text.hashCode() : 0);
    _result = 31 * _result + (onClick != null ? onClick.hashCode() : 0);
    _result = 31 * _result + (onClickShare != null ? onClickShare.hashCode() : 0);
    _result = 31 * _result + (onClickHeart != null ? onClickHeart.hashCode() : 0);
    return _result;
  }

  /**
   * Returns this, but typed as EpoxyModel, so continuing a builder chain after id(...) needs a
   * cast back to this class.
   */
  @Override
  public final com.airbnb.epoxy.EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * This layout must declare every variable pushed in the full bind, or the first bind throws
   * IllegalStateException.
   */
  @Override
  public final int getDefaultLayout() {
    return R.layout.item_favorites_resource;
  }

  @Override
  public final String toString() {
    // Prints the eight fields in binding order. The superclass's toString follows the closing
    // brace.
    StringBuilder _sb = FeedMenuEntryConverter.newBuilderWith("FavoritesResourceBindingModel_{title=");
    _sb.append(this.title);
    _sb.append(", ");
    _sb.append("date=");
    _sb.append(this.date);
    _sb.append(", ");
    _sb.append("tag=");
    _sb.append(this.tag);
    _sb.append(", ");
    _sb.append("section=");
    _sb.append(this.section);
    _sb.append(", ");
    _sb.append("text=");
    _sb.append(this.text);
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
   * These short builder names delegate to the setX methods, so each one still calls onMutation().
   * applyDefaultStyle maps to clearSection; there is no field of its own name.
   */
  public FavoritesResourceBindingModel title(String title) { return setTitle(title); }
  public FavoritesResourceBindingModel date(LocalDate date) { return setDate(date); }
  public FavoritesResourceBindingModel tag(String tag) { return setTag(tag); }
  public FavoritesResourceBindingModel applyDefaultStyle() { return clearSection(); }
  public FavoritesResourceBindingModel text(String text) { return setText(text); }
  public FavoritesResourceBindingModel onClick(View.OnClickListener onClick) { return setOnClick(onClick); }
  public FavoritesResourceBindingModel onClickHeart(View.OnClickListener onClickHeart) { return setOnClickHeart(onClickHeart); }
  public FavoritesResourceBindingModel onClickShare(View.OnClickListener onClickShare) { return setOnClickShare(onClickShare); }
}
