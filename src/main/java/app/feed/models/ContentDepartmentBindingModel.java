/*
 * Carries one content department card (title, image URL, date, tag, section, text, a favorite flag
 * and three click listeners) and copies it into the item_content_department layout through data
 * binding. Values go in through the chained setters or through their short-named forwards at the
 * end of the class. Epoxy later calls one of the two setDataBindingVariables overloads, which
 * either rewrites every variable or only those that differ from the previously bound model. equals
 * and hashCode cover all ten fields, listeners included. The bind hooks compare that hash against
 * the one recorded when the model was added to a controller.
 */
package app.feed.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;


import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.taltelin.feed.R;

import java.net.URL;
import java.time.LocalDate;

/** Data binding model for a content department item. */
public final class ContentDepartmentBindingModel
    extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  public String title;
  public URL imageUrl;
  public LocalDate date;
  public String tag;
  public String section;
  public String text;
  /**
   * Because the flag is boxed it has three states: null, true and false. null and false are not
   * equal, so moving between them counts as a change in equals, in the partial rebind and in
   * hashCode, where Boolean.FALSE hashes to 1237 while null adds 0.
   */
  public Boolean isFavorite;
  /**
   * The listeners take part in equality through their own equals. Unless a listener class
   * overrides it, a new listener instance on each build makes the models unequal and causes the
   * variable to be set again.
   */
  public View.OnClickListener onClick;
  public View.OnClickListener onClickShare;
  public View.OnClickListener onClickHeart;

  public final ContentDepartmentBindingModel setTitle(String title) {
    // Each setter calls onMutation() before the write and returns this so calls can be chained.
    onMutation();
    this.title = title;
    return this;
  }

  public final ContentDepartmentBindingModel setImageUrl(URL imageUrl) {
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  public final ContentDepartmentBindingModel setDate(LocalDate date) {
    onMutation();
    this.date = date;
    return this;
  }

  public final ContentDepartmentBindingModel setTag(String tag) {
    onMutation();
    this.tag = tag;
    return this;
  }

  public final ContentDepartmentBindingModel setSection(String section) {
    onMutation();
    this.section = section;
    return this;
  }

  public final ContentDepartmentBindingModel setText(String text) {
    onMutation();
    this.text = text;
    return this;
  }

  public final ContentDepartmentBindingModel setIsFavorite(Boolean isFavorite) {
    onMutation();
    this.isFavorite = isFavorite;
    return this;
  }

  public final ContentDepartmentBindingModel setOnClick(View.OnClickListener onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  public final ContentDepartmentBindingModel setOnClickShare(View.OnClickListener onClickShare) {
    onMutation();
    this.onClickShare = onClickShare;
    return this;
  }

  public final ContentDepartmentBindingModel setOnClickHeart(View.OnClickListener onClickHeart) {
    onMutation();
    this.onClickHeart = onClickHeart;
    return this;
  }

  @Override
  public final int getDefaultLayout() {
    // The layout must declare a data variable for each of the ten ids used below, or the full bind
    // throws.
    return R.layout.item_content_department;
  }

  @Override
  public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previouslyBoundModel) {
    // A previous model of another class, or null, leaves nothing to compare, so the full overload
    // sets every variable.
    if (!(previouslyBoundModel instanceof ContentDepartmentBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    ContentDepartmentBindingModel that = (ContentDepartmentBindingModel) previouslyBoundModel;
    // Each block writes one variable only when its field differs from the previous model's,
    // treating two nulls as equal. For example, if only isFavorite moved from false to true, just
    // that one variable is set, and the title, image and listeners stay as bound. The return value
    // of setVariable is ignored here.
    if ((title == null ? that.title != null : !title.equals(that.title))) {
      binding.setVariable(138, this.title);
    }
    if ((imageUrl == null ? that.imageUrl != null : !imageUrl.equals(that.imageUrl))) {
      binding.setVariable(36, this.imageUrl);
    }
    if ((date == null ? that.date != null : !date.equals(that.date))) {
      binding.setVariable(18, this.date);
    }
    if ((tag == null ? that.tag != null : !tag.equals(that.tag))) {
      binding.setVariable(135, this.tag);
    }
    if ((section == null ? that.section != null : !section.equals(that.section))) {
      binding.setVariable(111, this.section);
    }
    if ((text == null ? that.text != null : !text.equals(that.text))) {
      binding.setVariable(136, this.text);
    }
    if ((isFavorite == null ? that.isFavorite != null : !isFavorite.equals(that.isFavorite))) {
      binding.setVariable(42, this.isFavorite);
    }
    // Listener fields are diffed the same way. When the listener class keeps Object's identity
    // equals, a freshly made listener counts as changed and is set again.
    if ((onClick == null ? that.onClick != null : !onClick.equals(that.onClick))) {
      binding.setVariable(57, this.onClick);
    }
    if ((onClickShare == null ? that.onClickShare != null : !onClickShare.equals(that.onClickShare))) {
      binding.setVariable(66, this.onClickShare);
    }
    if ((onClickHeart == null ? that.onClickHeart != null : !onClickHeart.equals(that.onClickHeart))) {
      binding.setVariable(61, this.onClickHeart);
    }
  }

  @Override
  public final void setDataBindingVariables(ViewDataBinding binding) {
    // The full bind uses the same field order and the same id for each field as the partial
    // overload. A false return from setVariable means the layout has no variable of that id, and
    // the throw leaves the earlier fields set and the later ones untouched.
    if (!binding.setVariable(138, this.title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(36, this.imageUrl)) {
      throw new IllegalStateException("The attribute imageUrl was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(18, this.date)) {
      throw new IllegalStateException("The attribute date was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(135, this.tag)) {
      throw new IllegalStateException("The attribute tag was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(111, this.section)) {
      throw new IllegalStateException("The attribute section was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(136, this.text)) {
      throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(42, this.isFavorite)) {
      throw new IllegalStateException("The attribute isFavorite was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(57, this.onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(66, this.onClickShare)) {
      throw new IllegalStateException("The attribute onClickShare was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(61, this.onClickHeart)) {
      throw new IllegalStateException("The attribute onClickHeart was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Checks the current hash against the one recorded by addWithDebugValidation. A setter call,
    // forwarded call or direct field write made after adding is reported before the view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Repeats the check after the bind to catch a change made while the bind ran.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the base class adds the model, this records the state the bind hooks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base class performs the whole unbind; this model clears nothing of its own.
    super.unbind((DataBindingEpoxyModel.DataBindingHolder)holder);
  }

  @Override
  public final EpoxyModel id(long id) {
    // Returns this same object so a chained id call keeps the model, though it is typed as
    // EpoxyModel.
    super.id(id);
    return this;
  }

  @Override
  public final String toString() {
    // Prints each field with its own toString, so the listeners appear as whatever their classes
    // print, followed by the base class text.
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
    // A different class is never equal. The base class must agree before the ten fields, listeners
    // included, are compared null-safely.
    if (!(o instanceof ContentDepartmentBindingModel)) {
      return false;
    }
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
    // Folds the base hash and each field together with the multiplier 31, wrapping on int
    // overflow, and null adds 0. With a base hash of 1 the four empty slots give 923521, and a
    // null title then gives 28629151. The bind hooks rely on this value, so a field missing here
    // would slip past their change check.
    int result = super.hashCode();
    // Four empty slots come before the attribute hashes.
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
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
  /**
   * Each short form forwards to its setter, so onMutation() runs whichever form is used. The
   * forwards cover all ten fields, in a different order from the setters.
   */
  public ContentDepartmentBindingModel title(String title) { return setTitle(title); }
  public ContentDepartmentBindingModel date(LocalDate date) { return setDate(date); }
  public ContentDepartmentBindingModel tag(String tag) { return setTag(tag); }
  public ContentDepartmentBindingModel section(String section) { return setSection(section); }
  public ContentDepartmentBindingModel text(String text) { return setText(text); }
  public ContentDepartmentBindingModel imageUrl(URL imageUrl) { return setImageUrl(imageUrl); }
  public ContentDepartmentBindingModel isFavorite(Boolean isFavorite) { return setIsFavorite(isFavorite); }
  public ContentDepartmentBindingModel onClick(View.OnClickListener onClick) { return setOnClick(onClick); }
  public ContentDepartmentBindingModel onClickHeart(View.OnClickListener onClickHeart) { return setOnClickHeart(onClickHeart); }
  public ContentDepartmentBindingModel onClickShare(View.OnClickListener onClickShare) { return setOnClickShare(onClickShare); }
}
