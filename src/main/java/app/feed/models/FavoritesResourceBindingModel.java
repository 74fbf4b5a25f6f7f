package app.feed.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.converter.FeedMenuEntryConverter;
import app.converter.HashCodes;
import app.injection.ViewClickListener;
import favorites.NewsItemClickListener;
import favorites.OnClickAction;

import com.taltelin.feed.R;

import java.time.LocalDate;

/**
 * Binds eight attributes into item_favorites_resource. Unlike FavoritesNewsBindingModel, section
 * and text are real fields here, and there is no imageUrl or imageCaption.
 */
public final class FavoritesResourceBindingModel extends com.airbnb.epoxy.i_2 implements com.airbnb.epoxy.b0_2<com.airbnb.epoxy.i_2.a_2> {
  public String title;

  public LocalDate date;

  public String tag;

  public String section;

  public String text;

  public View.OnClickListener onClick;

  public View.OnClickListener onClickShare;

  public View.OnClickListener onClickHeart;

  // Delegates to the data binding holder overload.
  @Override
  public final void s(com.airbnb.epoxy.r_2 holder) {
    super.D((com.airbnb.epoxy.i_2.a_2) holder);
  }

  // Pushes every attribute into the layout's binding variables.
  @Override
  public final void B(ViewDataBinding dataBinding) {
    if (!dataBinding.q(138, this.title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.q(18, this.date)) {
      throw new IllegalStateException("The attribute date was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.q(135, this.tag)) {
      throw new IllegalStateException("The attribute tag was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // Shared attributes use the same ids as FavoritesNewsBindingModel (title 138, date 18, tag
    // 135, text 136, onClick 57, onClickShare 66, onClickHeart 61). Keep each id identical here
    // and in C.
    if (!dataBinding.q(111, this.section)) {
      throw new IllegalStateException("The attribute section was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.q(136, this.text)) {
      throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.q(57, this.onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.q(66, this.onClickShare)) {
      throw new IllegalStateException("The attribute onClickShare was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.q(61, this.onClickHeart)) {
      throw new IllegalStateException("The attribute onClickHeart was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  // Pushes only the attributes that differ from the previously bound model.
  @Override
  public final void C(final ViewDataBinding dataBinding,
      final com.airbnb.epoxy.t_2 previousEpoxyModel) {
    // A previous model of any other class gets a full bind, which can throw. The branch below
    // ignores the result of q.
    if (!(previousEpoxyModel instanceof FavoritesResourceBindingModel)) {
      B(dataBinding);
    } else {
      FavoritesResourceBindingModel that = (FavoritesResourceBindingModel) previousEpoxyModel;
      if (this.title != null ? !this.title.equals(that.title) : that.title != null) {
        dataBinding.q(138, this.title);
      }
      if (this.date != null ? !this.date.equals(that.date) : that.date != null) {
        dataBinding.q(18, this.date);
      }
      if (this.tag != null ? !this.tag.equals(that.tag) : that.tag != null) {
        dataBinding.q(135, this.tag);
      }
      if (this.section != null ? !this.section.equals(that.section) : that.section != null) {
        dataBinding.q(111, this.section);
      }
      if (this.text != null ? !this.text.equals(that.text) : that.text != null) {
        dataBinding.q(136, this.text);
      }
      if (this.onClick != null ? !this.onClick.equals(that.onClick) : that.onClick != null) {
        dataBinding.q(57, this.onClick);
      }
      if (this.onClickShare != null ? !this.onClickShare.equals(that.onClickShare) : that.onClickShare != null) {
        dataBinding.q(66, this.onClickShare);
      }
      if (this.onClickHeart != null ? !this.onClickHeart.equals(that.onClickHeart) : that.onClickHeart != null) {
        dataBinding.q(61, this.onClickHeart);
      }
    }
  }

  /**
   * Null is accepted. equals and C treat null as equal only to null.
   */
  public final FavoritesResourceBindingModel setDate(LocalDate date) {
    o();
    this.date = date;
    return this;
  }

  /**
   * Only an OnClickAction can be passed here, so OnClickAction must be a View.OnClickListener for
   * this to compile. The public field takes any listener.
   */
  public final FavoritesResourceBindingModel setOnClick(OnClickAction onClick) {
    o();
    this.onClick = onClick;
    return this;
  }

  /**
   * The parameter is narrower than the field; any View.OnClickListener can still be written to the
   * field directly.
   */
  public final FavoritesResourceBindingModel setOnClickHeart(ViewClickListener onClickHeart) {
    o();
    this.onClickHeart = onClickHeart;
    return this;
  }

  /**
   * Same narrowing as the other listener setters.
   */
  public final FavoritesResourceBindingModel setOnClickShare(NewsItemClickListener onClickShare) {
    o();
    this.onClickShare = onClickShare;
    return this;
  }

  /**
   * section becomes the empty string, not null. equals and C treat the two as different, so
   * switching between them pushes the variable again. No setter here takes an arbitrary section.
   */
  public final FavoritesResourceBindingModel clearSection() {
    o();
    this.section = "";
    return this;
  }

  public final FavoritesResourceBindingModel setTag(String tag) {
    o();
    this.tag = tag;
    return this;
  }

  public final FavoritesResourceBindingModel setText(String text) {
    o();
    this.text = text;
    return this;
  }

  public final FavoritesResourceBindingModel setTitle(String title) {
    o();
    this.title = title;
    return this;
  }

  // Fails if the model was changed after being added to the controller.
  @Override
  public final void a(Object dataBinding, int position) {
    t(position, "The model was changed between being added to the controller and being bound.");
  }

  // Fails if the model was changed while being bound.
  @Override
  public final void b(int position,
      Object dataBinding) {
    t(position, "The model was changed during the bind call.");
  }

  @Override
  public final void c(com.airbnb.epoxy.o_2 modelList) {
    modelList.addInternal(this);
    d(modelList);
  }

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
    // A model rebuilt with new listener instances is not equal to the old one unless the listeners
    // override equals.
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
    int _result = HashCodes.fold(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    // Field order matches equals and toString. Example: with every field null the result is the
    // fold value times 31^7.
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

  @Override
  public final com.airbnb.epoxy.t_2 l(long id) {
    super.l(id);
    return this;
  }

  @Override
  public final int i() {
    return R.layout.item_favorites_resource;
  }

  @Override
  public final void s(Object holder) {
    // A holder of any other type throws ClassCastException.
    super.D((com.airbnb.epoxy.i_2.a_2) holder);
  }

  @Override
  public final String toString() {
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
}
