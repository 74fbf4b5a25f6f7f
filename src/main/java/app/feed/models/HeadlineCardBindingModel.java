/*
 * Describes one headline card in an Epoxy list and binds its four fields onto the
 * item_headline_card layout through data binding. Callers set fields with the chained setters
 * before the model is added. addTo then records the model's state, and handlePreBind and
 * handlePostBind check that this state has not changed since. On bind, Epoxy uses the diffing
 * overload of setDataBindingVariables when it has a previously bound model and the full one
 * otherwise. equals and hashCode decide when two cards count as the same content, and both the
 * diffing and those checks depend on that.
 */
package app.feed.models;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.taltelin.feed.R;
import java.net.URL;
import java.util.Objects;

/**
 * One headline card of the home carousel: image, title and click.
 */
public final class HeadlineCardBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    public String title;
    public URL imageUrl;
    public View.OnClickListener onClick;
    public Boolean isFavorite;

    /**
     * Every setter calls onMutation() before writing, so Epoxy can catch a change made after the
     * model was added to a controller. Each setter returns this so calls can be chained.
     */
    public final HeadlineCardBindingModel title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public final HeadlineCardBindingModel imageUrl(URL imageUrl) {
        onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    public final HeadlineCardBindingModel onClick(View.OnClickListener onClick) {
        onMutation();
        this.onClick = onClick;
        return this;
    }

    public final HeadlineCardBindingModel isFavorite(Boolean isFavorite) {
        onMutation();
        this.isFavorite = isFavorite;
        return this;
    }


    @Override
    public void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        // Each setVariable call must return true, which means the layout declares that variable.
        // Otherwise this throws, so removing or renaming a layout variable fails at bind time. The
        // ids used here must stay the same as in the diffing overload below.
        if (!viewDataBinding.setVariable(138, title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(36, imageUrl)) {
            throw new IllegalStateException("The attribute imageUrl was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(57, onClick)) {
            throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(42, isFavorite)) {
            throw new IllegalStateException("The attribute isFavorite was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel<?> epoxyModel) {
        // A previous model of another type has no matching fields to compare, so every variable is
        // set in full.
        if (!(epoxyModel instanceof HeadlineCardBindingModel)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        HeadlineCardBindingModel that = (HeadlineCardBindingModel) epoxyModel;
        // Only fields whose value differs from the previously bound card are pushed. For example,
        // if only isFavorite went from false to true, only that variable is set. Unlike the full
        // overload, this one ignores the return value of setVariable.
        if (!Objects.equals(this.title, that.title)) {
            viewDataBinding.setVariable(138, this.title);
        }
        if (!Objects.equals(this.imageUrl, that.imageUrl)) {
            viewDataBinding.setVariable(36, this.imageUrl);
        }
        if (!Objects.equals(this.onClick, that.onClick)) {
            viewDataBinding.setVariable(57, this.onClick);
        }
        if (!Objects.equals(this.isFavorite, that.isFavorite)) {
            viewDataBinding.setVariable(42, this.isFavorite);
        }
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.item_headline_card;
    }

    /**
     * super.addTo puts the model in the controller. addWithDebugValidation then records the state
     * that the pre-bind and post-bind checks compare against.
     */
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
        if (!(o instanceof HeadlineCardBindingModel) || !super.equals(o)) {
            return false;
        }
        HeadlineCardBindingModel that = (HeadlineCardBindingModel) o;
        // onClick counts only as set or unset. Two cards whose fields are equal but whose
        // listeners are different objects are therefore equal, so swapping the listener alone does
        // not mark the card as changed.
        return Objects.equals(this.title, that.title) && Objects.equals(this.imageUrl, that.imageUrl) && (this.onClick == null) == (that.onClick == null) && Objects.equals(this.isFavorite, that.isFavorite);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, with onClick reduced to onClick != null, so
        // equal cards always get equal hashes.
        return 31 * super.hashCode() + Objects.hash(title, imageUrl, onClick != null, isFavorite);
    }

    @Override
    public String toString() {
        return "HeadlineCardBindingModel_{"
                + "title=" + title
                + ", imageUrl=" + imageUrl
                + ", onClick=" + onClick
                + ", isFavorite=" + isFavorite
                + "}" + super.toString();
    }
}
