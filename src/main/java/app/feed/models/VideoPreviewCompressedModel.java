/*
 * Carries nine values for one compressed video preview row and binds them to
 * item_video_preview_compressed. Fields are set in one of three ways: through the set-prefixed
 * methods, which call onMutation() first; through the short-named aliases at the end, which
 * forward to them; or by writing the fields directly. A full bind writes every variable and throws
 * on an id the layout lacks. A diff bind against a previous VideoPreviewCompressedModel rewrites
 * only the changed values. equals and hashCode fold the nine fields over the superclass state,
 * which the pre- and post-bind hooks check to catch changes after addTo.
 */
package app.feed.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.taltelin.feed.R;

import support.Hashing;
import support.StringBuilders;

import java.net.URL;
import java.time.LocalDate;

public final class VideoPreviewCompressedModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * Nullable, as are all nine fields. In equals and the diff, null compares equal only to null.
     */
    public String title;
    public LocalDate date;
    public String tag;
    public String description;
    public URL imageUrl;
    /**
     * A boxed Boolean, so null, FALSE and TRUE are three distinct states. Switching from null to
     * FALSE triggers a rebind.
     */
    public Boolean isFavorite;
    /**
     * Listeners without an equals override compare by identity, so a new instance per model build
     * rebinds the listener even when it behaves the same.
     */
    public View.OnClickListener onClick;
    public View.OnClickListener onClickShare;
    public View.OnClickListener onClickHeart;

    /**
     * Writes title, date, tag, description, imageUrl, isFavorite and the three listeners in that
     * order. A rejected id throws after the earlier variables are already set.
     */
    @Override
    public final void setDataBindingVariables(ViewDataBinding binding) {
        // The numbers are the layout's data binding variable ids
        if (!binding.setVariable(138, title)) {
            // setVariable returns false when the layout declares no variable with this id, which
            // turns an id/layout mismatch into an immediate exception.
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        // LocalDate.equals compares the calendar date value, so an equal date in a new instance
        // rebinds nothing in the diff.
        if (!binding.setVariable(18, date)) {
            throw new IllegalStateException("The attribute date was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(135, tag)) {
            throw new IllegalStateException("The attribute tag was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(21, description)) {
            throw new IllegalStateException("The attribute description was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(36, imageUrl)) {
            throw new IllegalStateException("The attribute imageUrl was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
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

    /**
     * Diff bind, used when a previous model is available. Only differing fields are rewritten, and
     * setVariable's return value is not checked on this path.
     */
    @Override
    public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
        // A null previous model, or a model of another class, falls back to writing every variable
        // through the full overload.
        if (!(previousModel instanceof VideoPreviewCompressedModel)) {
            setDataBindingVariables(binding);
            return;
        }
        VideoPreviewCompressedModel modVideoPreviewCompressed = (VideoPreviewCompressedModel) previousModel;
        // A null-safe difference test. For example, if the previous title is "Old" and the current
        // one is null, null is rebound; if both are null or the strings are equal, the call is
        // skipped. Each id here must match the one in the full overload.
        if (this.title != null
                ? !this.title.equals(modVideoPreviewCompressed.title)
                : modVideoPreviewCompressed.title != null) {
            binding.setVariable(138, this.title);
        }
        if (this.date != null
                ? !this.date.equals(modVideoPreviewCompressed.date)
                : modVideoPreviewCompressed.date != null) {
            binding.setVariable(18, this.date);
        }
        if (this.tag != null
                ? !this.tag.equals(modVideoPreviewCompressed.tag)
                : modVideoPreviewCompressed.tag != null) {
            binding.setVariable(135, this.tag);
        }
        if (this.description != null
                ? !this.description.equals(modVideoPreviewCompressed.description)
                : modVideoPreviewCompressed.description != null) {
            binding.setVariable(21, this.description);
        }
        if (this.imageUrl != null
                ? !this.imageUrl.equals(modVideoPreviewCompressed.imageUrl)
                : modVideoPreviewCompressed.imageUrl != null) {
            binding.setVariable(36, this.imageUrl);
        }
        // If isFavorite flips from TRUE to FALSE, only id 42 is rebound, and the other eight
        // variables keep their bound values.
        if (this.isFavorite != null
                ? !this.isFavorite.equals(modVideoPreviewCompressed.isFavorite)
                : modVideoPreviewCompressed.isFavorite != null) {
            binding.setVariable(42, this.isFavorite);
        }
        if (this.onClick != null
                ? !this.onClick.equals(modVideoPreviewCompressed.onClick)
                : modVideoPreviewCompressed.onClick != null) {
            binding.setVariable(57, this.onClick);
        }
        if (this.onClickShare != null
                ? !this.onClickShare.equals(modVideoPreviewCompressed.onClickShare)
                : modVideoPreviewCompressed.onClickShare != null) {
            binding.setVariable(66, this.onClickShare);
        }
        if (this.onClickHeart != null
                ? !this.onClickHeart.equals(modVideoPreviewCompressed.onClickHeart)
                : modVideoPreviewCompressed.onClickHeart != null) {
            binding.setVariable(61, this.onClickHeart);
        }
    }

    /**
     * Returns EpoxyModel, so chaining past id() needs a cast back to VideoPreviewCompressedModel.
     */
    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Every setter calls onMutation() before assigning and returns this. Writing the public fields directly
     * skips onMutation().
     */
    public final VideoPreviewCompressedModel setDate(LocalDate date) {
        onMutation();
        this.date = date;
        return this;
    }

    /**
     * If onMutation() throws, the write below never happens and the field keeps its old value.
     */
    public final VideoPreviewCompressedModel setDescription(String description) {
        onMutation();
        this.description = description;
        return this;
    }

    public final VideoPreviewCompressedModel setImageUrl(URL imageUrl) {
        onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    /**
     * Accepts null, which is bound and compared as its own state, not as false.
     */
    public final VideoPreviewCompressedModel setIsFavorite(Boolean isFavorite) {
        onMutation();
        this.isFavorite = isFavorite;
        return this;
    }

    public final VideoPreviewCompressedModel setOnClick(View.OnClickListener onClick) {
        onMutation();
        this.onClick = onClick;
        return this;
    }

    public final VideoPreviewCompressedModel setOnClickHeart(View.OnClickListener onClickHeart) {
        onMutation();
        this.onClickHeart = onClickHeart;
        return this;
    }

    public final VideoPreviewCompressedModel setOnClickShare(View.OnClickListener onClickShare) {
        onMutation();
        this.onClickShare = onClickShare;
        return this;
    }

    public final VideoPreviewCompressedModel setTag(String tag) {
        onMutation();
        this.tag = tag;
        return this;
    }

    public final VideoPreviewCompressedModel setTitle(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    /**
     * Before binding, throws if the model no longer matches the state recorded when it was added
     * to the controller.
     */
    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        DataBindingEpoxyModel.DataBindingHolder model = (DataBindingEpoxyModel.DataBindingHolder) holder;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * After binding, the same check catches changes made while the bind ran.
     */
    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        DataBindingEpoxyModel.DataBindingHolder model = (DataBindingEpoxyModel.DataBindingHolder) holder;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Registration comes first, and then the state that the bind hooks compare against is
     * recorded.
     */
    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Compares identity, class and superclass state, then the nine fields in declaration order
     * with null-safe equals, stopping at the first mismatch.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Because the class is final, this instanceof accepts only this exact class and rejects
        // null.
        if (!(o instanceof VideoPreviewCompressedModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        VideoPreviewCompressedModel that = (VideoPreviewCompressedModel) o;
        that.getClass();
        if (this.title != null
                ? !this.title.equals(that.title)
                : that.title != null) {
            return false;
        }
        if (this.date != null
                ? !this.date.equals(that.date)
                : that.date != null) {
            return false;
        }
        if (this.tag != null
                ? !this.tag.equals(that.tag)
                : that.tag != null) {
            return false;
        }
        if (this.description != null
                ? !this.description.equals(that.description)
                : that.description != null) {
            return false;
        }
        if (this.imageUrl != null
                ? !this.imageUrl.equals(that.imageUrl)
                : that.imageUrl != null) {
            return false;
        }
        if (this.isFavorite != null
                ? !this.isFavorite.equals(that.isFavorite)
                : that.isFavorite != null) {
            return false;
        }
        if (this.onClick != null
                ? !this.onClick.equals(that.onClick)
                : that.onClick != null) {
            return false;
        }
        if (this.onClickShare != null
                ? !this.onClickShare.equals(that.onClickShare)
                : that.onClickShare != null) {
            return false;
        }
        if (this.onClickHeart != null
                ? !this.onClickHeart.equals(that.onClickHeart)
                : that.onClickHeart != null) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same nine fields as equals over a seed derived from the superclass hash, so equal
     * models always hash equally.
     */
    @Override
    public final int hashCode() {
        int result = Hashing.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        // title is added to the seed without a multiplier, and each later field multiplies the
        // running value by 31 first. Example: with seed s, title hash t and the rest null, the
        // result is (s + t) times 31 to the eighth, wrapping in int.
        result = result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + (tag != null ? tag.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (isFavorite != null ? isFavorite.hashCode() : 0);
        result = 31 * result + (onClick != null ? onClick.hashCode() : 0);
        result = 31 * result + (onClickShare != null ? onClickShare.hashCode() : 0);
        result = 31 * result + (onClickHeart != null ? onClickHeart.hashCode() : 0);
        return result;
    }

    /**
     * Only the superclass unbind runs; no field is reset.
     */
    @Override
    public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind((DataBindingEpoxyModel.DataBindingHolder) holder);
    }

    /**
     * Lists the fields in declaration order, followed by the superclass string.
     */
    @Override
    public final String toString() {
        return StringBuilders.of("VideoPreviewCompressedBindingModel_{title=").append(title)
                .append(", date=").append(date)
                .append(", tag=").append(tag)
                .append(", description=").append(description)
                .append(", imageUrl=").append(imageUrl)
                .append(", isFavorite=").append(isFavorite)
                .append(", onClick=").append(onClick)
                .append(", onClickShare=").append(onClickShare)
                .append(", onClickHeart=").append(onClickHeart)
                .append("}")
                .append(super.toString()).toString();
    }

    /**
     * All nine ids used in the binding methods must be declared as variables in this layout.
     */
    @Override
    public final int getDefaultLayout() {
        return R.layout.item_video_preview_compressed;
    }
    /**
     * Short aliases that forward to the set-prefixed setters, so they share their onMutation()
     * call.
     */
    public VideoPreviewCompressedModel title(String title) { return setTitle(title); }
    public VideoPreviewCompressedModel date(LocalDate date) { return setDate(date); }
    public VideoPreviewCompressedModel tag(String tag) { return setTag(tag); }
    public VideoPreviewCompressedModel description(String description) { return setDescription(description); }
    public VideoPreviewCompressedModel imageUrl(URL imageUrl) { return setImageUrl(imageUrl); }
    public VideoPreviewCompressedModel onClick(View.OnClickListener onClick) { return setOnClick(onClick); }
    public VideoPreviewCompressedModel isFavorite(Boolean isFavorite) { return setIsFavorite(isFavorite); }
    public VideoPreviewCompressedModel onClickHeart(View.OnClickListener onClickHeart) { return setOnClickHeart(onClickHeart); }
    public VideoPreviewCompressedModel onClickShare(View.OnClickListener onClickShare) { return setOnClickShare(onClickShare); }
}
