package app.feed.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import news.NewsClickListener;
import news.NewsHeartClickListener;
import news.NewsItemClickListener;

import com.taltelin.feed.R;

import java.net.URL;
import java.time.LocalDate;

/**
 * Epoxy data-binding model for one news row in R.layout.item_news. It has eight fields, but B
 * binds ten variables; imageCaption and text are always bound as null. Every field must appear in
 * B, C, equals, hashCode and toString together.
 */
public final class NewsBindingModel extends com.airbnb.epoxy.i_2 implements com.airbnb.epoxy.b0_2<com.airbnb.epoxy.i_2.a_2> {
    public URL imageUrl;

    public String title;

    public LocalDate date;

    public String tag;

    /**
     * This is a boxed Boolean, so null, true and false are three distinct states in equals,
     * hashCode and C.
     */
    public Boolean isFavorite;

    public View.OnClickListener onClick;

    public View.OnClickListener onClickShare;

    public View.OnClickListener onClickHeart;

    /**
     * The holder must be an i_2.a_2; any other holder type fails the cast with ClassCastException.
     */
    @Override
    public void s(com.airbnb.epoxy.r_2 holder) {
        super.D((com.airbnb.epoxy.i_2.a_2) holder);
    }

    /**
     * Full bind, in this fixed order of ten variables. Each number is paired with one field and
     * must match the number used for that field in C. Per its message, a false result means the
     * layout lacks that variable, and the bind throws IllegalStateException, even for the two
     * variables that are always null.
     */
    @Override
    public void B(ViewDataBinding dataBinding) {
        if (!dataBinding.q(36, imageUrl)) {
            throw new IllegalStateException(
                    "The attribute imageUrl was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        // imageCaption is never set
        if (!dataBinding.q(34, null)) {
            throw new IllegalStateException(
                    "The attribute imageCaption was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.q(138, title)) {
            throw new IllegalStateException(
                    "The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.q(18, date)) {
            throw new IllegalStateException(
                    "The attribute date was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.q(135, tag)) {
            throw new IllegalStateException(
                    "The attribute tag was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        // text is never set
        if (!dataBinding.q(136, null)) {
            throw new IllegalStateException(
                    "The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.q(42, isFavorite)) {
            throw new IllegalStateException(
                    "The attribute isFavorite was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.q(57, onClick)) {
            throw new IllegalStateException(
                    "The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.q(66, onClickShare)) {
            throw new IllegalStateException(
                    "The attribute onClickShare was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.q(61, onClickHeart)) {
            throw new IllegalStateException(
                    "The attribute onClickHeart was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Partial bind. A previous model of another type, or null, falls back to B. Otherwise only the
     * eight fields that differ by equals are pushed. imageCaption and text are null on both sides,
     * so only B ever sets them.
     */
    @Override
    public void C(ViewDataBinding dataBinding, com.airbnb.epoxy.t_2 previousModel) {
        if (!(previousModel instanceof NewsBindingModel)) {
            B(dataBinding);
            return;
        }
        NewsBindingModel that = (NewsBindingModel) previousModel;
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            dataBinding.q(36, imageUrl);
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            dataBinding.q(138, title);
        }
        if (date != null ? !date.equals(that.date) : that.date != null) {
            dataBinding.q(18, date);
        }
        if (tag != null ? !tag.equals(that.tag) : that.tag != null) {
            dataBinding.q(135, tag);
        }
        if (isFavorite != null ? !isFavorite.equals(that.isFavorite) : that.isFavorite != null) {
            dataBinding.q(42, isFavorite);
        }
        // Listeners compare with equals. A new listener instance whose type keeps Object's
        // identity equals counts as changed and is pushed again.
        if (onClick != null ? !onClick.equals(that.onClick) : that.onClick != null) {
            dataBinding.q(57, onClick);
        }
        if (onClickShare != null ? !onClickShare.equals(that.onClickShare) : that.onClickShare != null) {
            dataBinding.q(66, onClickShare);
        }
        if (onClickHeart != null ? !onClickHeart.equals(that.onClickHeart) : that.onClickHeart != null) {
            dataBinding.q(61, onClickHeart);
        }
    }

    /**
     * LocalDate compares by value, so an equal date set again does not count as a change in C.
     */
    public NewsBindingModel setDate(LocalDate date) {
        o();
        this.date = date;
        return this;
    }

    public NewsBindingModel setImageUrl(URL imageUrl) {
        o();
        this.imageUrl = imageUrl;
        return this;
    }

    /**
     * This setter writes the isFavorite field even though its name has no "is".
     */
    public NewsBindingModel setFavorite(Boolean isFavorite) {
        o();
        this.isFavorite = isFavorite;
        return this;
    }

    /**
     * This compiles only because NewsClickListener is assignable to View.OnClickListener. Each
     * setter calls o() before writing its field, and new setters should keep that order.
     */
    public NewsBindingModel setOnClick(NewsClickListener onClick) {
        o();
        this.onClick = onClick;
        return this;
    }

    public NewsBindingModel setOnClickHeart(NewsHeartClickListener onClickHeart) {
        o();
        this.onClickHeart = onClickHeart;
        return this;
    }

    public NewsBindingModel setOnClickShare(NewsItemClickListener onClickShare) {
        o();
        this.onClickShare = onClickShare;
        return this;
    }

    public NewsBindingModel setTag(String tag) {
        o();
        this.tag = tag;
        return this;
    }

    public NewsBindingModel setTitle(String title) {
        o();
        this.title = title;
        return this;
    }

    /**
     * a and b pass the same position to t with different messages. The messages tell apart a
     * change after adding from a change during bind.
     */
    @Override
    public void a(Object holder, int position) {
        super.t(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public void b(int position, Object object) {
        super.t(position, "The model was changed during the bind call.");
    }

    /**
     * The model adds itself to the builder before d runs with the same builder.
     */
    @Override
    public void c(com.airbnb.epoxy.o_2 builder) {
        builder.addInternal(this);
        d(builder);
    }

    /**
     * Compares only the eight real fields, after super.equals. The two always-null variables have
     * no field to compare.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NewsBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        NewsBindingModel that = (NewsBindingModel) o;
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
        if (isFavorite != null ? !isFavorite.equals(that.isFavorite) : that.isFavorite != null) {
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
    public int hashCode() {
        // Fourteen multiplications by 31 follow: four empty slots and ten variables. With every
        // field null, the result is super.hashCode() times 31^14, wrapping on int overflow.
        int result = super.hashCode();
        // four empty slots for the model listeners, which are never set
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result; // imageCaption is always null
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + (tag != null ? tag.hashCode() : 0);
        result = 31 * result; // text is always null
        result = 31 * result + (isFavorite != null ? isFavorite.hashCode() : 0);
        result = 31 * result + (onClick != null ? onClick.hashCode() : 0);
        result = 31 * result + (onClickShare != null ? onClickShare.hashCode() : 0);
        result = 31 * result + (onClickHeart != null ? onClickHeart.hashCode() : 0);
        return result;
    }

    /**
     * Returns this so calls can chain, typed as t_2.
     */
    public com.airbnb.epoxy.t_2 l(long id) {
        super.l(id);
        return this;
    }

    /**
     * imageCaption and text always print as null. The parent's text is appended after the closing
     * brace.
     */
    @Override
    public String toString() {
        return "NewsBindingModel_{" +
                "imageUrl=" + imageUrl +
                ", imageCaption=" + null +
                ", title=" + title +
                ", date=" + date +
                ", tag=" + tag +
                ", text=" + null +
                ", isFavorite=" + isFavorite +
                ", onClick=" + onClick +
                ", onClickShare=" + onClickShare +
                ", onClickHeart=" + onClickHeart +
                "}" + super.toString();
    }

    /**
     * This layout must declare all ten variables that B sets.
     */
    @Override
    public int i() {
        return R.layout.item_news;
    }
}
