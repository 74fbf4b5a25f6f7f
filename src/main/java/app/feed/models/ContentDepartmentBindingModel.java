package app.feed.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import favorites.HeartClickHandler;
import handlers.ClickHandler;
import app.navigation.ContentDepartmentClickListener;

import com.airbnb.epoxy.b0_2;
import com.airbnb.epoxy.i_2;
import com.airbnb.epoxy.o_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.t_2;
import com.taltelin.feed.R;

import java.net.URL;
import java.time.LocalDate;

/** Data binding model for a content department item. */
public final class ContentDepartmentBindingModel
    extends i_2
    implements b0_2<i_2.a_2> {
  /**
   * Ten fields form the model state. Each one appears in C, B, equals, hashCode and toString, and
   * its number in C matches the one in B.
   */
  public String title;
  public URL imageUrl;
  public LocalDate date;
  public String tag;
  public String section;
  public String text;
  public Boolean isFavorite;
  public View.OnClickListener onClick;
  public View.OnClickListener onClickShare;
  public View.OnClickListener onClickHeart;

  public final ContentDepartmentBindingModel setTitle(String title) {
    // Each setter calls o() before the write and returns this so calls can be chained.
    o();
    this.title = title;
    return this;
  }

  public final ContentDepartmentBindingModel setImageUrl(URL imageUrl) {
    o();
    this.imageUrl = imageUrl;
    return this;
  }

  public final ContentDepartmentBindingModel setDate(LocalDate date) {
    o();
    this.date = date;
    return this;
  }

  public final ContentDepartmentBindingModel setTag(String tag) {
    o();
    this.tag = tag;
    return this;
  }

  public final ContentDepartmentBindingModel setSection(String section) {
    o();
    this.section = section;
    return this;
  }

  public final ContentDepartmentBindingModel setText(String text) {
    o();
    this.text = text;
    return this;
  }

  public final ContentDepartmentBindingModel setIsFavorite(Boolean isFavorite) {
    o();
    this.isFavorite = isFavorite;
    return this;
  }

  /**
   * The handler types accepted by these three setters are stored as View.OnClickListener. The
   * binding only ever receives the stored field.
   */
  public final ContentDepartmentBindingModel setOnClick(ClickHandler onClick) {
    o();
    this.onClick = onClick;
    return this;
  }

  public final ContentDepartmentBindingModel setOnClickShare(ContentDepartmentClickListener onClickShare) {
    o();
    this.onClickShare = onClickShare;
    return this;
  }

  public final ContentDepartmentBindingModel setOnClickHeart(HeartClickHandler onClickHeart) {
    o();
    this.onClickHeart = onClickHeart;
    return this;
  }

  @Override
  public final int i() {
    return R.layout.item_content_department;
  }

  /**
   * A partial rebind happens only when the previous model has this class. Anything else, null
   * included, is fully rebound through B.
   */
  @Override
  public final void C(ViewDataBinding binding, t_2 previouslyBoundModel) {
    if (!(previouslyBoundModel instanceof ContentDepartmentBindingModel)) {
      B(binding);
      return;
    }
    ContentDepartmentBindingModel that = (ContentDepartmentBindingModel) previouslyBoundModel;
    if ((title == null ? that.title != null : !title.equals(that.title))) {
      binding.q(138, this.title);
    }
    if ((imageUrl == null ? that.imageUrl != null : !imageUrl.equals(that.imageUrl))) {
      binding.q(36, this.imageUrl);
    }
    // LocalDate compares by value, so a new instance holding the same day is not pushed again.
    if ((date == null ? that.date != null : !date.equals(that.date))) {
      binding.q(18, this.date);
    }
    if ((tag == null ? that.tag != null : !tag.equals(that.tag))) {
      binding.q(135, this.tag);
    }
    if ((section == null ? that.section != null : !section.equals(that.section))) {
      binding.q(111, this.section);
    }
    if ((text == null ? that.text != null : !text.equals(that.text))) {
      binding.q(136, this.text);
    }
    // isFavorite is a Boolean, so null and FALSE count as different and a change between them is
    // pushed.
    if ((isFavorite == null ? that.isFavorite != null : !isFavorite.equals(that.isFavorite))) {
      binding.q(42, this.isFavorite);
    }
    // The three listeners are compared with equals. Unless their class overrides it, a fresh
    // listener instance is pushed on every rebind.
    if ((onClick == null ? that.onClick != null : !onClick.equals(that.onClick))) {
      binding.q(57, this.onClick);
    }
    if ((onClickShare == null ? that.onClickShare != null : !onClickShare.equals(that.onClickShare))) {
      binding.q(66, this.onClickShare);
    }
    if ((onClickHeart == null ? that.onClickHeart != null : !onClickHeart.equals(that.onClickHeart))) {
      binding.q(61, this.onClickHeart);
    }
  }

  /**
   * Pushes all ten values. A false result from q stops binding at the first field the layout from
   * i() does not declare, with an exception naming that field.
   */
  @Override
  public final void B(ViewDataBinding binding) {
    if (!binding.q(138, this.title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.q(36, this.imageUrl)) {
      throw new IllegalStateException("The attribute imageUrl was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.q(18, this.date)) {
      throw new IllegalStateException("The attribute date was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.q(135, this.tag)) {
      throw new IllegalStateException("The attribute tag was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.q(111, this.section)) {
      throw new IllegalStateException("The attribute section was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.q(136, this.text)) {
      throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.q(42, this.isFavorite)) {
      throw new IllegalStateException("The attribute isFavorite was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.q(57, this.onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.q(66, this.onClickShare)) {
      throw new IllegalStateException("The attribute onClickShare was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.q(61, this.onClickHeart)) {
      throw new IllegalStateException("The attribute onClickHeart was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public final void a(Object object, int position) {
    t(position, "The model was changed between being added to the controller and being bound.");
  }

  @Override
  public final void b(int position, Object object) {
    t(position, "The model was changed during the bind call.");
  }

  @Override
  public final void s(Object object) {
    // The cast fails with ClassCastException for any object that is not an i_2.a_2.
    super.D((i_2.a_2) object);
  }

  @Override
  public final void c(o_2 controller) {
    controller.addInternal(this);
    d(controller);
  }

  @Override
  public final void s(r_2 holder) {
    super.D((i_2.a_2)holder);
  }

  @Override
  public final t_2 l(long id) {
    super.l(id);
    return this;
  }

  @Override
  public final String toString() {
    return "ContentDepartmentBindingModel_{"
        + "title=" + title
        + ", imageUrl=" + imageUrl
        + ", date=" + date
        + ", tag=" + tag
        + ", section=" + section
        + ", text=" + text
        + ", isFavorite=" + isFavorite
        + ", onClick=" + onClick
        + ", onClickShare=" + onClickShare
        + ", onClickHeart=" + onClickHeart
        + "}"
        + super.toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ContentDepartmentBindingModel)) {
      return false;
    }
    // Base-class state must match before the fields are compared. hashCode mixes in the same ten
    // fields, keeping equal models at equal hashes.
    if (!super.equals(o)) {
      return false;
    }
    ContentDepartmentBindingModel that = (ContentDepartmentBindingModel) o;
    if ((title == null ? that.title != null : !title.equals(that.title))) {
      return false;
    }
    if ((imageUrl == null ? that.imageUrl != null : !imageUrl.equals(that.imageUrl))) {
      return false;
    }
    if ((date == null ? that.date != null : !date.equals(that.date))) {
      return false;
    }
    if ((tag == null ? that.tag != null : !tag.equals(that.tag))) {
      return false;
    }
    if ((section == null ? that.section != null : !section.equals(that.section))) {
      return false;
    }
    if ((text == null ? that.text != null : !text.equals(that.text))) {
      return false;
    }
    if ((isFavorite == null ? that.isFavorite != null : !isFavorite.equals(that.isFavorite))) {
      return false;
    }
    if ((onClick == null ? that.onClick != null : !onClick.equals(that.onClick))) {
      return false;
    }
    if ((onClickShare == null ? that.onClickShare != null : !onClickShare.equals(that.onClickShare))) {
      return false;
    }
    if ((onClickHeart == null ? that.onClickHeart != null : !onClickHeart.equals(that.onClickHeart))) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = super.hashCode();
    // Four empty slots come before the attribute hashes.
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    // Example: with a super hash of 3, the four slots leave 3 * 923521 = 2770563. A null title
    // then gives 85887453. Later fields wrap on int overflow without error.
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (date != null ? date.hashCode() : 0);
    result = 31 * result + (tag != null ? tag.hashCode() : 0);
    result = 31 * result + (section != null ? section.hashCode() : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (isFavorite != null ? isFavorite.hashCode() : 0);
    result = 31 * result + (onClick != null ? onClick.hashCode() : 0);
    result = 31 * result + (onClickShare != null ? onClickShare.hashCode() : 0);
    result = 31 * result + (onClickHeart != null ? onClickHeart.hashCode() : 0);
    return result;
  }
}
