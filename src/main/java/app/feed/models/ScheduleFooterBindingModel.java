/*
 * Describes the footer row of the schedule list: a dimensions flag, a last-updated string and a
 * click listener, bound into item_schedule_footer. Values are set through field-named methods at
 * the end of the class, which call onMutation before writing, and scheduleFooterId gives the model
 * a fixed string id. Rebinding diffs against a previous footer model and sets only changed
 * variables. equals and hashCode cover the same three fields, so the pre- and post-bind checks can
 * detect any change after the model was added.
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

/**
 * Epoxy data binding model for the schedule footer.
 */
public final class ScheduleFooterBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * Boxed Boolean, null allowed; bound as is and compared with null-aware checks.
     */
    public Boolean isDimensions;

    /**
     * Plain text handed to the layout unchanged; compared with String.equals when rebinding.
     */
    public String lastUpdated;

    /**
     * Written only through onOpenDimensionsClicked(...), whose parameter is named onClick.
     */
    public View.OnClickListener onOpenDimensionsClicked;

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind((DataBindingEpoxyModel.DataBindingHolder) holder);
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding) {
        // Each variable id must be one the footer layout's binding accepts; a false return from
        // setVariable throws and names the attribute.
        if (!dataBinding.setVariable(40, isDimensions)) {
            throw new IllegalStateException("The attribute isDimensions was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(47, lastUpdated)) {
            throw new IllegalStateException("The attribute lastUpdated was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(89, onOpenDimensionsClicked)) {
            throw new IllegalStateException("The attribute onOpenDimensionsClicked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {
        // A null or non-footer previous model has no values to diff against, so all three
        // variables are set through the checked path.
        if (!(previousModel instanceof ScheduleFooterBindingModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        ScheduleFooterBindingModel that = ((ScheduleFooterBindingModel) previousModel);
        // Null-aware inequality: true versus true skips the set, while null versus false or true
        // versus false sets it.
        if (isDimensions != null ? !isDimensions.equals(that.isDimensions) : that.isDimensions != null) {
            dataBinding.setVariable(40, isDimensions);
        }
        if (lastUpdated != null ? !lastUpdated.equals(that.lastUpdated) : that.lastUpdated != null) {
            dataBinding.setVariable(47, lastUpdated);
        }
        // A listener that does not override equals compares by identity, so a new instance on each
        // build rebinds this variable.
        if (onOpenDimensionsClicked != null ? !onOpenDimensionsClicked.equals(that.onOpenDimensionsClicked) : that.onOpenDimensionsClicked != null) {
            dataBinding.setVariable(89, onOpenDimensionsClicked);
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Compares against the state recorded when the model was added and throws if a setter ran
        // since then.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Same check after binding, which catches edits made while the bind was in progress.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public int getDefaultLayout() {
        // This layout's binding must accept the ids used in setDataBindingVariables.
        return R.layout.item_schedule_footer;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Registers with the controller first, then records the state used by the bind checks.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ScheduleFooterBindingModel)) return false;
        // The base class must agree, id included, before the footer fields are compared.
        if (!super.equals(o)) return false;
        ScheduleFooterBindingModel that = (ScheduleFooterBindingModel) o;
        if (isDimensions != null ? !isDimensions.equals(that.isDimensions) : that.isDimensions != null) return false;
        if (lastUpdated != null ? !lastUpdated.equals(that.lastUpdated) : that.lastUpdated != null) return false;
        if (onOpenDimensionsClicked != null ? !onOpenDimensionsClicked.equals(that.onOpenDimensionsClicked) : that.onOpenDimensionsClicked != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each field contributes as 31 * result + h, with h = 0 for null; the four constant steps
        // only multiply the base hash by 31.
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (isDimensions != null ? isDimensions.hashCode() : 0);
        result = 31 * result + (lastUpdated != null ? lastUpdated.hashCode() : 0);
        result = 31 * result + (onOpenDimensionsClicked != null ? onOpenDimensionsClicked.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the three fields, then the base class's string.
        return "ScheduleFooterBindingModel_{" +
                "isDimensions=" + isDimensions +
                ", lastUpdated=" + lastUpdated +
                ", onOpenDimensionsClicked=" + onOpenDimensionsClicked +
                "}" + super.toString();
    }

    /**
     * Returns this model under the declared type EpoxyModel.
     */
    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * The id is a constant string, so every footer built this way carries the same id and Epoxy
     * can match it across builds as one item.
     */
    public ScheduleFooterBindingModel setScheduleFooterId() {
        id("scheduleFooter");
        return this;
    }

    /**
     * Alias that forwards to setScheduleFooterId.
     */
    public ScheduleFooterBindingModel scheduleFooterId() { return setScheduleFooterId(); }
    /**
     * Each of these three setters calls onMutation before writing its field and returns this so
     * calls chain.
     */
    public ScheduleFooterBindingModel lastUpdated(String lastUpdated) { onMutation(); this.lastUpdated = lastUpdated; return this; }
    public ScheduleFooterBindingModel isDimensions(Boolean isDimensions) { onMutation(); this.isDimensions = isDimensions; return this; }
    /**
     * The listener parameter goes into onOpenDimensionsClicked; this class has no separate onClick
     * field.
     */
    public ScheduleFooterBindingModel onOpenDimensionsClicked(View.OnClickListener onClick) { onMutation(); this.onOpenDimensionsClicked = onClick; return this; }
}
