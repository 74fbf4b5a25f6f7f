/*
 * Describes one search result row for an Epoxy controller: a contact's name, role, division code,
 * location, phone numbers, email, a selection flag and a click handler, bound into the
 * item_search_contact data-binding layout. Callers fill the fields through chained setters and add
 * the model with addTo(), which also records its state for Epoxy's debug checks around binding.
 * Binding writes all nine layout variables, or only the changed ones when the previous model is
 * also a SearchContactModel. equals() and hashCode() cover all nine fields plus the base model
 * state.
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

public final class SearchContactModel  extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * Every field starts null and may stay null; equals(), hashCode() and both bind paths handle
     * null explicitly.
     */
    public String location = null;
    public String name = null;
    public String workNumber = null;
    public String role = null;
    public String mobileNumber = null;
    public String divisionCode = null;
    public String email = null;
    /**
     * A boxed Boolean, so the layout receives null rather than false when no value was set.
     */
    public Boolean isSelected = null;
    public View.OnClickListener onClick = null;

    @Override
    
    public int getDefaultLayout() {
        return R.layout.item_search_contact;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder model, int i) {
        DataBindingEpoxyModel.DataBindingHolder viewBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) model;
        // Epoxy compares the current hashCode with the one recorded by addWithDebugValidation()
        // and throws if any field changed since the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder model, int i) {
        DataBindingEpoxyModel.DataBindingHolder viewBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) model;
        // Repeats the check after binding to catch changes made while the bind ran.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding) {
        // Writes nine variables in a fixed order, name first and onClick last. The first one the
        // layout lacks makes setVariable() return false and throws IllegalStateException, leaving
        // the variables before it already set and the rest untouched.
        if (!dataBinding.setVariable(53, this.name)) {
            throw new IllegalStateException("The attribute name was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");

        }
        if (!dataBinding.setVariable(107, this.role)) {
            throw new IllegalStateException("The attribute role was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");

        }
        if (!dataBinding.setVariable(25, this.divisionCode)) {
            throw new IllegalStateException("The attribute divisionCode was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");

        }
        if (!dataBinding.setVariable(48, this.location)) {
            throw new IllegalStateException("The attribute location was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");

        }
        if (!dataBinding.setVariable(146, this.workNumber)) {
            throw new IllegalStateException("The attribute workNumber was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");

        }
        if (!dataBinding.setVariable(51, this.mobileNumber)) {
            throw new IllegalStateException("The attribute mobileNumber was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");

        }
        if (!dataBinding.setVariable(29, this.email)) {
            throw new IllegalStateException("The attribute email was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");

        }
        if (!dataBinding.setVariable(45, this.isSelected)) {
            throw new IllegalStateException("The attribute isSelected was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");

        }
        if (!dataBinding.setVariable(57, this.onClick)) {
            throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");

        }
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {
        // A previous model of any other type, or null, fails instanceof, so the full bind runs and
        // every variable is written.
        if (!(previousModel instanceof SearchContactModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        SearchContactModel that = (SearchContactModel) previousModel;
        // Example: a previous name "A" and a new name "A" skips this write, while a new name null
        // after "A" rebinds null. Missing variables are not reported on this path, since the
        // result of setVariable() is ignored.
        if (this.name!= null ? !this.name.equals(that.name) : that.name != null) {
            dataBinding.setVariable(53, this.name);

        }
        if (this.role!= null ? !this.role.equals(that.role) : that.role != null) {
            dataBinding.setVariable(107, this.role);

        }
        if (this.divisionCode!= null ? !this.divisionCode.equals(that.divisionCode) : that.divisionCode != null) {
            dataBinding.setVariable(25, this.divisionCode);

        }
        if (this.location!= null ? !this.location.equals(that.location) : that.location != null) {
            dataBinding.setVariable(48, this.location);

        }
        if (this.workNumber!= null ? !this.workNumber.equals(that.workNumber) : that.workNumber != null) {
            dataBinding.setVariable(146, this.workNumber);

        }
        if (this.mobileNumber!= null ? !this.mobileNumber.equals(that.mobileNumber) : that.mobileNumber != null) {
            dataBinding.setVariable(51, this.mobileNumber);

        }
        if (this.email!= null ? !this.email.equals(that.email) : that.email != null) {
            dataBinding.setVariable(29, this.email);

        }
        if (this.isSelected!= null ? !this.isSelected.equals(that.isSelected) : that.isSelected != null) {
            dataBinding.setVariable(45, this.isSelected);

        }
        // A listener without its own equals() is compared by identity, so passing a fresh listener
        // each time the model is rebuilt rebinds it on every diff.
        if (this.onClick!= null ? !this.onClick.equals(that.onClick) : that.onClick != null) {
            dataBinding.setVariable(57, this.onClick);

        }
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo() so the recorded state reflects every setter call made before
        // adding.
        addWithDebugValidation(controller);
    }

    /**
     * Setters call onMutation() before the write and return this for chaining. A null argument is stored as
     * given and bound as null.
     */
    public SearchContactModel email(String email) {
        this.onMutation();
        this.email = email;
        return this;
    }

    /**
     * Changing the selection flag changes hashCode(), so it belongs before addTo() like every
     * other field write.
     */
    public SearchContactModel isSelected(Boolean isSelected) {
        this.onMutation();
        this.isSelected = isSelected;
        return this;
    }

    public SearchContactModel mobileNumber(String mobileNumber) {
        this.onMutation();
        this.mobileNumber = mobileNumber;
        return this;
    }

    /**
     * Alias for onClick(), so it goes through the same onMutation() call.
     */
    public SearchContactModel setOnClick(View.OnClickListener onClick) { return onClick(onClick); }

    public SearchContactModel onClick(View.OnClickListener onClick) {
        this.onMutation();
        this.onClick = onClick;
        return this;
    }

    public SearchContactModel workNumber(String workNumber) {
        this.onMutation();
        this.workNumber = workNumber;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SearchContactModel)) return false;
        // super.equals() compares the base model state first, so two contacts with equal fields
        // but different ids are not equal.
        if (!super.equals(o)) return false;
        SearchContactModel that = (SearchContactModel) o;
        // Compares field by field with null-safe equals(), where both null counts as equal; the
        // first difference returns false without checking the rest.
        if (this.location!= null ? !this.location.equals(that.location) : that.location != null) return false;
        if (this.name!= null ? !this.name.equals(that.name) : that.name != null) return false;
        if (this.workNumber!= null ? !this.workNumber.equals(that.workNumber) : that.workNumber != null) return false;
        if (this.role!= null ? !this.role.equals(that.role) : that.role != null) return false;
        if (this.mobileNumber!= null ? !this.mobileNumber.equals(that.mobileNumber) : that.mobileNumber != null) return false;
        if (this.divisionCode!= null ? !this.divisionCode.equals(that.divisionCode) : that.divisionCode != null) return false;
        if (this.email!= null ? !this.email.equals(that.email) : that.email != null) return false;
        if (this.isSelected!= null ? !this.isSelected.equals(that.isSelected) : that.isSelected != null) return false;
        if (this.onClick!= null ? !this.onClick.equals(that.onClick) : that.onClick != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // With base hash h and all nine fields null, thirteen multiply-by-31 steps give h * 31^13,
        // wrapped to int; any field set before addTo() and changed later alters this value.
        int result = super.hashCode();
        // four unset slots, each contributing 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (name!= null ? name.hashCode() : 0);
        result = 31 * result + (role!= null ? role.hashCode() : 0);
        result = 31 * result + (divisionCode!= null ? divisionCode.hashCode() : 0);
        result = 31 * result + (location!= null ? location.hashCode() : 0);
        result = 31 * result + (workNumber!= null ? workNumber.hashCode() : 0);
        result = 31 * result + (mobileNumber!= null ? mobileNumber.hashCode() : 0);
        result = 31 * result + (email!= null ? email.hashCode() : 0);
        result = 31 * result + (isSelected!= null ? isSelected.hashCode() : 0);
        // onClick contributes its hashCode(), which for a plain lambda is identity-based, so two
        // otherwise equal models with different listener instances usually hash differently.
        result = 31 * result + (onClick!= null ? onClick.hashCode() : 0);
        return result;
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public String toString() {
        // Lists the fields in binding order, not declaration order, followed by the base model's
        // text.
        return "SearchContactBindingModel_{" +
                "name=" + name +
                ", role=" + role +
                ", divisionCode=" + divisionCode +
                ", location=" + location +
                ", workNumber=" + workNumber +
                ", mobileNumber=" + mobileNumber +
                ", email=" + email +
                ", isSelected=" + isSelected +
                ", onClick=" + onClick +
                "}" + super.toString();
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // Only delegates to the base unbind; this model holds no per-view state to clear.
        super.unbind((DataBindingEpoxyModel.DataBindingHolder) holder);
    }

    // Chained setters in the Epoxy-generated style its callers use.
    public SearchContactModel name(String name) { this.name = name; return this; }
    /**
     * Each stores the value as given, null included, and returns this for chaining with the
     * setters above.
     */
    public SearchContactModel role(String role) { this.role = role; return this; }
    public SearchContactModel divisionCode(String divisionCode) { this.divisionCode = divisionCode; return this; }
    public SearchContactModel location(String location) { this.location = location; return this; }
}
