/*
 * Holds the ten values that one content-preview row of an Epoxy list shows, and pushes them into
 * the item_content_preview binding. The full setDataBindingVariables overload writes every
 * variable and throws if the layout lacks one. The two-argument overload, given a previous
 * ContentPreviewModel, rewrites only the variables whose values differ. equals and hashCode cover
 * the same ten fields on top of the superclass state, and the pre- and post-bind hooks use that
 * state to reject a model that changed after addTo. Values are set either through chaining methods
 * that call onMutation() first or by writing the public fields.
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

/**
 * Epoxy model for item_content_preview with ten layout variables as public fields. Only
 * imageHidable has a setter, so the other fields are assigned directly and skip onMutation().
 */
public final class ContentPreviewModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * Nullable, like every field here. Null is bound as is, and equals and the diff treat it as
     * distinct from any non-null value.
     */
    public URL imageUrl;
    public Boolean imageHidable;
    public String title;
    public LocalDate date;
    public String tag;
    public String text;
    /**
     * A boxed Boolean, so null, FALSE and TRUE are three distinct states for equals and the diff.
     * Null is not treated as false.
     */
    public Boolean isFavorite;
    /**
     * Listener fields compare with their own equals. A listener type that doesn't override equals
     * compares by identity, so a fresh listener instance counts as a change and is rebound.
     */
    public View.OnClickListener onClick;
    public View.OnClickListener onClickShare;
    public View.OnClickListener onClickHeart;

    /**
     * Writes all ten variables in a fixed order. The first variable the layout rejects throws, and
     * the ones before it stay set on the binding.
     */
    @Override
    public final void setDataBindingVariables(ViewDataBinding binding) {
        // The numbers are the layout's data binding variable ids
        if (!binding.setVariable(36, imageUrl)) {
            // setVariable returns false when the layout declares no variable with that id, so an
            // id that drifts from the layout fails here on the first full bind instead of
            // silently.
            throw new IllegalStateException("The attribute imageUrl was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(35, imageHidable)) {
            throw new IllegalStateException("The attribute imageHidable was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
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

    /**
     * Diff bind: when the previous model is also a ContentPreviewModel, it compares field by field
     * and calls setVariable only for changed values. Unlike the full overload, it ignores
     * setVariable's result, so a missing variable goes unnoticed on this path.
     */
    @Override
    public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
        // A null previousModel or a model of another class falls back to the full bind, which
        // writes every variable.
        if (!(previousModel instanceof ContentPreviewModel)) {
            setDataBindingVariables(binding);
            return;
        }
        ContentPreviewModel modContentPreview = (ContentPreviewModel) previousModel;
        // Each test is a null-safe inequality. If this.imageUrl is null and the previous one is
        // not, null is rebound; if both are null, the call is skipped; if both are non-null, it
        // rebinds only when equals is false. The ids must match the full overload's.
        if (this.imageUrl != null
                ? !this.imageUrl.equals(modContentPreview.imageUrl)
                : modContentPreview.imageUrl != null) {
            binding.setVariable(36, this.imageUrl);
        }
        if (this.imageHidable != null
                ? !this.imageHidable.equals(modContentPreview.imageHidable)
                : modContentPreview.imageHidable != null) {
            binding.setVariable(35, this.imageHidable);
        }
        if (this.title != null
                ? !this.title.equals(modContentPreview.title)
                : modContentPreview.title != null) {
            binding.setVariable(138, this.title);
        }
        if (this.date != null
                ? !this.date.equals(modContentPreview.date)
                : modContentPreview.date != null) {
            binding.setVariable(18, this.date);
        }
        if (this.tag != null
                ? !this.tag.equals(modContentPreview.tag)
                : modContentPreview.tag != null) {
            binding.setVariable(135, this.tag);
        }
        if (this.text != null
                ? !this.text.equals(modContentPreview.text)
                : modContentPreview.text != null) {
            binding.setVariable(136, this.text);
        }
        if (this.isFavorite != null
                ? !this.isFavorite.equals(modContentPreview.isFavorite)
                : modContentPreview.isFavorite != null) {
            binding.setVariable(42, this.isFavorite);
        }
        if (this.onClick != null
                ? !this.onClick.equals(modContentPreview.onClick)
                : modContentPreview.onClick != null) {
            binding.setVariable(57, this.onClick);
        }
        if (this.onClickShare != null
                ? !this.onClickShare.equals(modContentPreview.onClickShare)
                : modContentPreview.onClickShare != null) {
            binding.setVariable(66, this.onClickShare);
        }
        if (this.onClickHeart != null
                ? !this.onClickHeart.equals(modContentPreview.onClickHeart)
                : modContentPreview.onClickHeart != null) {
            binding.setVariable(61, this.onClickHeart);
        }
    }

    /**
     * The return type is EpoxyModel, so after chaining id() the ContentPreviewModel methods need a
     * cast.
     */
    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Calls onMutation() before assigning and returns this for chaining.
     */
    public final ContentPreviewModel setImageHidable(Boolean imageHidable) {
        onMutation();
        this.imageHidable = imageHidable;
        return this;
    }

    /**
     * Called before binding. It throws if the model's state no longer matches what was recorded
     * when it was added to the controller, for example when a public field was written after
     * addTo.
     */
    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        DataBindingEpoxyModel.DataBindingHolder model = (DataBindingEpoxyModel.DataBindingHolder) holder;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Repeats the same check after binding, to catch changes made while the bind ran.
     */
    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        DataBindingEpoxyModel.DataBindingHolder model = (DataBindingEpoxyModel.DataBindingHolder) holder;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Registers the model with the controller, then records the state that handlePreBind and
     * handlePostBind compare against.
     */
    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Checks identity, then class, then superclass state, then each of the ten fields with
     * null-safe equals. The first mismatch returns false.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ContentPreviewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ContentPreviewModel that = (ContentPreviewModel) o;
        that.getClass();
        if (this.imageUrl != null
                ? !this.imageUrl.equals(that.imageUrl)
                : that.imageUrl != null) {
            return false;
        }
        if (this.imageHidable != null
                ? !this.imageHidable.equals(that.imageHidable)
                : that.imageHidable != null) {
            return false;
        }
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
        if (this.text != null
                ? !this.text.equals(that.text)
                : that.text != null) {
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
     * Folds the ten fields into a seed derived from the superclass hash, in the same order as
     * equals, so equal models hash equally. All arithmetic wraps on int overflow.
     */
    @Override
    public final int hashCode() {
        int result = Hashing.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        // The first field is added to the seed without a multiplier, and each later field
        // multiplies the running value by 31 first. With all ten fields null, the result is the
        // seed times 31 to the ninth, truncated to int.
        result = result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (imageHidable != null ? imageHidable.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + (tag != null ? tag.hashCode() : 0);
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + (isFavorite != null ? isFavorite.hashCode() : 0);
        result = 31 * result + (onClick != null ? onClick.hashCode() : 0);
        result = 31 * result + (onClickShare != null ? onClickShare.hashCode() : 0);
        result = 31 * result + (onClickHeart != null ? onClickHeart.hashCode() : 0);
        return result;
    }

    /**
     * Defers to the superclass; nothing model-specific is reset here.
     */
    @Override
    public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind((DataBindingEpoxyModel.DataBindingHolder) holder);
    }

    /**
     * Lists all ten fields, then appends the superclass string after the closing brace.
     */
    @Override
    public final String toString() {
        return StringBuilders.of("ContentPreviewBindingModel_{imageUrl=").append(imageUrl)
                .append(", imageHidable=").append(imageHidable)
                .append(", title=").append(title)
                .append(", date=").append(date)
                .append(", tag=").append(tag)
                .append(", text=").append(text)
                .append(", isFavorite=").append(isFavorite)
                .append(", onClick=").append(onClick)
                .append(", onClickShare=").append(onClickShare)
                .append(", onClickHeart=").append(onClickHeart)
                .append("}")
                .append(super.toString()).toString();
    }

    /**
     * This is the layout whose binding receives the ids used above, and each of those fixed ids
     * must name a variable declared there.
     */
    @Override
    public final int getDefaultLayout() {
        return R.layout.item_content_preview;
    }
    /**
     * Chaining setters. Each one calls onMutation(), which Epoxy uses to detect changes after the
     * model was added, before writing the field, and returns this.
     */
    public ContentPreviewModel title(String title) { onMutation(); this.title = title; return this; }
    public ContentPreviewModel date(LocalDate date) { onMutation(); this.date = date; return this; }
    public ContentPreviewModel tag(String tag) { onMutation(); this.tag = tag; return this; }
    public ContentPreviewModel text(String text) { onMutation(); this.text = text; return this; }
    public ContentPreviewModel imageUrl(URL imageUrl) { onMutation(); this.imageUrl = imageUrl; return this; }
    public ContentPreviewModel onClick(View.OnClickListener onClick) { onMutation(); this.onClick = onClick; return this; }
    public ContentPreviewModel isFavorite(Boolean isFavorite) { onMutation(); this.isFavorite = isFavorite; return this; }
    public ContentPreviewModel onClickHeart(View.OnClickListener onClickHeart) { onMutation(); this.onClickHeart = onClickHeart; return this; }
    public ContentPreviewModel onClickShare(View.OnClickListener onClickShare) { onMutation(); this.onClickShare = onClickShare; return this; }
}
