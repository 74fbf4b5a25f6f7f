package app.feed.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.taltelin.feed.R;
import listeners.DayClickListener;
import app.schedule.ShiftDay;

/**
 * Epoxy data binding model for one day in the schedule list.
 */
public final class ListScheduleDayBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * Any of these fields may be null. equals, hashCode and C treat two nulls as equal, and a null
     * against a non-null as a change.
     */
    public Boolean isDayOff;

    public View.OnClickListener onClick;

    public ShiftDay scheduleDay;

    /**
     * Each setter calls o() before writing its field, then returns this so calls can chain.
     */
    public ListScheduleDayBindingModel setIsDayOff(Boolean isDayOff) {
        o();
        this.isDayOff = isDayOff;
        return this;
    }

    public ListScheduleDayBindingModel setOnClick(DayClickListener onClick) {
        o();
        this.onClick = onClick;
        return this;
    }

    public ListScheduleDayBindingModel setScheduleDay(ShiftDay scheduleDay) {
        o();
        this.scheduleDay = scheduleDay;
        return this;
    }

    @Override
    public void s(EpoxyHolder holder) {
        // Throws ClassCastException unless the holder is a
        // DataBindingEpoxyModel.DataBindingHolder.
        super.D((DataBindingEpoxyModel.DataBindingHolder) holder);
    }

    @Override
    public void B(ViewDataBinding dataBinding) {
        // The layout from i() must declare all three variables. The first false result from q
        // throws, and the fields after it are left unset.
        if (!dataBinding.q(108, scheduleDay)) {
            throw new IllegalStateException("The attribute scheduleDay was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.q(39, isDayOff)) {
            throw new IllegalStateException("The attribute isDayOff was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.q(57, onClick)) {
            throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public void C(ViewDataBinding dataBinding, EpoxyModel previousModel) {
        // A previous model of another type has no fields to compare, so every field is pushed
        // through B.
        if (!(previousModel instanceof ListScheduleDayBindingModel)) {
            B(dataBinding);
            return;
        }
        ListScheduleDayBindingModel that = ((ListScheduleDayBindingModel) previousModel);
        // Only fields that differ from the previous model are pushed. Each id here must stay the
        // same as the one B uses for that field: 108, 39 and 57.
        if (scheduleDay != null ? !scheduleDay.equals(that.scheduleDay) : that.scheduleDay != null) {
            dataBinding.q(108, scheduleDay);
        }
        if (isDayOff != null ? !isDayOff.equals(that.isDayOff) : that.isDayOff != null) {
            dataBinding.q(39, isDayOff);
        }
        // A listener compares by its own equals. One that keeps Object's identity equality counts
        // as changed whenever a new instance is set.
        if (onClick != null ? !onClick.equals(that.onClick) : that.onClick != null) {
            dataBinding.q(57, onClick);
        }
    }

    @Override
    public void a(Object holder, int position) {
        t(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public void b(int position, Object holder) {
        t(position, "The model was changed during the bind call.");
    }

    @Override
    public int i() {
        return R.layout.item_list_schedule_day;
    }

    @Override
    public void c(EpoxyController controller) {
        controller.addInternal(this);
        d(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ListScheduleDayBindingModel)) return false;
        if (!super.equals(o)) return false;
        ListScheduleDayBindingModel that = (ListScheduleDayBindingModel) o;
        if (scheduleDay != null ? !scheduleDay.equals(that.scheduleDay) : that.scheduleDay != null) return false;
        if (isDayOff != null ? !isDayOff.equals(that.isDayOff) : that.isDayOff != null) return false;
        if (onClick != null ? !onClick.equals(that.onClick) : that.onClick != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The four zero terms still multiply by 31 each time. A super hash of 1 reaches 31^4 =
        // 923521 before any field is added, and overflow wraps silently.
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
        return "ListScheduleDayBindingModel_{" +
                "scheduleDay=" + scheduleDay +
                ", isDayOff=" + isDayOff +
                ", onClick=" + onClick +
                "}" + super.toString();
    }

    @Override
    public void s(Object object) {
        // Same cast as the EpoxyHolder overload, with the same ClassCastException on any other
        // holder type.
        super.D((DataBindingEpoxyModel.DataBindingHolder) object);
    }

    @Override
    public EpoxyModel l(long id) {
        // Returns this instance after super.l runs.
        super.l(id);
        return this;
    }
}
