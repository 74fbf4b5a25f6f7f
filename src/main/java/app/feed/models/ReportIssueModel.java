/*
 * Describes the report issue row for the item_report_issue layout as an Epoxy data binding model
 * carrying four click listeners. reportIssue or defaultId gives it a fixed string id, the setters
 * or aliases attach listeners, and addTo places it in an EpoxyController. The full bind also sets
 * the layout's text and contentDescription variables, always to null, while the partial bind,
 * equality and hashing cover only the four listeners. Because hashCode mixes in every listener,
 * the pre-bind and post-bind checks can tell when one changed after the model was added.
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

public final class ReportIssueModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * These fields are public, but a direct assignment bypasses the onMutation check that each
     * setter performs.
     */
    public View.OnClickListener onClickInstagram;
    public View.OnClickListener onClickLinkedIn;
    public View.OnClickListener onClickSupportReport;
    public View.OnClickListener onClickYammer;

    @Override
    public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind((DataBindingEpoxyModel.DataBindingHolder) holder);
    }

    // The numbers are the layout's generated data binding variable ids.
    @Override
    public final void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        // text and contentDescription always receive null here. The layout must still declare
        // both, or the bind throws before any listener is set.
        if (!viewDataBinding.setVariable(136, null)) {
            throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.setVariable(13, null)) {
            throw new IllegalStateException("The attribute contentDescription was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.setVariable(67, this.onClickSupportReport)) {
            throw new IllegalStateException("The attribute onClickSupportReport was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.setVariable(68, this.onClickYammer)) {
            throw new IllegalStateException("The attribute onClickYammer was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.setVariable(63, this.onClickLinkedIn)) {
            throw new IllegalStateException("The attribute onClickLinkedIn was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.setVariable(62, this.onClickInstagram)) {
            throw new IllegalStateException("The attribute onClickInstagram was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Every model built this way gets the same string id, so two of them added in one controller
     * build would share an id. defaultId forwards here.
     */
    public final ReportIssueModel reportIssue() {
        id("reportIssue");
        return this;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) object;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) object;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel previousModel) {
        if (!(previousModel instanceof ReportIssueModel)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        ReportIssueModel reportIssueModel = (ReportIssueModel) previousModel;
        reportIssueModel.getClass();
        reportIssueModel.getClass();
        View.OnClickListener supportReportListener = this.onClickSupportReport;
        // The listener's own equals decides whether it is rewritten. For a class that doesn't
        // override it, that is identity, so a listener created fresh each build is pushed on every
        // partial bind.
        if (supportReportListener == null ? reportIssueModel.onClickSupportReport != null : !supportReportListener.equals(reportIssueModel.onClickSupportReport)) {
            viewDataBinding.setVariable(67, this.onClickSupportReport);
        }
        View.OnClickListener yammerListener = this.onClickYammer;
        if (yammerListener == null ? reportIssueModel.onClickYammer != null : !yammerListener.equals(reportIssueModel.onClickYammer)) {
            viewDataBinding.setVariable(68, this.onClickYammer);
        }
        View.OnClickListener linkedInListener = this.onClickLinkedIn;
        if (linkedInListener == null ? reportIssueModel.onClickLinkedIn != null : !linkedInListener.equals(reportIssueModel.onClickLinkedIn)) {
            viewDataBinding.setVariable(63, this.onClickLinkedIn);
        }
        View.OnClickListener instagramListener = this.onClickInstagram;
        View.OnClickListener otherInstagramListener = reportIssueModel.onClickInstagram;
        if (instagramListener == null ? otherInstagramListener != null : !instagramListener.equals(otherInstagramListener)) {
            viewDataBinding.setVariable(62, this.onClickInstagram);
        }
    }

    /**
     * onMutation runs before the field write, so if it throws, the field keeps its old value.
     */
    public final ReportIssueModel setOnClickInstagram(View.OnClickListener listener) {
        onMutation();
        this.onClickInstagram = listener;
        return this;
    }

    public final ReportIssueModel setOnClickLinkedIn(View.OnClickListener listener) {
        onMutation();
        this.onClickLinkedIn = listener;
        return this;
    }

    public final ReportIssueModel setOnClickSupportReport(View.OnClickListener listener) {
        onMutation();
        this.onClickSupportReport = listener;
        return this;
    }

    public final ReportIssueModel setOnClickYammer(View.OnClickListener listener) {
        onMutation();
        this.onClickYammer = listener;
        return this;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ReportIssueModel)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        ReportIssueModel reportIssueModel = (ReportIssueModel) object;
        reportIssueModel.getClass();
        View.OnClickListener supportReportListener = this.onClickSupportReport;
        if (supportReportListener == null ? reportIssueModel.onClickSupportReport != null : !supportReportListener.equals(reportIssueModel.onClickSupportReport)) {
            return false;
        }
        View.OnClickListener yammerListener = this.onClickYammer;
        if (yammerListener == null ? reportIssueModel.onClickYammer != null : !yammerListener.equals(reportIssueModel.onClickYammer)) {
            return false;
        }
        View.OnClickListener linkedInListener = this.onClickLinkedIn;
        if (linkedInListener == null ? reportIssueModel.onClickLinkedIn != null : !linkedInListener.equals(reportIssueModel.onClickLinkedIn)) {
            return false;
        }
        View.OnClickListener instagramListener = this.onClickInstagram;
        View.OnClickListener otherInstagramListener = reportIssueModel.onClickInstagram;
        return instagramListener == null ? otherInstagramListener == null : instagramListener.equals(otherInstagramListener);
    }

    @Override
    public final int hashCode() {
        // The base hash is multiplied by 31 once here, and the zeros below add nothing, so
        // withAttributes equals super.hashCode() times 31 to the sixth, wrapping on int overflow.
        int base = (super.hashCode() * 31) + 0;
        int withAttributes = (((((((((base * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0;
        View.OnClickListener supportReportListener = this.onClickSupportReport;
        // In this method each step multiplies first and then adds the listener hash. With all four
        // listeners null, the result is super.hashCode() times 31 to the tenth.
        int withSupportReport = (withAttributes * 31) + (supportReportListener != null ? supportReportListener.hashCode() : 0);
        View.OnClickListener yammerListener = this.onClickYammer;
        int withYammer = (withSupportReport * 31) + (yammerListener != null ? yammerListener.hashCode() : 0);
        View.OnClickListener linkedInListener = this.onClickLinkedIn;
        int withLinkedIn = (withYammer * 31) + (linkedInListener != null ? linkedInListener.hashCode() : 0);
        View.OnClickListener instagramListener = this.onClickInstagram;
        return (withLinkedIn * 31) + (instagramListener != null ? instagramListener.hashCode() : 0);
    }

    @Override
    public final EpoxyModel id(long id) {
        // Overridden only to return this. The declared type is EpoxyModel, so reaching the setters
        // after id needs a cast.
        super.id(id);
        return this;
    }

    @Override
    public final String toString() {
        // text and contentDescription print as null, the same values the full bind gives their
        // layout variables.
        return "ReportIssueBindingModel_{text=" + ((String) null) + ", contentDescription=" + ((String) null) + ", onClickSupportReport=" + this.onClickSupportReport + ", onClickYammer=" + this.onClickYammer + ", onClickLinkedIn=" + this.onClickLinkedIn + ", onClickInstagram=" + this.onClickInstagram + "}" + super.toString();
    }

    @Override
    public final int getDefaultLayout() {
        // This layout must declare the six variable ids used in the full bind, including the two
        // that only ever get null.
        return R.layout.item_report_issue;
    }

    /**
     * Each alias forwards to the matching method above, so listener aliases still run onMutation
     * and defaultId applies the fixed reportIssue id.
     */
    public ReportIssueModel defaultId() { return reportIssue(); }
    public ReportIssueModel onClickInstagram(View.OnClickListener onClickInstagram) { return setOnClickInstagram(onClickInstagram); }
    public ReportIssueModel onClickLinkedIn(View.OnClickListener onClickLinkedIn) { return setOnClickLinkedIn(onClickLinkedIn); }
    public ReportIssueModel onClickSupportReport(View.OnClickListener onClickSupportReport) { return setOnClickSupportReport(onClickSupportReport); }
    public ReportIssueModel onClickYammer(View.OnClickListener onClickYammer) { return setOnClickYammer(onClickYammer); }
}
