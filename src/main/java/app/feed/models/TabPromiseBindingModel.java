/*
 * Binds a title and a body string into the item_tab_promise layout as one Epoxy list row. Both
 * values are set through onMutation-checked setters or their aliases before the model is added to
 * a controller. A bind pushes both variables, or only the differing ones when the view last showed
 * a model of this type. equals and hashCode compare both strings so Epoxy can diff rows and spot
 * changes made after adding.
 */
package app.feed.models;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.taltelin.feed.R;

import helpers.HashCodes;
import helpers.StringBuilders;

public final class TabPromiseBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    public String title;
    public String body;

    public final TabPromiseBindingModel setTitle(String title) {
        // The mutation check comes before the write, so a change to a model that is already added
        // is refused before the field changes.
        onMutation();
        this.title = title;
        return this;
    }

    public final TabPromiseBindingModel setBody(String body) {
        onMutation();
        this.body = body;
        return this;
    }

    /**
     * Fixed string id "tabPromise"; defaultId forwards here.
     */
    public final TabPromiseBindingModel asTabPromise() {
        id("tabPromise");
        return this;
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind((DataBindingEpoxyModel.DataBindingHolder) holder);
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        // setVariable reports false for a variable the layout does not declare. Throwing then
        // makes a layout mismatch fail at once instead of leaving the row blank.
        if (!viewDataBinding.setVariable(138, title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(5, body)) {
            throw new IllegalStateException("The attribute body was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel<?> epoxyModel) {
        // A different model type cannot be compared, so both variables are set again.
        if (!(epoxyModel instanceof TabPromiseBindingModel)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        TabPromiseBindingModel that = (TabPromiseBindingModel) epoxyModel;
        // Pushes the title only on a null-ness change or an unequal non-null value. For example,
        // "X" after "X" is skipped, while "X" after null is set.
        if ((this.title == null) != (that.title == null)) {
            viewDataBinding.setVariable(138, this.title);
        } else if (this.title != null && !this.title.equals(that.title)) {
            viewDataBinding.setVariable(138, this.title);
        }
        if ((this.body == null) != (that.body == null)) {
            viewDataBinding.setVariable(5, this.body);
        } else if (this.body != null && !this.body.equals(that.body)) {
            viewDataBinding.setVariable(5, this.body);
        }
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.item_tab_promise;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Stores the add-time state for the pre-bind and post-bind validations.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder rr, int position) {
        DataBindingEpoxyModel.DataBindingHolder _rr = (DataBindingEpoxyModel.DataBindingHolder) rr;
        // Throws if the model was changed after being added and before this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder rr, int position) {
        DataBindingEpoxyModel.DataBindingHolder _rr = (DataBindingEpoxyModel.DataBindingHolder) rr;
        // Throws if the model was changed while it was being bound.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TabPromiseBindingModel)) {
            return false;
        }
        // The superclass compares base model state first, so equal title and body alone are not
        // enough.
        if (!super.equals(o)) {
            return false;
        }

        TabPromiseBindingModel that = (TabPromiseBindingModel) o;

        if (this.title != null ? !this.title.equals(that.title) : that.title != null) {
            return false;
        }
        if (this.body != null ? !this.body.equals(that.body) : that.body != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // After HashCodes.combine over the superclass hash yields c0, the result is 31·(c0+t)+b
        // for title hash t and body hash b. For example, title null and body "a" give 31·c0+97.
        int result = HashCodes.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        result = 31 * (result + (this.title != null ? this.title.hashCode() : 0));
        result = result + (this.body != null ? this.body.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return StringBuilders.newBuilderWith("TabPromiseBindingModel_{")
                .append("title=").append(this.title)
                .append(", body=").append(this.body)
                .append("}")
                .append(super.toString())
                .toString();
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Aliases that forward to asTabPromise and the setters, keeping the mutation check.
     */
    public TabPromiseBindingModel defaultId() { return asTabPromise(); }
    public TabPromiseBindingModel title(String title) { return setTitle(title); }
    public TabPromiseBindingModel body(String body) { return setBody(body); }
}
