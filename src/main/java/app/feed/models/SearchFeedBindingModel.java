/*
 * Describes one search-result card for an Epoxy list: title, date, tag and body text, a favourite
 * flag and three click listeners, all handed to a data-binding layout. Values go in through the
 * set- methods, which run onMutation first, or through the short chained methods at the end, which
 * write the fields directly. After addTo the model's state is recorded, and the bind hooks compare
 * it with the current fields. On rebinding, a previous model of this class lets only changed
 * variables be pushed; anything else forces a full bind that also checks the layout declares every
 * variable.
 */
package app.feed.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.util.HashCodes;
import app.util.StringBuilders;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;

import java.time.LocalDate;

public final class SearchFeedBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {
  public String title;

  /**
   * LocalDate compares by calendar value, so an equal date built anew does not re-set its
   * variable.
   */
  public LocalDate date;

  public String tag;

  public String text;

  /**
   * Boxed, so null is possible and equals neither TRUE nor FALSE in the change checks.
   */
  public Boolean isFavorite;

  /**
   * Each of the three listeners is bound to its own variable and compared by equals, so a new
   * lambda counts as a change even when it behaves the same.
   */
  public View.OnClickListener onClick;

  public View.OnClickListener onClickShare;

  public View.OnClickListener onClickHeart;

  /**
   * Every setter calls onMutation() before storing the value. A null argument is stored as null and is
   * later handed to the layout unchanged.
   */
  public final SearchFeedBindingModel setTitle(String title) {
    onMutation();
    this.title = title;
    return this;
  }
  public final SearchFeedBindingModel setDate(LocalDate date) {
    onMutation();
    this.date = date;
    return this;
  }
  public final SearchFeedBindingModel setTag(String tag) {
    onMutation();
    this.tag = tag;
    return this;
  }
  public final SearchFeedBindingModel setText(String text) {
    onMutation();
    this.text = text;
    return this;
  }
  public final SearchFeedBindingModel setIsFavorite(Boolean isFavorite) {
    onMutation();
    this.isFavorite = isFavorite;
    return this;
  }
  /**
   * The public field can also be set directly to any View.OnClickListener.
   */
  public final SearchFeedBindingModel setOnClick(View.OnClickListener onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }
  public final SearchFeedBindingModel setOnClickShare(View.OnClickListener onClickShare) {
    onMutation();
    this.onClickShare = onClickShare;
    return this;
  }
  public final SearchFeedBindingModel setOnClickHeart(View.OnClickListener onClickHeart) {
    onMutation();
    this.onClickHeart = onClickHeart;
    return this;
  }

  @Override
  public final int getDefaultLayout() {
    return com.taltelin.feed.R.layout.item_search_feed;
  }

