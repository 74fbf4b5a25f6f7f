/*
 * Carries the nine text values of one contact row and copies them into the item_contact layout
 * through data binding. Callers fill the public String fields through the chained setters and add
 * the model to an EpoxyController. Epoxy then calls one of the two setDataBindingVariables
 * overloads to push the fields into the binding. equals and hashCode cover every field, and the
 * pre- and post-bind hooks compare that hash with the one taken when the model was added, so a
 * change made after adding is reported at bind time. A direct write to a public field skips
 * onMutation().
 */
package app.feed.models;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.taltelin.feed.R;

/** Data binding model for a contact item. */
public final class ContactBindingModel
    extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Any of these fields may be null; binding, equals, hashCode and toString all take null as an
   * ordinary value instead of failing on it.
   */
  public String name;
  public String role;
  public String division;
  public String divisionName;
  public String location;
  public String phoneNumber;
  public String cellNumber;
  public String email;
  public String contentDescription;

  public final ContactBindingModel setName(String name) {
    // Like every setter here, this calls onMutation() before the write and returns this so calls can be
    // chained.
    onMutation();
    this.name = name;
    return this;
  }

  public final ContactBindingModel setRole(String role) {
    onMutation();
    this.role = role;
    return this;
  }

  public final ContactBindingModel setDivision(String division) {
    onMutation();
    this.division = division;
    return this;
  }

  public final ContactBindingModel setDivisionName(String divisionName) {
    onMutation();
    this.divisionName = divisionName;
    return this;
  }

  public final ContactBindingModel setLocation(String location) {
    onMutation();
    this.location = location;
    return this;
  }

  public final ContactBindingModel setPhoneNumber(String phoneNumber) {
    onMutation();
    this.phoneNumber = phoneNumber;
    return this;
  }

  public final ContactBindingModel setCellNumber(String cellNumber) {
    onMutation();
    this.cellNumber = cellNumber;
    return this;
  }

  public final ContactBindingModel setEmail(String email) {
    onMutation();
    this.email = email;
    return this;
  }

  public final ContactBindingModel setContentDescription(String contentDescription) {
    onMutation();
    this.contentDescription = contentDescription;
    return this;
  }

  @Override
  public final int getDefaultLayout() {
    // This is the layout Epoxy inflates for the model, and it must declare a data variable for
    // each of the nine ids used below, or the full bind throws.
    return R.layout.item_contact;
  }

  @Override
  public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previouslyBoundModel) {
    // With no earlier model of this class on the view (null included) there is nothing to diff
    // against, so the full overload sets every variable.
    if (!(previouslyBoundModel instanceof ContactBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    ContactBindingModel that = (ContactBindingModel) previouslyBoundModel;
    // Partial rebind: each check is a null-safe inequality where two nulls count as equal, and
    // only a field that differs from the previous model is written. For example, if the previous
    // model had name A and role null and this one has name A and role B, only the role variable is
    // set. The boolean from setVariable is not checked here, unlike in the full overload.
    if ((name == null ? that.name != null : !name.equals(that.name))) {
      binding.setVariable(53, this.name);
    }
    if ((role == null ? that.role != null : !role.equals(that.role))) {
      binding.setVariable(107, this.role);
    }
    if ((division == null ? that.division != null : !division.equals(that.division))) {
      binding.setVariable(24, this.division);
    }
    if ((divisionName == null ? that.divisionName != null : !divisionName.equals(that.divisionName))) {
      binding.setVariable(26, this.divisionName);
    }
    if ((location == null ? that.location != null : !location.equals(that.location))) {
      binding.setVariable(48, this.location);
    }
    if ((phoneNumber == null ? that.phoneNumber != null : !phoneNumber.equals(that.phoneNumber))) {
      binding.setVariable(103, this.phoneNumber);
    }
    if ((cellNumber == null ? that.cellNumber != null : !cellNumber.equals(that.cellNumber))) {
      binding.setVariable(7, this.cellNumber);
    }
    if ((email == null ? that.email != null : !email.equals(that.email))) {
      binding.setVariable(29, this.email);
    }
    if ((contentDescription == null ? that.contentDescription != null : !contentDescription.equals(that.contentDescription))) {
      binding.setVariable(13, this.contentDescription);
    }
  }

  @Override
  public final void setDataBindingVariables(ViewDataBinding binding) {
    // Full bind: every field is written to its variable id, using the same id for each field as
    // the partial overload, so a new field needs a matching pair in both. setVariable returns
    // false when the layout lacks the variable, and the throw then stops the bind with the fields
    // before it already set.
    if (!binding.setVariable(53, this.name)) {
      throw new IllegalStateException("The attribute name was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(107, this.role)) {
      throw new IllegalStateException("The attribute role was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(24, this.division)) {
      throw new IllegalStateException("The attribute division was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(26, this.divisionName)) {
      throw new IllegalStateException("The attribute divisionName was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(48, this.location)) {
      throw new IllegalStateException("The attribute location was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(103, this.phoneNumber)) {
      throw new IllegalStateException("The attribute phoneNumber was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(7, this.cellNumber)) {
      throw new IllegalStateException("The attribute cellNumber was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(29, this.email)) {
      throw new IllegalStateException("The attribute email was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(13, this.contentDescription)) {
      throw new IllegalStateException("The attribute contentDescription was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Before the view is bound, this compares the model's current hash with the one recorded by
    // addWithDebugValidation. A setter call or field write made after adding is reported with this
    // message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The same check after binding catches a change made by code that ran during the bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final void addTo(EpoxyController controller) {
    // The base class adds the model to the controller, and addWithDebugValidation then records the
    // state that the two bind hooks check against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // No model-specific cleanup happens here; the base class does all of the unbind.
    super.unbind((DataBindingEpoxyModel.DataBindingHolder)holder);
  }

  @Override
  public final EpoxyModel id(long id) {
    // Returns this object rather than a new one, so a chained id call keeps the same model, though
    // its static type is EpoxyModel.
    super.id(id);
    return this;
  }

  @Override
  public final String toString() {
    // Prints every field in declaration order and then appends the base class toString.
    return "ContactBindingModel_{"
        + "name=" + name
        + ", role=" + role
        + ", division=" + division
        + ", divisionName=" + divisionName
        + ", location=" + location
        + ", phoneNumber=" + phoneNumber
        + ", cellNumber=" + cellNumber
        + ", email=" + email
        + ", contentDescription=" + contentDescription
        + "}"
        + super.toString();
  }

  @Override
  public final boolean equals(Object o) {
    // The same instance is equal at once and another class never is. The base class must agree
    // before the nine fields are compared null-safely, in the same order as the partial rebind.
    if (this == o) {
      return true;
    }
    if (!(o instanceof ContactBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ContactBindingModel that = (ContactBindingModel) o;
    if ((name == null ? that.name != null : !name.equals(that.name))) {
      return false;
    }
    if ((role == null ? that.role != null : !role.equals(that.role))) {
      return false;
    }
    if ((division == null ? that.division != null : !division.equals(that.division))) {
      return false;
    }
    if ((divisionName == null ? that.divisionName != null : !divisionName.equals(that.divisionName))) {
      return false;
    }
    if ((location == null ? that.location != null : !location.equals(that.location))) {
      return false;
    }
    if ((phoneNumber == null ? that.phoneNumber != null : !phoneNumber.equals(that.phoneNumber))) {
      return false;
    }
    if ((cellNumber == null ? that.cellNumber != null : !cellNumber.equals(that.cellNumber))) {
      return false;
    }
    if ((email == null ? that.email != null : !email.equals(that.email))) {
      return false;
    }
    if ((contentDescription == null ? that.contentDescription != null : !contentDescription.equals(that.contentDescription))) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Folds the base hash and each field together with the multiplier 31, wrapping on int
    // overflow, and a null field adds 0. With a base hash of 1 the four empty slots give 31^4 =
    // 923521, and a null name then gives 923521 × 31 = 28629151. A field left out here would also
    // escape the bind-time change check.
    int result = super.hashCode();
    // Four empty slots come before the attribute hashes.
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (role != null ? role.hashCode() : 0);
    result = 31 * result + (division != null ? division.hashCode() : 0);
    result = 31 * result + (divisionName != null ? divisionName.hashCode() : 0);
    result = 31 * result + (location != null ? location.hashCode() : 0);
    result = 31 * result + (phoneNumber != null ? phoneNumber.hashCode() : 0);
    result = 31 * result + (cellNumber != null ? cellNumber.hashCode() : 0);
    result = 31 * result + (email != null ? email.hashCode() : 0);
    result = 31 * result + (contentDescription != null ? contentDescription.hashCode() : 0);
    return result;
  }
}
