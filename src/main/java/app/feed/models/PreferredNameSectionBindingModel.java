/*
 * Carries three values, helloText, logoutText and onNotYouClick, into the
 * item_preferred_name_section layout as binding variables for an Epoxy list row. Values can be set
 * through the set-prefixed setters or through the short aliases at the end, and both routes go
 * through onMutation. An optional bound listener runs after every bind and before the post-bind
 * validation. A bind either pushes all three values or, when the view last showed a model of this
 * type, only those that changed. equals and hashCode count the listener only by whether it is set.
 */
package app.feed.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.taltelin.feed.R;
import helpers.StringBuilders;

public final class PreferredNameSectionBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    public String helloText;
    public String logoutText;
    public View.OnClickListener onNotYouClick;
    /**
     * Optional callback invoked from handlePostBind. It affects equals and hashCode only through
     * being null or not.
     */
    public OnModelBoundListener<PreferredNameSectionBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;

    public final PreferredNameSectionBindingModel setHelloText(String helloText) {
        onMutation();
        this.helloText = helloText;
        return this;
    }

    public final PreferredNameSectionBindingModel setLogoutText(String logoutText) {
        onMutation();
        this.logoutText = logoutText;
        return this;
    }

    public final PreferredNameSectionBindingModel setOnNotYouClick(View.OnClickListener onNotYouClick) {
        onMutation();
        this.onNotYouClick = onNotYouClick;
        return this;
    }

    /**
     * Assigns the constant string id "preferredNameSection"; defaultId forwards here.
     */
    public final PreferredNameSectionBindingModel asPreferredNameSection() {
        id("preferredNameSection");
        return this;
    }

    /**
     * Setting the listener also goes through onMutation, so it must be done before the model is
     * added.
     */
    public final PreferredNameSectionBindingModel setBoundListener(
            OnModelBoundListener<PreferredNameSectionBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener) {
        onMutation();
        this.boundListener = boundListener;
        return this;
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind((DataBindingEpoxyModel.DataBindingHolder) holder);
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        // A false return means the layout lacks a variable with that id. The exception makes such
        // a mismatch fail on the first bind instead of leaving the view unfilled.
        if (!viewDataBinding.setVariable(32, helloText)) {
            throw new IllegalStateException("The attribute helloText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(49, logoutText)) {
            throw new IllegalStateException("The attribute logoutText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(87, onNotYouClick)) {
            throw new IllegalStateException("The attribute onNotYouClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel<?> epoxyModel) {
        // Falls back to a full bind when the earlier model is a different type, since its fields
        // cannot be compared.
        if (!(epoxyModel instanceof PreferredNameSectionBindingModel)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        PreferredNameSectionBindingModel that = (PreferredNameSectionBindingModel) epoxyModel;
        // Each field is pushed only on a change of null-ness or an unequal non-null value. For
        // example, helloText "Hi" followed by "Hi" leaves the variable alone.
        if ((this.helloText == null) != (that.helloText == null)) {
            viewDataBinding.setVariable(32, this.helloText);
        } else if (this.helloText != null && !this.helloText.equals(that.helloText)) {
            viewDataBinding.setVariable(32, this.helloText);
        }
        if ((this.logoutText == null) != (that.logoutText == null)) {
            viewDataBinding.setVariable(49, this.logoutText);
        } else if (this.logoutText != null && !this.logoutText.equals(that.logoutText)) {
            viewDataBinding.setVariable(49, this.logoutText);
        }
        // The click listener is compared with equals, so a lambda built anew on each build is
        // always re-set.
        if ((this.onNotYouClick == null) != (that.onNotYouClick == null)) {
            viewDataBinding.setVariable(87, this.onNotYouClick);
        } else if (this.onNotYouClick != null && !this.onNotYouClick.equals(that.onNotYouClick)) {
            viewDataBinding.setVariable(87, this.onNotYouClick);
        }
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.item_preferred_name_section;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder rr, int position) {
        DataBindingEpoxyModel.DataBindingHolder _rr = (DataBindingEpoxyModel.DataBindingHolder) rr;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder rr, int position) {
        DataBindingEpoxyModel.DataBindingHolder _rr = (DataBindingEpoxyModel.DataBindingHolder) rr;
        // The listener runs before the post-bind validation, so any change it makes to this model
        // is still caught by that check.
        if (boundListener != null) {
            boundListener.onModelBound(this, _rr, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PreferredNameSectionBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        PreferredNameSectionBindingModel that = (PreferredNameSectionBindingModel) o;

        // Only null-ness of the listener is compared. Two models with different listeners but
        // equal texts are equal, so swapping the listener alone does not force a rebind.
        if ((this.boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if (this.helloText != null ? !this.helloText.equals(that.helloText) : that.helloText != null) {
            return false;
        }
        if (this.logoutText != null ? !this.logoutText.equals(that.logoutText) : that.logoutText != null) {
            return false;
        }
        if (this.onNotYouClick != null ? !this.onNotYouClick.equals(that.onNotYouClick) : that.onNotYouClick != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Adds 1 or 0 for the listener, in line with equals looking only at whether it is set.
        result = 31 * result + (this.boundListener != null ? 1 : 0);
        // three further slots that always hash as 0
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        // Example: for superclass hash h, no listener and only helloText "a" (hash 97), the value
        // is 31⁴h after the empty slots. It becomes 31⁵h+97 here and ends as 31⁷h+31²·97 after the
        // last two fields add 0.
        result = 31 * result + (this.helloText != null ? this.helloText.hashCode() : 0);
        result = 31 * result + (this.logoutText != null ? this.logoutText.hashCode() : 0);
        result = 31 * result + (this.onNotYouClick != null ? this.onNotYouClick.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The text lists the three bound values but not boundListener.
        return StringBuilders.newBuilderWith("PreferredNameSectionBindingModel_{")
                .append("helloText=").append(this.helloText)
                .append(", logoutText=").append(this.logoutText)
                .append(", onNotYouClick=").append(this.onNotYouClick)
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
     * These aliases forward to the setters and asPreferredNameSection, so they share the mutation
     * check. onLogoutClick sets the same onNotYouClick listener that the "not you" binding
     * variable receives.
     */
    public PreferredNameSectionBindingModel defaultId() { return asPreferredNameSection(); }
    public PreferredNameSectionBindingModel hello(String hello) { return setHelloText(hello); }
    public PreferredNameSectionBindingModel logoutName(String logoutName) { return setLogoutText(logoutName); }
    public PreferredNameSectionBindingModel onLogoutClick(View.OnClickListener onLogoutClick) { return setOnNotYouClick(onLogoutClick); }

    public PreferredNameSectionBindingModel onBind(OnModelBoundListener<PreferredNameSectionBindingModel, DataBindingEpoxyModel.DataBindingHolder> onBind) { return setBoundListener(onBind); }
}
