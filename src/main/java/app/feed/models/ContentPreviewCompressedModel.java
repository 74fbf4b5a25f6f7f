/*
 * Describes one compressed content preview row for the item_content_preview_compressed layout as
 * an Epoxy data binding model with a title, image URL, favorite flag and three click listeners.
 * Fields are set through chainable setters or their aliases before the model goes into an
 * EpoxyController via addTo. Binding pushes the fields into layout variables, either all at once
 * or only the changed ones when the previous model is of this same type. equals and hashCode span
 * all six fields, and the bind checks use that state to report a field changed after adding.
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

import java.net.URL;

public final class ContentPreviewCompressedModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * These fields are public, but assigning them directly skips the onMutation check that the
     * setters run first.
     */
    public Boolean isFavorite;
    public URL imageUrl;
    public String title;
    public View.OnClickListener onClick;
    public View.OnClickListener onClickHeart;
    public View.OnClickListener onClickShare;

    @Override
    public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind((DataBindingEpoxyModel.DataBindingHolder) holder);
    }

    // The numbers are the layout's generated data binding variable ids.
    @Override
    public final void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        // The order is title, imageUrl, isFavorite, onClick, onClickShare, then onClickHeart, and
        // the first variable the layout lacks throws. For example, a layout without onClickShare
        // gets the first four set, then fails before onClickHeart is bound.
        if (!viewDataBinding.setVariable(138, this.title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.setVariable(36, this.imageUrl)) {
            throw new IllegalStateException("The attribute imageUrl was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.setVariable(42, this.isFavorite)) {
            throw new IllegalStateException("The attribute isFavorite was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.setVariable(57, this.onClick)) {
            throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.setVariable(66, this.onClickShare)) {
            throw new IllegalStateException("The attribute onClickShare was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.setVariable(61, this.onClickHeart)) {
            throw new IllegalStateException("The attribute onClickHeart was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Stores the URL as given. A null is bound as null and counts as equal to another null in
     * equals and in the partial bind.
     */
    public final ContentPreviewCompressedModel setImageUrl(URL url) {
        onMutation();
        this.imageUrl = url;
        return this;
    }

    /**
     * Writes the isFavorite field even though the setter is named setFavorite; the isFavorite
     * alias below forwards here.
     */
    public final ContentPreviewCompressedModel setFavorite(Boolean favorite) {
        onMutation();
        this.isFavorite = favorite;
        return this;
    }

    /**
     * onMutation runs before each field write, so if it throws, the old value stays.
     */
    public final ContentPreviewCompressedModel setOnClick(View.OnClickListener listener) {
        onMutation();
        this.onClick = listener;
        return this;
    }

    public final ContentPreviewCompressedModel setOnClickHeart(View.OnClickListener listener) {
        onMutation();
        this.onClickHeart = listener;
        return this;
    }

    public final ContentPreviewCompressedModel setOnClickShare(View.OnClickListener listener) {
        onMutation();
        this.onClickShare = listener;
        return this;
    }

    public final ContentPreviewCompressedModel setTitle(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) object;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) object;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel previousModel) {
        if (!(previousModel instanceof ContentPreviewCompressedModel)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        ContentPreviewCompressedModel contentPreviewCompressedModel = (ContentPreviewCompressedModel) previousModel;
        String title = this.title;
        // For example, title "News" on both models skips the write and the view keeps "News" from
        // the last bind; "News" to null writes null.
        if (title == null ? contentPreviewCompressedModel.title != null : !title.equals(contentPreviewCompressedModel.title)) {
            viewDataBinding.setVariable(138, this.title);
        }
        URL url = this.imageUrl;
        if (url == null ? contentPreviewCompressedModel.imageUrl != null : !url.equals(contentPreviewCompressedModel.imageUrl)) {
            viewDataBinding.setVariable(36, this.imageUrl);
        }
        Boolean favorite = this.isFavorite;
        if (favorite == null ? contentPreviewCompressedModel.isFavorite != null : !favorite.equals(contentPreviewCompressedModel.isFavorite)) {
            viewDataBinding.setVariable(42, this.isFavorite);
        }
        View.OnClickListener clickListener = this.onClick;
        // Listeners are compared with their own equals. For a class that doesn't override it, that
        // is identity, so a new listener instance each build is rebound every time.
        if (clickListener == null ? contentPreviewCompressedModel.onClick != null : !clickListener.equals(contentPreviewCompressedModel.onClick)) {
            viewDataBinding.setVariable(57, this.onClick);
        }
        View.OnClickListener shareListener = this.onClickShare;
        if (shareListener == null ? contentPreviewCompressedModel.onClickShare != null : !shareListener.equals(contentPreviewCompressedModel.onClickShare)) {
            viewDataBinding.setVariable(66, this.onClickShare);
        }
        View.OnClickListener heartListener = this.onClickHeart;
        View.OnClickListener otherHeartListener = contentPreviewCompressedModel.onClickHeart;
        if (heartListener == null ? otherHeartListener != null : !heartListener.equals(otherHeartListener)) {
            viewDataBinding.setVariable(61, this.onClickHeart);
        }
    }

    @Override
    public final boolean equals(Object object) {
        // Epoxy's diffing treats equal models as unchanged. super.equals first covers the base
        // model's state, such as its id, then all six fields are compared null-safely in bind
        // order.
        if (object == this) {
            return true;
        }
        if (!(object instanceof ContentPreviewCompressedModel)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        ContentPreviewCompressedModel contentPreviewCompressedModel = (ContentPreviewCompressedModel) object;
        String title = this.title;
        if (title == null ? contentPreviewCompressedModel.title != null : !title.equals(contentPreviewCompressedModel.title)) {
            return false;
        }
        URL url = this.imageUrl;
        if (url == null ? contentPreviewCompressedModel.imageUrl != null : !url.equals(contentPreviewCompressedModel.imageUrl)) {
            return false;
        }
        Boolean favorite = this.isFavorite;
        if (favorite == null ? contentPreviewCompressedModel.isFavorite != null : !favorite.equals(contentPreviewCompressedModel.isFavorite)) {
            return false;
        }
        View.OnClickListener clickListener = this.onClick;
        if (clickListener == null ? contentPreviewCompressedModel.onClick != null : !clickListener.equals(contentPreviewCompressedModel.onClick)) {
            return false;
        }
        View.OnClickListener shareListener = this.onClickShare;
        if (shareListener == null ? contentPreviewCompressedModel.onClickShare != null : !shareListener.equals(contentPreviewCompressedModel.onClickShare)) {
            return false;
        }
        View.OnClickListener heartListener = this.onClickHeart;
        View.OnClickListener otherHeartListener = contentPreviewCompressedModel.onClickHeart;
        // The last listener returns directly. As with the fields above, null matches only null.
        return heartListener == null ? otherHeartListener == null : heartListener.equals(otherHeartListener);
    }

    @Override
    public final int hashCode() {
        int base = super.hashCode();
        // The four added zeros contribute nothing, so this prefix equals super.hashCode() times 31
        // to the fifth power, wrapping on int overflow.
        int withAttributes = ((((((((base * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31;
        String title = this.title;
        // Each field's hash is added and the sum is multiplied by 31, except the last. With every
        // field null, the result is super.hashCode() times 31 to the tenth, and a non-null field
        // usually changes it, which the mutation checks rely on.
        int withTitle = (withAttributes + (title != null ? title.hashCode() : 0)) * 31;
        URL url = this.imageUrl;
        int withImageUrl = (withTitle + (url != null ? url.hashCode() : 0)) * 31;
        Boolean favorite = this.isFavorite;
        int withFavorite = (withImageUrl + (favorite != null ? favorite.hashCode() : 0)) * 31;
        View.OnClickListener clickListener = this.onClick;
        int withOnClick = (withFavorite + (clickListener != null ? clickListener.hashCode() : 0)) * 31;
        View.OnClickListener shareListener = this.onClickShare;
        int withOnClickShare = (withOnClick + (shareListener != null ? shareListener.hashCode() : 0)) * 31;
        View.OnClickListener heartListener = this.onClickHeart;
        return withOnClickShare + (heartListener != null ? heartListener.hashCode() : 0);
    }

    @Override
    public final EpoxyModel id(long id) {
        // Overridden only to return this. The declared return type is EpoxyModel, so reaching the
        // setters after id needs a cast.
        super.id(id);
        return this;
    }

    @Override
    public final String toString() {
        // Lists the six fields in bind order, followed by the base model's own toString.
        return new StringBuilder("ContentPreviewCompressedBindingModel_{title=").append(this.title).append(", imageUrl=").append(this.imageUrl).append(", isFavorite=").append(this.isFavorite).append(", onClick=").append(this.onClick).append(", onClickShare=").append(this.onClickShare).append(", onClickHeart=").append(this.onClickHeart).append("}").append(super.toString()).toString();
    }

    @Override
    public final int getDefaultLayout() {
        // The variables for the six ids used in the bind methods must exist in this layout, or the
        // full bind throws.
        return R.layout.item_content_preview_compressed;
    }
    /**
     * Each alias forwards to its setter, so it passes through the same onMutation check.
     * isFavorite maps to setFavorite.
     */
    public ContentPreviewCompressedModel title(String title) { return setTitle(title); }
    public ContentPreviewCompressedModel imageUrl(URL imageUrl) { return setImageUrl(imageUrl); }
    public ContentPreviewCompressedModel onClick(View.OnClickListener onClick) { return setOnClick(onClick); }
    public ContentPreviewCompressedModel isFavorite(Boolean isFavorite) { return setFavorite(isFavorite); }
    public ContentPreviewCompressedModel onClickHeart(View.OnClickListener onClickHeart) { return setOnClickHeart(onClickHeart); }
    public ContentPreviewCompressedModel onClickShare(View.OnClickListener onClickShare) { return setOnClickShare(onClickShare); }
}
