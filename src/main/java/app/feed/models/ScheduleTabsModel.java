/*
 * Describes one list row for an Epoxy controller that shows a schedule tab and two click handlers
 * through the item_schedule_tabs data-binding layout. Callers set fields through the chained
 * setters, each of which calls onMutation() first, and then add the model with addTo(). On
 * binding, the model either writes all three layout variables or, when given a previous
 * ScheduleTabsModel, only those whose values differ by equals(). equals() and hashCode() cover the
 * same three fields plus the base model state, which Epoxy's change checks rely on.
 */
package app.feed.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.taltelin.domain.models.scheduleTabs.ScheduleTab;
import com.taltelin.feed.R;

public final class ScheduleTabsModel  extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    public ScheduleTab scheduleTab = null;
    public View.OnClickListener onScheduleListClick = null;
    public View.OnClickListener onScheduleCalendarClick = null;

    @Override
    
    public int getDefaultLayout() {
        return R.layout.item_schedule_tabs;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder model, int i) {
        DataBindingEpoxyModel.DataBindingHolder viewBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) model;
        // Epoxy compares the model's current hashCode with the one recorded by
        // addWithDebugValidation() in addTo(), and throws if they differ.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder model, int i) {
        DataBindingEpoxyModel.DataBindingHolder viewBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) model;
        // Same check after binding, catching writes made to the model from inside the bind call.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding) {
        // Variable ids 109, 100 and 96 are the ones this file pairs with scheduleTab,
        // onScheduleListClick and onScheduleCalendarClick. setVariable() returns false when the
        // layout declares no such variable, and that is turned into an exception. Variables are
        // set in this order, so a failure on the second leaves the first already bound.
        if (!dataBinding.setVariable(109, this.scheduleTab)) {
            throw new IllegalStateException("The attribute scheduleTab was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");

        }
        if (!dataBinding.setVariable(100, this.onScheduleListClick)) {
            throw new IllegalStateException("The attribute onScheduleListClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");

        }
        if (!dataBinding.setVariable(96, this.onScheduleCalendarClick)) {
            throw new IllegalStateException("The attribute onScheduleCalendarClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");

        }
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {
        // Without a previous model of this type nothing can be diffed, so all variables are
        // written as in the full bind.
        if (!(previousModel instanceof ScheduleTabsModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        ScheduleTabsModel that = (ScheduleTabsModel) previousModel;
        // Each field is rebound only when it differs: null to non-null or non-null to null counts
        // as a change, two nulls do not. Unlike the full bind, a false result from setVariable()
        // is ignored here.
        if (this.scheduleTab!= null ? !this.scheduleTab.equals(that.scheduleTab) : that.scheduleTab != null) {
            dataBinding.setVariable(109, this.scheduleTab);

        }
        // Listeners that keep Object's equals() compare by identity, so a new listener instance on
        // each model build is rebound every time.
        if (this.onScheduleListClick!= null ? !this.onScheduleListClick.equals(that.onScheduleListClick) : that.onScheduleListClick != null) {
            dataBinding.setVariable(100, this.onScheduleListClick);

        }
        if (this.onScheduleCalendarClick!= null ? !this.onScheduleCalendarClick.equals(that.onScheduleCalendarClick) : that.onScheduleCalendarClick != null) {
            dataBinding.setVariable(96, this.onScheduleCalendarClick);

        }
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Called after super.addTo() so the state recorded for the later bind checks is the state
        // at the time of adding.
        addWithDebugValidation(controller);
    }

    /**
     * Uses the fixed id "scheduleTabButtons", so two of these models added to one controller would
     * share an id.
     */
    public ScheduleTabsModel scheduleTabButtonsId() {
        id("scheduleTabButtons");
        return this;
    }


    /**
     * onMutation() runs before every field write.
     */
    public ScheduleTabsModel onScheduleCalendarClick(View.OnClickListener onScheduleCalendarClick) {
        onMutation();
        this.onScheduleCalendarClick = onScheduleCalendarClick;
        return this;
    }

    public ScheduleTabsModel onScheduleListClick(View.OnClickListener onScheduleListClick) {
        onMutation();
        this.onScheduleListClick = onScheduleListClick;
        return this;
    }

    public ScheduleTabsModel scheduleTab(ScheduleTab scheduleTab) {
        onMutation();
        this.scheduleTab = scheduleTab;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ScheduleTabsModel)) return false;
        if (!super.equals(o)) return false;
        ScheduleTabsModel that = (ScheduleTabsModel) o;
        if (this.scheduleTab!= null ? !this.scheduleTab.equals(that.scheduleTab) : that.scheduleTab != null) return false;
        if (this.onScheduleListClick!= null ? !this.onScheduleListClick.equals(that.onScheduleListClick) : that.onScheduleListClick != null) return false;
        if (this.onScheduleCalendarClick!= null ? !this.onScheduleCalendarClick.equals(that.onScheduleCalendarClick) : that.onScheduleCalendarClick != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // With all three fields null and base hash h, seven multiply-by-31 steps give h * 31^7,
        // wrapping around in int arithmetic.
        int result = super.hashCode();
        // four unset slots, each contributing 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (scheduleTab!= null ? scheduleTab.hashCode() : 0);
        result = 31 * result + (onScheduleListClick!= null ? onScheduleListClick.hashCode() : 0);
        result = 31 * result + (onScheduleCalendarClick!= null ? onScheduleCalendarClick.hashCode() : 0);
        return result;
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public String toString() {
        return "ScheduleTabsBindingModel_{" +
                "scheduleTab=" + scheduleTab +
                ", onScheduleListClick=" + onScheduleListClick +
                ", onScheduleCalendarClick=" + onScheduleCalendarClick +
                "}" + super.toString();
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind((DataBindingEpoxyModel.DataBindingHolder) holder);
    }

}
