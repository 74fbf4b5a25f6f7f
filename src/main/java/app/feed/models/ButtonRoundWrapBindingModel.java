/*
 * Describes one rounded-button row for an Epoxy list that is drawn from the item_button_round_wrap
 * layout through data binding. Callers chain setText and setOnClick, may give the row a fixed id,
 * and add it to an EpoxyController. When the row is bound, both values go into the layout's
 * binding variables. They are either pushed all together or, when the view last showed a model of
 * this type, only where they differ from it. equals and hashCode cover both fields, so Epoxy can
 * diff rows and detect changes made after the row was added.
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

import helpers.HashCodes;
import helpers.StringBuilders;

public final class ButtonRoundWrapBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    public String text;
    public View.OnClickListener onClick;

    public final ButtonRoundWrapBindingModel setText(String text) {
        // onMutation runs before the field is written so Epoxy can refuse a change to a model that
        // is already added to a controller. Every setter in this class follows the same order.
        onMutation();
        this.text = text;
        return this;
    }

    /**
     * Alias for setOnClick, so it passes the same mutation check.
     */
    public final ButtonRoundWrapBindingModel onClick(View.OnClickListener onClick) { return setOnClick(onClick); }

    public final ButtonRoundWrapBindingModel setOnClick(View.OnClickListener onClick) {
        onMutation();
        this.onClick = onClick;
        return this;
    }

    /**
     * Gives the row the constant string id "calendarGotIt", so Epoxy matches it across rebuilds by
     * that id.
     */
    public final ButtonRoundWrapBindingModel asCalendarGotIt() {
        id("calendarGotIt");
        return this;
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind((DataBindingEpoxyModel.DataBindingHolder) holder);
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        // setVariable returns false when the layout declares no variable with that id. That result
        // is turned into an IllegalStateException, so a model and layout that disagree fail on the
        // first bind.
        if (!viewDataBinding.setVariable(136, text)) {
            throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(57, onClick)) {
            throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel<?> epoxyModel) {
        // The previously bound model is only useful for comparison if it is this type. Any other
        // model carries no matching fields, so every variable is set again.
        if (!(epoxyModel instanceof ButtonRoundWrapBindingModel)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        ButtonRoundWrapBindingModel that = (ButtonRoundWrapBindingModel) epoxyModel;
        // A value is pushed only when exactly one side is null, or when both are non-null and
        // unequal. For example, "OK" after "OK" sets nothing, while "OK" after null sets it. This
        // path does not check the setVariable result.
        if ((this.text == null) != (that.text == null)) {
            viewDataBinding.setVariable(136, this.text);
        } else if (this.text != null && !this.text.equals(that.text)) {
            viewDataBinding.setVariable(136, this.text);
        }
        if ((this.onClick == null) != (that.onClick == null)) {
            viewDataBinding.setVariable(57, this.onClick);
        } else if (this.onClick != null && !this.onClick.equals(that.onClick)) {
            viewDataBinding.setVariable(57, this.onClick);
        }
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.item_button_round_wrap;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's state at add time, which the pre-bind and post-bind checks compare
        // against.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder rr, int position) {
        DataBindingEpoxyModel.DataBindingHolder _rr = (DataBindingEpoxyModel.DataBindingHolder) rr;
        // Throws if the model changed between addTo and this bind at the given position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder rr, int position) {
        DataBindingEpoxyModel.DataBindingHolder _rr = (DataBindingEpoxyModel.DataBindingHolder) rr;
        // Catches any change made to the model while it was being bound.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ButtonRoundWrapBindingModel)) {
            return false;
        }
        // Leaves the comparison of base model state to the superclass, so equal text and listener
        // alone do not make two rows equal.
        if (!super.equals(o)) {
            return false;
        }

        ButtonRoundWrapBindingModel that = (ButtonRoundWrapBindingModel) o;

        if (this.text != null ? !this.text.equals(that.text) : that.text != null) {
            return false;
        }
        if (this.onClick != null ? !this.onClick.equals(that.onClick) : that.onClick != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from HashCodes.combine over the superclass hash, then adds text and onClick. With
        // c0 from that call, text hash t and listener hash k, the result is 31·(c0+t)+k. The same
        // two fields are compared in equals.
        int result = HashCodes.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        result = 31 * (result + (this.text != null ? this.text.hashCode() : 0));
        result = result + (this.onClick != null ? this.onClick.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return StringBuilders.newBuilderWith("ButtonRoundWrapBindingModel_{")
                .append("text=").append(this.text)
                .append(", onClick=").append(this.onClick)
                .append("}")
                .append(super.toString())
                .toString();
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

}
