/*
 * An Epoxy model for item_tab_departments with no fields and no layout variables. Its equality,
 * hash and id come entirely from the base model, and its only logic is recording its state when
 * added and checking it around bind.
 */
package app.feed.models;

import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.taltelin.feed.R;

/**
 * The footer of the departments dashboard tab.
 */
public final class TabDepartmentsBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    @Override
    public void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        // The layout has no variables to bind.
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel<?> epoxyModel) {
        // The layout has no variables to bind.
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.item_tab_departments;
    }

    /**
     * super.addTo adds the model, and addWithDebugValidation records its state for handlePreBind
     * and handlePostBind. With no fields of its own, only the base model's state can change.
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
        // With no fields of its own, any two instances the base model considers equal are equal.
        if (!(o instanceof TabDepartmentsBindingModel) || !super.equals(o)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Matches equals: there is nothing to add to the base hash.
        return super.hashCode();
    }

    @Override
    public String toString() {
        return "TabDepartmentsBindingModel_{}" + super.toString();
    }
}
