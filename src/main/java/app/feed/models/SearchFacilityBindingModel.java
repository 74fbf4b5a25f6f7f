/*
 * Describes one facility entry in search results for an Epoxy list backed by data binding. The
 * model holds a name, an address, a division code, a phone number, an open-status text, a
 * show-location flag and a location-details click listener. Callers fill it through chained
 * setters that each call onMutation, and the controller adds it. Binding then writes every value
 * into its own layout variable. All seven fields take part in equals and hashCode, which drive
 * Epoxy diffing and the debug checks run before and after each bind. A later model of the same
 * type re-sets only the variables whose values changed.
 */
package app.feed.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.taltelin.feed.R;

import util.HashCodes;
import util.Strings;

public final class SearchFacilityBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel
        implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {

    /**
     * The text fields below are handed to the layout unchanged; none is trimmed or checked for
     * null or emptiness here.
     */
    public String name;
    public String address;
    public String divisionCode;
    public String phoneNumber;
    /**
     * A boxed Boolean, so there are three states. A null here is passed to the binding as null
     * rather than as false.
     */
    public Boolean showLocation;
    /**
     * Compared by its own equals. A fresh lambda on each build therefore counts as a change and is
     * re-set on rebind.
     */
    public View.OnClickListener onLocationDetailsClick;
    public String storeOpenStatus;

    /**
     * Epoxy checks before binding that the hash recorded in addTo still holds, and throws with
     * this message if any of the seven fields changed in between.
     */
    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The same check after the bind, catching field changes made during binding.
     */
    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Every setter calls onMutation before storing, which lets Epoxy reject edits to an added
     * model. It returns this for chaining, e.g. name(n).address(a).showLocation(true).
     */
    public final SearchFacilityBindingModel name(String name) {
        onMutation();
        this.name = name;
        return this;
    }

    public final SearchFacilityBindingModel address(String address) {
        onMutation();
        this.address = address;
        return this;
    }

    public final SearchFacilityBindingModel divisionCode(String divisionCode) {
        onMutation();
        this.divisionCode = divisionCode;
        return this;
    }

    public final SearchFacilityBindingModel phoneNumber(String phoneNumber) {
        onMutation();
        this.phoneNumber = phoneNumber;
        return this;
    }

    public final SearchFacilityBindingModel showLocation(Boolean showLocation) {
        onMutation();
        this.showLocation = showLocation;
        return this;
    }

    public final SearchFacilityBindingModel onLocationDetailsClick(View.OnClickListener onLocationDetailsClick) {
        onMutation();
        this.onLocationDetailsClick = onLocationDetailsClick;
        return this;
    }

    public final SearchFacilityBindingModel storeOpenStatus(String storeOpenStatus) {
        onMutation();
        this.storeOpenStatus = storeOpenStatus;
        return this;
    }

    // the numbers are the data binding variable ids of the layout
    @Override
    public final void setDataBindingVariables(ViewDataBinding dataBinding) {
        // The checks run in field order and stop at the first variable the layout lacks. When the
        // exception names storeOpenStatus, the six earlier variables have already been written.
        if (!dataBinding.setVariable(53, name)) {
            throw new IllegalStateException("The attribute name was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(2, address)) {
            throw new IllegalStateException("The attribute address was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(25, divisionCode)) {
            throw new IllegalStateException("The attribute divisionCode was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(103, phoneNumber)) {
            throw new IllegalStateException("The attribute phoneNumber was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(120, showLocation)) {
            throw new IllegalStateException("The attribute showLocation was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(83, onLocationDetailsClick)) {
            throw new IllegalStateException("The attribute onLocationDetailsClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(124, storeOpenStatus)) {
            throw new IllegalStateException("The attribute storeOpenStatus was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Falls back to the full bind when the previous model is null or of another type. Otherwise
     * only the differing fields, compared null-safely, are written. For example, if only
     * storeOpenStatus changes between two otherwise equal models, variable 124 is the only one set
     * and the other six keep their bound values.
     */
    @Override
    public final void setDataBindingVariables(ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel previousModel) {
        if (!(previousModel instanceof SearchFacilityBindingModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        SearchFacilityBindingModel that = (SearchFacilityBindingModel) previousModel;
        if (name != null ? !name.equals(that.name) : that.name != null) {
            dataBinding.setVariable(53, name);
        }
        if (address != null ? !address.equals(that.address) : that.address != null) {
            dataBinding.setVariable(2, address);
        }
        if (divisionCode != null ? !divisionCode.equals(that.divisionCode) : that.divisionCode != null) {
            dataBinding.setVariable(25, divisionCode);
        }
        if (phoneNumber != null ? !phoneNumber.equals(that.phoneNumber) : that.phoneNumber != null) {
            dataBinding.setVariable(103, phoneNumber);
        }
        if (showLocation != null ? !showLocation.equals(that.showLocation) : that.showLocation != null) {
            dataBinding.setVariable(120, showLocation);
        }
        if (onLocationDetailsClick != null ? !onLocationDetailsClick.equals(that.onLocationDetailsClick) : that.onLocationDetailsClick != null) {
            dataBinding.setVariable(83, onLocationDetailsClick);
        }
        if (storeOpenStatus != null ? !storeOpenStatus.equals(that.storeOpenStatus) : that.storeOpenStatus != null) {
            dataBinding.setVariable(124, storeOpenStatus);
        }
    }

    /**
     * This layout must declare all seven variables, or the full bind throws.
     */
    @Override
    public final int getDefaultLayout() {
        return R.layout.item_search_facility;
    }

    @Override
    public final com.airbnb.epoxy.EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind((com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) holder);
    }

    /**
     * The model is added first and then registered for debug validation, so the hash checked later
     * in handlePreBind is the hash at add time.
     */
    @Override
    public final void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * After identity, exact type and inherited state, the seven fields are compared null-safely in
     * declaration order. The first difference ends the check with false.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SearchFacilityBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SearchFacilityBindingModel that = (SearchFacilityBindingModel) o;
        if (name != null ? !name.equals(that.name) : that.name != null) {
            return false;
        }
        if (address != null ? !address.equals(that.address) : that.address != null) {
            return false;
        }
        if (divisionCode != null ? !divisionCode.equals(that.divisionCode) : that.divisionCode != null) {
            return false;
        }
        if (phoneNumber != null ? !phoneNumber.equals(that.phoneNumber) : that.phoneNumber != null) {
            return false;
        }
        if (showLocation != null ? !showLocation.equals(that.showLocation) : that.showLocation != null) {
            return false;
        }
        if (onLocationDetailsClick != null ? !onLocationDetailsClick.equals(that.onLocationDetailsClick) : that.onLocationDetailsClick != null) {
            return false;
        }
        if (storeOpenStatus != null ? !storeOpenStatus.equals(that.storeOpenStatus) : that.storeOpenStatus != null) {
            return false;
        }
        return true;
    }

    /**
     * Starts from HashCodes.combine over the inherited hash and folds in each field with 31, so
     * field order affects the result. A null field adds 0, and showLocation adds Boolean's fixed
     * hash for true or false. The hash must change whenever equals does, because diffing and the
     * bind checks depend on it.
     */
    @Override
    public final int hashCode() {
        int result = HashCodes.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        result = result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (address != null ? address.hashCode() : 0);
        result = 31 * result + (divisionCode != null ? divisionCode.hashCode() : 0);
        result = 31 * result + (phoneNumber != null ? phoneNumber.hashCode() : 0);
        result = 31 * result + (showLocation != null ? showLocation.hashCode() : 0);
        result = 31 * result + (onLocationDetailsClick != null ? onLocationDetailsClick.hashCode() : 0);
        result = 31 * result + (storeOpenStatus != null ? storeOpenStatus.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Debug text listing all seven fields in declaration order, followed by the inherited
        // toString. Null fields print as null.
        return Strings.builder("SearchFacilityBindingModel_{name=").append(name).append(", address=").append(address)
                .append(", divisionCode=").append(divisionCode).append(", phoneNumber=").append(phoneNumber).append(", showLocation=")
                .append(showLocation).append(", onLocationDetailsClick=").append(onLocationDetailsClick).append(", storeOpenStatus=").append(storeOpenStatus)
                .append("}").append(super.toString()).toString();
    }
}
