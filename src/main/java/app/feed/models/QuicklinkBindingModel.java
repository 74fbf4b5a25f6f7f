/*
 * Describes one quick link tile in an Epoxy list and binds its title, bitmap, enabled flag and
 * click listener onto item_quicklink through data binding. Callers fill it through the chained
 * setters, or through quickLink and favorite, which forward to those setters. Once addTo has
 * recorded the model's state, the pre-bind and post-bind checks fail if a field changes. On rebind
 * with a previous tile, only the differing variables are set. equals and hashCode cover all four
 * fields but treat the listener by presence only.
 */
package app.feed.models;

import android.graphics.Bitmap;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import app.schedule.MediaItem;
import com.taltelin.feed.R;
import java.util.Objects;

/**
 * One quick link tile: icon, title, whether it can be opened now, and click.
 */
public final class QuicklinkBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    public String title;
    public Bitmap bitmap;
    public Boolean enabled;
    public View.OnClickListener onClick;

    /**
     * Setters call onMutation() first so a change after adding is caught, and they return this for
     * chaining.
     */
    public final QuicklinkBindingModel title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public final QuicklinkBindingModel bitmap(Bitmap bitmap) {
        onMutation();
        this.bitmap = bitmap;
        return this;
    }

    public final QuicklinkBindingModel enabled(Boolean enabled) {
        onMutation();
        this.enabled = enabled;
        return this;
    }

    public final QuicklinkBindingModel onClick(View.OnClickListener onClick) {
        onMutation();
        this.onClick = onClick;
        return this;
    }

    /**
     * Shows the link's title and icon.
     */
    public final QuicklinkBindingModel quickLink(MediaItem quickLink) {
        // Only the title and bitmap are read from quickLink; the item itself is not stored. Both
        // values go through the normal setters, so the mutation check applies to each.
        title(quickLink.getTitle());
        return bitmap(quickLink.getBitmap());
    }

    public final QuicklinkBindingModel favorite(Boolean favorite) {
        // Forwards to enabled(), so the value passed here ends up as the layout's enabled
        // variable.
        return enabled(favorite);
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        // A false return from setVariable means the layout lacks that variable, and binding
        // throws. The ids here must match the ones in the diffing overload.
        if (!viewDataBinding.setVariable(138, title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(4, bitmap)) {
            throw new IllegalStateException("The attribute bitmap was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(30, enabled)) {
            throw new IllegalStateException("The attribute enabled was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(57, onClick)) {
            throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel<?> epoxyModel) {
        // A previous model of a different type gives nothing to compare, so everything is bound in
        // full.
        if (!(epoxyModel instanceof QuicklinkBindingModel)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        QuicklinkBindingModel that = (QuicklinkBindingModel) epoxyModel;
        // Each field is compared with the previously bound tile, and only changed ones are set.
        // For example, a tile whose enabled flag flips from true to false while the other fields
        // stay the same only resets that variable.
        if (!Objects.equals(this.title, that.title)) {
            viewDataBinding.setVariable(138, this.title);
        }
        if (!Objects.equals(this.bitmap, that.bitmap)) {
            viewDataBinding.setVariable(4, this.bitmap);
        }
        if (!Objects.equals(this.enabled, that.enabled)) {
            viewDataBinding.setVariable(30, this.enabled);
        }
        if (!Objects.equals(this.onClick, that.onClick)) {
            viewDataBinding.setVariable(57, this.onClick);
        }
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.item_quicklink;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuicklinkBindingModel) || !super.equals(o)) {
            return false;
        }
        QuicklinkBindingModel that = (QuicklinkBindingModel) o;
        // The listener counts only as null or non-null. A tile rebuilt with a new listener object
        // but identical other fields therefore equals the old one.
        return Objects.equals(this.title, that.title) && Objects.equals(this.bitmap, that.bitmap) && Objects.equals(this.enabled, that.enabled) && (this.onClick == null) == (that.onClick == null);
    }

    @Override
    public int hashCode() {
        // Hashes the fields compared in equals, with onClick reduced to a boolean, so a new
        // listener leaves the hash unchanged.
        return 31 * super.hashCode() + Objects.hash(title, bitmap, enabled, onClick != null);
    }

    @Override
    public String toString() {
        return "QuicklinkBindingModel_{"
                + "title=" + title
                + ", bitmap=" + bitmap
                + ", enabled=" + enabled
                + ", onClick=" + onClick
                + "}" + super.toString();
    }

    /**
     * Returns the concrete type so the id can be followed by the tile's own setters in one chain.
     */
    @Override
    public QuicklinkBindingModel id(CharSequence id) { super.id(id); return this; }
}
