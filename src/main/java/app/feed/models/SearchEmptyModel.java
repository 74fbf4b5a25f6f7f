/*
 * Describes a fieldless Epoxy list row that shows the item_search_empty layout. With no data, both
 * bind methods write nothing, equals() reduces to the base model comparison, and hashCode() only
 * folds zeros into the base hash. The model gets its id through E() and is added with addTo(),
 * which records its state for Epoxy's bind-time checks.
 */
package app.feed.models;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.taltelin.feed.R;

public final class SearchEmptyModel  extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

    @Override
    
    public int getDefaultLayout() {
        return R.layout.item_search_empty;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder model, int i) {
        DataBindingEpoxyModel.DataBindingHolder viewBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) model;
        // With no fields of its own, this check can only fail if base model state, such as the id,
        // changes after adding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder model, int i) {
        DataBindingEpoxyModel.DataBindingHolder viewBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) model;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    /**
     * The layout receives no variables, so nothing can be missing and nothing is thrown here.
     */
    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding) {
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {
        // Either branch ends with no writes; the type test does not change what is bound.
        if (!(previousModel instanceof SearchEmptyModel)) {
            return;
        }
        SearchEmptyModel that = (SearchEmptyModel) previousModel;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    public SearchEmptyModel E() {
        // Fixed id "empty", so a controller that adds two of these gives both the same id.
        id("empty");
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SearchEmptyModel)) return false;
        if (!super.equals(o)) return false;
        SearchEmptyModel that = (SearchEmptyModel) o;
        return true;
    }

    @Override
    public int hashCode() {
        // Base hash h becomes h * 31^4 = h * 923521, wrapped to int; only the base state affects
        // the result.
        int result = super.hashCode();
        // four unset slots, each contributing 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        return result;
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public String toString() {
        return "SearchEmptyBindingModel_{" +
                "}" + super.toString();
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind((DataBindingEpoxyModel.DataBindingHolder) holder);
    }

}
