package app.feed.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.taltelin.feed.R;

/**
 * Epoxy data binding model for the schedule footer.
 */
public final class ScheduleFooterBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * There are no setters here, so fields are assigned directly. Any may be null, which equals,
     * hashCode and C treat as a value of its own.
     */
    public Boolean isDimensions;

    public String lastUpdated;

    public View.OnClickListener onOpenDimensionsClicked;

    @Override
    public void s(EpoxyHolder holder) {
        // Throws ClassCastException unless the holder is a
        // DataBindingEpoxyModel.DataBindingHolder.
        super.D((DataBindingEpoxyModel.DataBindingHolder) holder);
    }

    @Override
    public void B(ViewDataBinding dataBinding) {
        // The footer layout must declare isDimensions, lastUpdated and onOpenDimensionsClicked.
        // The first false result from q throws IllegalStateException.
        if (!dataBinding.q(40, isDimensions)) {
            throw new IllegalStateException("The attribute isDimensions was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.q(47, lastUpdated)) {
            throw new IllegalStateException("The attribute lastUpdated was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.q(89, onOpenDimensionsClicked)) {
            throw new IllegalStateException("The attribute onOpenDimensionsClicked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public void C(ViewDataBinding dataBinding, EpoxyModel previousModel) {
        // With no previous footer to compare against, all three fields are pushed through B.
        if (!(previousModel instanceof ScheduleFooterBindingModel)) {
            B(dataBinding);
            return;
        }
        ScheduleFooterBindingModel that = ((ScheduleFooterBindingModel) previousModel);
        // Only changed fields are pushed. The ids 40, 47 and 89 must match the ones B uses.
        if (isDimensions != null ? !isDimensions.equals(that.isDimensions) : that.isDimensions != null) {
            dataBinding.q(40, isDimensions);
        }
        if (lastUpdated != null ? !lastUpdated.equals(that.lastUpdated) : that.lastUpdated != null) {
            dataBinding.q(47, lastUpdated);
        }
        // Listener change detection depends on the listener's own equals. A fresh instance with
        // identity equality always counts as changed.
        if (onOpenDimensionsClicked != null ? !onOpenDimensionsClicked.equals(that.onOpenDimensionsClicked) : that.onOpenDimensionsClicked != null) {
            dataBinding.q(89, onOpenDimensionsClicked);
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
        return R.layout.item_schedule_footer;
    }

    @Override
    public void c(EpoxyController controller) {
        controller.addInternal(this);
        d(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ScheduleFooterBindingModel)) return false;
        if (!super.equals(o)) return false;
        ScheduleFooterBindingModel that = (ScheduleFooterBindingModel) o;
        if (isDimensions != null ? !isDimensions.equals(that.isDimensions) : that.isDimensions != null) return false;
        if (lastUpdated != null ? !lastUpdated.equals(that.lastUpdated) : that.lastUpdated != null) return false;
        if (onOpenDimensionsClicked != null ? !onOpenDimensionsClicked.equals(that.onOpenDimensionsClicked) : that.onOpenDimensionsClicked != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The zero terms shift the super hash by 31^4. For example, a super hash of 1 becomes
        // 923521 before the fields are mixed in.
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
        return "ScheduleFooterBindingModel_{" +
                "isDimensions=" + isDimensions +
                ", lastUpdated=" + lastUpdated +
                ", onOpenDimensionsClicked=" + onOpenDimensionsClicked +
                "}" + super.toString();
    }

    @Override
    public void s(Object object) {
        super.D((DataBindingEpoxyModel.DataBindingHolder) object);
    }

    @Override
    public EpoxyModel l(long id) {
        super.l(id);
        return this;
    }

    public ScheduleFooterBindingModel setScheduleFooterId() {
        // Every footer passes the same fixed string "scheduleFooter" to m.
        m("scheduleFooter");
        return this;
    }
}
