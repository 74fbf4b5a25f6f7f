package app.feed.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import callbacks.ScheduleCalendarClickListener;
import callbacks.ScheduleListClickListener;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.taltelin.domain.models.scheduleTabs.ScheduleTab;
import com.taltelin.feed.R;

/**
 * Data-binding Epoxy model for the schedule tabs row. B, C, equals and hashCode all cover the same
 * three fields, so a new field must be added to all four together.
 */
public final class ScheduleTabsModel  extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    public ScheduleTab scheduleTab = null;
    public View.OnClickListener onScheduleListClick = null;
    public View.OnClickListener onScheduleCalendarClick = null;

    @Override
    
    public int i() {
        return R.layout.item_schedule_tabs;
    }

    @Override
    public void a(Object model,int i) {
        // The cast throws ClassCastException for any holder that is not a DataBindingHolder,
        // before t runs.
        DataBindingEpoxyModel.DataBindingHolder viewBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) model;
        t(i, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public void b(int i,Object model) {
        DataBindingEpoxyModel.DataBindingHolder viewBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) model;
        t(i, "The model was changed during the bind call.");
    }

    @Override
    public void B(ViewDataBinding dataBinding) {
        // Each value is pushed under a numeric key, and the first key q rejects aborts with
        // IllegalStateException, leaving later fields unbound. C must use the same key for each
        // field.
        if (!dataBinding.q(109, this.scheduleTab)) {
            throw new IllegalStateException("The attribute scheduleTab was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");

        }
        if (!dataBinding.q(100, this.onScheduleListClick)) {
            throw new IllegalStateException("The attribute onScheduleListClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");

        }
        if (!dataBinding.q(96, this.onScheduleCalendarClick)) {
            throw new IllegalStateException("The attribute onScheduleCalendarClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");

        }
    }

    @Override
    public void C(ViewDataBinding dataBinding,EpoxyModel previousModel) {
        // A previous model of another type gives nothing to diff against, so every field is bound
        // through B.
        if (!(previousModel instanceof ScheduleTabsModel)) {
            B(dataBinding);
            return;
        }
        ScheduleTabsModel that = (ScheduleTabsModel) previousModel;
        // Only fields that differ from the previous model are pushed again. Two nulls count as
        // equal, so a field that stays null never rebinds.
        if (this.scheduleTab!= null ? !this.scheduleTab.equals(that.scheduleTab) : that.scheduleTab != null) {
            dataBinding.q(109, this.scheduleTab);

        }
        if (this.onScheduleListClick!= null ? !this.onScheduleListClick.equals(that.onScheduleListClick) : that.onScheduleListClick != null) {
            dataBinding.q(100, this.onScheduleListClick);

        }
        if (this.onScheduleCalendarClick!= null ? !this.onScheduleCalendarClick.equals(that.onScheduleCalendarClick) : that.onScheduleCalendarClick != null) {
            dataBinding.q(96, this.onScheduleCalendarClick);

        }
    }

    @Override
    public void c(EpoxyController controller) {
        controller.addInternal(this);
        d(controller);
    }

    public ScheduleTabsModel E() {
        m("scheduleTabButtons");
        return this;
    }


    /**
     * Takes the calendar listener type but stores it as View.OnClickListener, so that type must
     * stay assignable to it. o() runs before every field write.
     */
    public ScheduleTabsModel F(ScheduleCalendarClickListener onScheduleCalendarClick) {
        o();
        this.onScheduleCalendarClick = onScheduleCalendarClick;
        return this;
    }

    public ScheduleTabsModel G(ScheduleListClickListener onScheduleListClick) {
        o();
        this.onScheduleListClick = onScheduleListClick;
        return this;
    }

    public ScheduleTabsModel H(ScheduleTab scheduleTab) {
        o();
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
        int result = super.hashCode();
        // four unset slots, each contributing 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Each field folds in as result = 31 * result + h, with null giving 0 and int overflow
        // wrapping, so models equal by equals hash equally.
        result = 31 * result + (scheduleTab!= null ? scheduleTab.hashCode() : 0);
        result = 31 * result + (onScheduleListClick!= null ? onScheduleListClick.hashCode() : 0);
        result = 31 * result + (onScheduleCalendarClick!= null ? onScheduleCalendarClick.hashCode() : 0);
        return result;
    }

    @Override
    public EpoxyModel l(long id) {
        super.l(id);
        return this;
    }

    @Override
    public String toString() {
        // The log prefix is ScheduleTabsBindingModel_, not the class name, so search logs for that
        // string.
        return "ScheduleTabsBindingModel_{" +
                "scheduleTab=" + scheduleTab +
                ", onScheduleListClick=" + onScheduleListClick +
                ", onScheduleCalendarClick=" + onScheduleCalendarClick +
                "}" + super.toString();
    }

    @Override
    public void s(Object object) {
        // Both s overloads cast to DataBindingHolder, and any other holder type throws
        // ClassCastException here.
        super.D((DataBindingEpoxyModel.DataBindingHolder) object);
    }

    @Override
    public void s(EpoxyHolder holder) {
        super.D((DataBindingEpoxyModel.DataBindingHolder) holder);
    }

}
