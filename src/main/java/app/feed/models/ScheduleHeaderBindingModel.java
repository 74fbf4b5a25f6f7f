/*
 * Describes the header row of the schedule list: a date range, a total-hours string, an inverse
 * flag and two click listeners, bound into item_schedule_header. Values go in through set methods
 * or short aliases, all of which call onMutation before writing. Rebinding diffs each of the five
 * fields against a previous header model and sets only those that changed. equals and hashCode
 * cover all five fields, and scheduleHeaderId gives the model a fixed string id so Epoxy matches
 * it across builds.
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
 * Epoxy data binding model for the schedule header.
 */
public final class ScheduleHeaderBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * Plain string passed to the layout unchanged; compared with String.equals when rebinding.
     */
    public String dateRange;

    /**
     * Also a string, so any number formatting happens before it reaches this model.
     */
    public String totalHours;

    /**
     * Boxed Boolean, so null is allowed and passed through to the layout.
     */
    public Boolean inverse;

    /**
     * Listeners compare with their own equals, which falls back to identity when a listener does
     * not override it.
     */
    public View.OnClickListener onScheduleKeyInfoClick;

    /**
     * Held separately from the key-info listener, and bound under its own variable id.
     */
    public View.OnClickListener onScheduleClearClick;

    /**
     * Like the other set methods, this calls onMutation before writing and returns this so calls
     * chain.
     */
    public ScheduleHeaderBindingModel setDateRange(String dateRange) {
        onMutation();
        this.dateRange = dateRange;
        return this;
    }

    public ScheduleHeaderBindingModel setTotalHours(String totalHours) {
        onMutation();
        this.totalHours = totalHours;
        return this;
    }

    public ScheduleHeaderBindingModel setInverse(Boolean inverse) {
        onMutation();
        this.inverse = inverse;
        return this;
    }

    /**
     * Calls onMutation() first and returns this for chaining.
     */
    public ScheduleHeaderBindingModel setOnScheduleKeyInfoClick(
            View.OnClickListener onScheduleKeyInfoClick) {
        onMutation();
        this.onScheduleKeyInfoClick = onScheduleKeyInfoClick;
        return this;
    }

    public ScheduleHeaderBindingModel setOnScheduleClearClick(
            View.OnClickListener onScheduleClearClick) {
        onMutation();
        this.onScheduleClearClick = onScheduleClearClick;
        return this;
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind((DataBindingEpoxyModel.DataBindingHolder) holder);
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding) {
        // Five checked sets; each id must be a variable the header layout's binding accepts,
        // otherwise setVariable returns false and this throws, naming the attribute.
        if (!dataBinding.setVariable(19, dateRange)) {
            throw new IllegalStateException("The attribute dateRange was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(142, totalHours)) {
            throw new IllegalStateException("The attribute totalHours was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(37, inverse)) {
            throw new IllegalStateException("The attribute inverse was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(99, onScheduleKeyInfoClick)) {
            throw new IllegalStateException("The attribute onScheduleKeyInfoClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(97, onScheduleClearClick)) {
            throw new IllegalStateException("The attribute onScheduleClearClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {
        // With no previous header model to compare, all five variables are set through the checked
        // path.
        if (!(previousModel instanceof ScheduleHeaderBindingModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        ScheduleHeaderBindingModel that = ((ScheduleHeaderBindingModel) previousModel);
        // Example: "1 Jan – 7 Jan" against an equal string skips the set, while a changed range or
        // a null on exactly one side sets it.
        if (dateRange != null ? !dateRange.equals(that.dateRange) : that.dateRange != null) {
            dataBinding.setVariable(19, dateRange);
        }
        if (totalHours != null ? !totalHours.equals(that.totalHours) : that.totalHours != null) {
            dataBinding.setVariable(142, totalHours);
        }
        // null against false sets the variable, and false against false skips it.
        if (inverse != null ? !inverse.equals(that.inverse) : that.inverse != null) {
            dataBinding.setVariable(37, inverse);
        }
        // A new listener object that lacks its own equals counts as changed on every build, so
        // this set runs each time.
        if (onScheduleKeyInfoClick != null ? !onScheduleKeyInfoClick.equals(that.onScheduleKeyInfoClick) : that.onScheduleKeyInfoClick != null) {
            dataBinding.setVariable(99, onScheduleKeyInfoClick);
        }
        if (onScheduleClearClick != null ? !onScheduleClearClick.equals(that.onScheduleClearClick) : that.onScheduleClearClick != null) {
            dataBinding.setVariable(97, onScheduleClearClick);
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Throws if the model's state no longer matches what was recorded when it was added to the
        // controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Repeats the check after binding to catch edits made during the bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public int getDefaultLayout() {
        // This layout's binding must accept all five variable ids used above.
        return R.layout.item_schedule_header;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Parent registration first, then addWithDebugValidation records the state the bind hooks
        // compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ScheduleHeaderBindingModel)) return false;
        // The base class, id included, must agree before the five header fields are compared.
        if (!super.equals(o)) return false;
        ScheduleHeaderBindingModel that = (ScheduleHeaderBindingModel) o;
        if (dateRange != null ? !dateRange.equals(that.dateRange) : that.dateRange != null) return false;
        if (totalHours != null ? !totalHours.equals(that.totalHours) : that.totalHours != null) return false;
        if (inverse != null ? !inverse.equals(that.inverse) : that.inverse != null) return false;
        if (onScheduleKeyInfoClick != null ? !onScheduleKeyInfoClick.equals(that.onScheduleKeyInfoClick) : that.onScheduleKeyInfoClick != null) return false;
        if (onScheduleClearClick != null ? !onScheduleClearClick.equals(that.onScheduleClearClick) : that.onScheduleClearClick != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as 31 * result + h, with 0 for null; dropping a field here would
        // let an edit to it pass the bind-time checks unnoticed.
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (dateRange != null ? dateRange.hashCode() : 0);
        result = 31 * result + (totalHours != null ? totalHours.hashCode() : 0);
        result = 31 * result + (inverse != null ? inverse.hashCode() : 0);
        result = 31 * result + (onScheduleKeyInfoClick != null ? onScheduleKeyInfoClick.hashCode() : 0);
        result = 31 * result + (onScheduleClearClick != null ? onScheduleClearClick.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists all five fields, then the base class's string.
        return "ScheduleHeaderBindingModel_{" +
                "dateRange=" + dateRange +
                ", totalHours=" + totalHours +
                ", inverse=" + inverse +
                ", onScheduleKeyInfoClick=" + onScheduleKeyInfoClick +
                ", onScheduleClearClick=" + onScheduleClearClick +
                "}" + super.toString();
    }

    /**
     * The declared return type is EpoxyModel, so chaining into this class's setters after id(long)
     * needs a cast.
     */
    @Override
    public EpoxyModel id(long id) {
        // Returns this instance after super.id has run.
        super.id(id);
        return this;
    }

    /**
     * The id is a constant string, so each header built this way shares one id and is treated as
     * the same item across builds.
     */
    public ScheduleHeaderBindingModel setScheduleHeaderId() {
        id("scheduleHeader");
        return this;
    }

    /**
     * Alias that forwards to setScheduleHeaderId.
     */
    public ScheduleHeaderBindingModel scheduleHeaderId() { return setScheduleHeaderId(); }
    /**
     * These five aliases forward to the set methods, so they also call onMutation.
     */
    public ScheduleHeaderBindingModel dateRange(String dateRange) { return setDateRange(dateRange); }
    public ScheduleHeaderBindingModel totalHours(String totalHours) { return setTotalHours(totalHours); }
    public ScheduleHeaderBindingModel inverse(Boolean inverse) { return setInverse(inverse); }
    public ScheduleHeaderBindingModel onScheduleKeyInfoClick(View.OnClickListener onClick) { return setOnScheduleKeyInfoClick(onClick); }
    public ScheduleHeaderBindingModel onScheduleClearClick(View.OnClickListener onClick) { return setOnScheduleClearClick(onClick); }
}
