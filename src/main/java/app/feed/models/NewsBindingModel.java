/*
 * Epoxy list model for one news row in the item_news layout. An image URL, title, date, tag,
 * favorite flag and three click listeners are bound through data binding. Two further layout
 * variables, an image caption and a text, have no fields and are always bound as null. A full bind
 * writes and checks all ten variables, while a bind against a previous NewsBindingModel writes
 * only the eight field-backed ones that changed. equals and hashCode cover those eight fields, and
 * the pre- and post-bind checks use the hash to reject changes made after the model was added.
 */
package app.feed.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;


import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.taltelin.feed.R;

import java.net.URL;
import java.time.LocalDate;

public final class NewsBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {
    public URL imageUrl;

    public String title;

    /**
     * Passed to the layout as a LocalDate, not as a string.
     */
    public LocalDate date;

    public String tag;

    /**
     * Boxed Boolean, so null is a third state next to true and false; equals and the diff treat
     * null and FALSE as different values.
     */
    public Boolean isFavorite;

    public View.OnClickListener onClick;

    public View.OnClickListener onClickShare;

    public View.OnClickListener onClickHeart;

    /**
     * The holder must be an DataBindingEpoxyModel.DataBindingHolder; any other holder type fails the cast with ClassCastException.
     */
    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind((com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) holder);
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding) {
        // setVariable returns false when item_news lacks a variable under that id, and the
        // exception then names the attribute. The order of these checks only decides which missing
        // variable is reported first.
        if (!dataBinding.setVariable(36, imageUrl)) {
            throw new IllegalStateException(
                    "The attribute imageUrl was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        // imageCaption is never set
        if (!dataBinding.setVariable(34, null)) {
            throw new IllegalStateException(
                    "The attribute imageCaption was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(138, title)) {
            throw new IllegalStateException(
                    "The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(18, date)) {
            throw new IllegalStateException(
                    "The attribute date was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(135, tag)) {
            throw new IllegalStateException(
                    "The attribute tag was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        // text is never set
        if (!dataBinding.setVariable(136, null)) {
            throw new IllegalStateException(
                    "The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(42, isFavorite)) {
            throw new IllegalStateException(
                    "The attribute isFavorite was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(57, onClick)) {
            throw new IllegalStateException(
                    "The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(66, onClickShare)) {
            throw new IllegalStateException(
                    "The attribute onClickShare was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(61, onClickHeart)) {
            throw new IllegalStateException(
                    "The attribute onClickHeart was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel<?> previousModel) {
        // When there is no previous model of this class, it falls back to the full bind, which
        // also writes the two always-null variables.
        if (!(previousModel instanceof NewsBindingModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        NewsBindingModel that = (NewsBindingModel) previousModel;
        // Only changed fields are rewritten. imageCaption and text are null in every instance, so
        // they never differ and are left out of this diff. For example, a row whose isFavorite
        // goes from false to true, with everything else equal, triggers only the isFavorite
        // setVariable.
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            dataBinding.setVariable(36, imageUrl);
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            dataBinding.setVariable(138, title);
        }
        if (date != null ? !date.equals(that.date) : that.date != null) {
            dataBinding.setVariable(18, date);
        }
        if (tag != null ? !tag.equals(that.tag) : that.tag != null) {
            dataBinding.setVariable(135, tag);
        }
        if (isFavorite != null ? !isFavorite.equals(that.isFavorite) : that.isFavorite != null) {
            dataBinding.setVariable(42, isFavorite);
        }
        // Listeners use equals, which for lambdas and anonymous classes is identity, so a listener
        // object recreated on each build is rebound each time.
        if (onClick != null ? !onClick.equals(that.onClick) : that.onClick != null) {
            dataBinding.setVariable(57, onClick);
        }
        if (onClickShare != null ? !onClickShare.equals(that.onClickShare) : that.onClickShare != null) {
            dataBinding.setVariable(66, onClickShare);
        }
        if (onClickHeart != null ? !onClickHeart.equals(that.onClickHeart) : that.onClickHeart != null) {
            dataBinding.setVariable(61, onClickHeart);
        }
    }

    /**
     * Like every setter here, calls onMutation before storing, so if the base class rejects the
     * change by throwing, the field keeps its old value.
     */
    public NewsBindingModel setDate(LocalDate date) {
        onMutation();
        this.date = date;
        return this;
    }

    public NewsBindingModel setImageUrl(URL imageUrl) {
        onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    /**
     * Named setFavorite, but it writes isFavorite. This class has no short alias methods, so
     * callers use these setters directly.
     */
    public NewsBindingModel setFavorite(Boolean isFavorite) {
        onMutation();
        this.isFavorite = isFavorite;
        return this;
    }

    /**
     * Each setter calls onMutation() before writing its field, and new setters should keep that
     * order.
     */
    public NewsBindingModel setOnClick(View.OnClickListener onClick) {
        onMutation();
        this.onClick = onClick;
        return this;
    }

    public NewsBindingModel setOnClickHeart(View.OnClickListener onClickHeart) {
        onMutation();
        this.onClickHeart = onClickHeart;
        return this;
    }

    public NewsBindingModel setOnClickShare(View.OnClickListener onClickShare) {
        onMutation();
        this.onClickShare = onClickShare;
        return this;
    }

    public NewsBindingModel setTag(String tag) {
        onMutation();
        this.tag = tag;
        return this;
    }

    public NewsBindingModel setTitle(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Before binding, compares the current hashCode with the one recorded in addTo, and fails
        // with this message if any setter ran after the model was added.
        super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // Repeats the check after binding, so it catches changes the bind itself made to the
        // model.
        super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void addTo(EpoxyController builder) {
        // Adding comes first, and then addWithDebugValidation records the hash that both bind
        // checks compare against.
        super.addTo(builder);
        addWithDebugValidation(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NewsBindingModel)) {
            return false;
        }
        // The base comparison, which includes state such as the id, must match before any field is
        // checked.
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
        // Mixes all ten layout slots in binding order, with the two always-null ones contributing
        // only a multiply by 31. Each position is weighted by a different power of 31, so swapping
        // the title and tag strings between two models changes the hash.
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
     * Returns this so calls can chain, typed as EpoxyModel.
     */
    public com.airbnb.epoxy.EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public String toString() {
        // imageCaption and text are printed as the literal null, matching what the binds pass for
        // them.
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

    @Override
    public int getDefaultLayout() {
        // Every variable written above must exist in this layout, or the full bind throws.
        return R.layout.item_news;
    }
}
