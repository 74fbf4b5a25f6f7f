/*
 * Describes one schedule-day row in an Epoxy list: three public fields hold the day, a day-off
 * flag and a click listener, which are pushed into the item_list_schedule_day binding. Setters
 * call onMutation before writing, and the pre- and post-bind hooks check that no change happened
 * after the model was added to a controller. On rebind, the two-argument setDataBindingVariables
 * diffs against the previous model and sets only changed variables. equals and hashCode cover the
 * same three fields, so list diffing and the debug checks see the same changes.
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
import app.schedule.ShiftDay;

/**
 * Epoxy data binding model for one day in the schedule list.
 */
public final class ListScheduleDayBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * Boxed Boolean, so null is allowed; it is bound as is and compared with null-aware checks.
     */
    public Boolean isDayOff;

    public View.OnClickListener onClick;

    /**
     * Compared with ShiftDay's own equals in both rebind diffing and model equality, so that
     * method decides whether a day row is rebound.
     */
    public ShiftDay scheduleDay;

    /**
     * Each setter calls onMutation() before writing its field, then returns this so calls can chain.
     */
    public ListScheduleDayBindingModel setIsDayOff(Boolean isDayOff) {
        onMutation();
        this.isDayOff = isDayOff;
        return this;
    }

    public ListScheduleDayBindingModel setOnClick(View.OnClickListener onClick) {
        onMutation();
        this.onClick = onClick;
        return this;
    }

    public ListScheduleDayBindingModel setScheduleDay(ShiftDay scheduleDay) {
        onMutation();
        this.scheduleDay = scheduleDay;
        return this;
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind((DataBindingEpoxyModel.DataBindingHolder) holder);
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding) {
        // Full bind: setVariable returns false when the layout's binding does not accept that
        // variable id, and each false result throws here, so a layout variable and its id must
        // stay in step.
        if (!dataBinding.setVariable(108, scheduleDay)) {
            throw new IllegalStateException("The attribute scheduleDay was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(39, isDayOff)) {
            throw new IllegalStateException("The attribute isDayOff was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(57, onClick)) {
            throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {
        // A null or other-typed previous model gives no baseline to diff against, so all three
        // variables go through the full, checked path.
        if (!(previousModel instanceof ListScheduleDayBindingModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        ListScheduleDayBindingModel that = ((ListScheduleDayBindingModel) previousModel);
        // True when exactly one side is null or both are non-null and unequal; null versus null
        // skips the set, while null versus a day sets it.
        if (scheduleDay != null ? !scheduleDay.equals(that.scheduleDay) : that.scheduleDay != null) {
            dataBinding.setVariable(108, scheduleDay);
        }
        if (isDayOff != null ? !isDayOff.equals(that.isDayOff) : that.isDayOff != null) {
            dataBinding.setVariable(39, isDayOff);
        }
        // A listener with no equals of its own compares by identity, so a new listener object on
        // each build sets this variable every time.
        if (onClick != null ? !onClick.equals(that.onClick) : that.onClick != null) {
            dataBinding.setVariable(57, onClick);
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Epoxy compares the model against the state it recorded when the model was added, which
        // is why hashCode must include every bound field.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.item_list_schedule_day;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The parent addTo runs first, then addWithDebugValidation records the state that the
        // later bind checks compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ListScheduleDayBindingModel)) return false;
        // The base equals must also agree (including the id) before the three fields are compared.
        if (!super.equals(o)) return false;
        ListScheduleDayBindingModel that = (ListScheduleDayBindingModel) o;
        if (scheduleDay != null ? !scheduleDay.equals(that.scheduleDay) : that.scheduleDay != null) return false;
        if (isDayOff != null ? !isDayOff.equals(that.isDayOff) : that.isDayOff != null) return false;
        if (onClick != null ? !onClick.equals(that.onClick) : that.onClick != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each step computes result = 31 * result + h, with h = 0 for a null field; the four
        // constant steps only multiply the base hash by 31 each time.
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (scheduleDay != null ? scheduleDay.hashCode() : 0);
        result = 31 * result + (isDayOff != null ? isDayOff.hashCode() : 0);
        result = 31 * result + (onClick != null ? onClick.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the three fields, then appends the base class's string.
        return "ListScheduleDayBindingModel_{" +
                "scheduleDay=" + scheduleDay +
                ", isDayOff=" + isDayOff +
                ", onClick=" + onClick +
                "}" + super.toString();
    }

    /**
     * Overridden so the call returns this model; the declared return type stays EpoxyModel, so a
     * cast is needed to chain into this class's setters.
     */
    @Override
    public EpoxyModel id(long id) {
        // Returns this instance after super.id runs.
        super.id(id);
        return this;
    }
}