  @Override
  public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind((com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) holder);
  }

  // The numbers are the generated data binding variable ids of the layout.
  @Override
  public final void setDataBindingVariables(ViewDataBinding binding) {
    // The check runs per variable: a layout missing the onClickShare variable throws only after
    // title, date, tag, text, isFavorite and onClick have already been set.
    if (!binding.setVariable(138, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(18, date)) {
      throw new IllegalStateException("The attribute date was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(135, tag)) {
      throw new IllegalStateException("The attribute tag was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(136, text)) {
      throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(42, isFavorite)) {
      throw new IllegalStateException("The attribute isFavorite was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(57, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(66, onClickShare)) {
      throw new IllegalStateException("The attribute onClickShare was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(61, onClickHeart)) {
      throw new IllegalStateException("The attribute onClickHeart was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public final void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel<?> previousModel) {
    // Also taken when previousModel is null, since instanceof is false for null.
    if (!(previousModel instanceof SearchFeedBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    final SearchFeedBindingModel that = (SearchFeedBindingModel) previousModel;
    // Eight independent checks. A card whose only change is isFavorite going from FALSE to TRUE
    // re-sets just that variable, and title, text and the listeners stay as they are.
    if (this.title != null ? !this.title.equals(that.title) : that.title != null) {
      binding.setVariable(138, this.title);
    }
    if (this.date != null ? !this.date.equals(that.date) : that.date != null) {
      binding.setVariable(18, this.date);
    }
    if (this.tag != null ? !this.tag.equals(that.tag) : that.tag != null) {
      binding.setVariable(135, this.tag);
    }
    if (this.text != null ? !this.text.equals(that.text) : that.text != null) {
      binding.setVariable(136, this.text);
    }
    if (this.isFavorite != null ? !this.isFavorite.equals(that.isFavorite) : that.isFavorite != null) {
      binding.setVariable(42, this.isFavorite);
    }
    // A listener rebuilt as a new lambda never equals the old one, so these three checks re-set it
    // on every rebuild.
    if (this.onClick != null ? !this.onClick.equals(that.onClick) : that.onClick != null) {
      binding.setVariable(57, this.onClick);
    }
    if (this.onClickShare != null ? !this.onClickShare.equals(that.onClickShare) : that.onClickShare != null) {
      binding.setVariable(66, this.onClickShare);
    }
    if (this.onClickHeart != null ? !this.onClickHeart.equals(that.onClickHeart) : that.onClickHeart != null) {
      binding.setVariable(61, this.onClickHeart);
    }
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder = (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) object;
    // Fails when a field changed between addTo and this bind, for example a setter called on a
    // model the controller already holds.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder = (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) object;
    // Fails when a field changed while the layout was being bound, such as code run during binding
    // writing back into this model.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final void addTo(EpoxyController models) {
    super.addTo(models);
    // Runs after the base addTo and records the model's state, which is the snapshot the two bind
    // hooks compare with.
    addWithDebugValidation(models);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SearchFeedBindingModel)) return false;
    if (!super.equals(o)) return false;
    SearchFeedBindingModel that = (SearchFeedBindingModel) o;
    // Strings compare by content and dates by value, so two models built from the same data are
    // equal even as distinct objects, as long as their listeners are equal too.
    if (title != null ? !title.equals(that.title) : that.title != null) return false;
    if (date != null ? !date.equals(that.date) : that.date != null) return false;
    if (tag != null ? !tag.equals(that.tag) : that.tag != null) return false;
    if (text != null ? !text.equals(that.text) : that.text != null) return false;
    if (isFavorite != null ? !isFavorite.equals(that.isFavorite) : that.isFavorite != null) return false;
    if (onClick != null ? !onClick.equals(that.onClick) : that.onClick != null) return false;
    if (onClickShare != null ? !onClickShare.equals(that.onClickShare) : that.onClickShare != null) return false;
    if (onClickHeart != null ? !onClickHeart.equals(that.onClickHeart) : that.onClickHeart != null) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // The helper's result is already multiplied by 31.
    int result = HashCodes.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    // Fields fold in declaration order. Reordering these lines changes every hash but not
    // equality, and because every bound field feeds the hash, a change to any of them alters the
    // value recorded at add time.
    result = result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (date != null ? date.hashCode() : 0);
    result = 31 * result + (tag != null ? tag.hashCode() : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (isFavorite != null ? isFavorite.hashCode() : 0);
    result = 31 * result + (onClick != null ? onClick.hashCode() : 0);
    result = 31 * result + (onClickShare != null ? onClickShare.hashCode() : 0);
    result = 31 * result + (onClickHeart != null ? onClickHeart.hashCode() : 0);
    return result;
  }

  @Override
  public final com.airbnb.epoxy.EpoxyModel id(long id) {
    // Returns the base EpoxyModel type, so set- calls after id need a cast.
    super.id(id);
    return this;
  }

  @Override
  public final String toString() {
    // The eight fields print in declaration order, then the base model's text directly after the
    // brace.
    return StringBuilders.of("SearchFeedBindingModel_{title=")
        .append(title)
        .append(", date=").append(date)
        .append(", tag=").append(tag)
        .append(", text=").append(text)
        .append(", isFavorite=").append(isFavorite)
        .append(", onClick=").append(onClick)
        .append(", onClickShare=").append(onClickShare)
        .append(", onClickHeart=").append(onClickHeart)
        .append("}")
        .append(super.toString())
        .toString();
  }

    // Chained setters in the Epoxy-generated style its callers use.
    public SearchFeedBindingModel title(String title) { this.title = title; return this; }
    public SearchFeedBindingModel date(LocalDate date) { this.date = date; return this; }
    public SearchFeedBindingModel tag(String tag) { this.tag = tag; return this; }
    public SearchFeedBindingModel text(String text) { this.text = text; return this; }
    public SearchFeedBindingModel isFavorite(Boolean isFavorite) { this.isFavorite = isFavorite; return this; }
    public SearchFeedBindingModel onClick(View.OnClickListener onClick) { this.onClick = onClick; return this; }
    public SearchFeedBindingModel onClickHeart(View.OnClickListener onClickHeart) { this.onClickHeart = onClickHeart; return this; }
    /**
     * Each returns the concrete type, so these can be chained in any order before id, which
     * returns the base type.
     */
    public SearchFeedBindingModel onClickShare(View.OnClickListener onClickShare) { this.onClickShare = onClickShare; return this; }
}
