package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the contact layout: the contact's text views, the location icon and the contact
 * strings the subclass binds into them.
 */
public abstract class ContactInfoBindingBase extends ViewDataBinding {
    public final TextView phoneNumberView;
    public final TextView divisionView;
    public final TextView addressView;
    public final TextView locationView;
    public final TextView nameView;
    public final TextView emailView;
    public final TextView websiteView;
    public final ImageView locationIcon;

    protected String name;
    protected String location;
    protected String address;
    protected String storeName;
    protected String phoneNumber;
    protected String email;
    protected String website;
    protected String divisionName;
    protected String contentDescription;
    protected String division;

    public ContactInfoBindingBase(Object component, View root, TextView phoneNumberView, TextView divisionView,
            TextView addressView, TextView locationView, TextView nameView, TextView emailView,
            TextView websiteView, ImageView locationIcon) {
        super(component, root, 0);
        this.phoneNumberView = phoneNumberView;
        this.divisionView = divisionView;
        this.addressView = addressView;
        this.locationView = locationView;
        this.nameView = nameView;
        this.emailView = emailView;
        this.websiteView = websiteView;
        this.locationIcon = locationIcon;
    }

    public abstract void setPhoneNumber(String phoneNumber);

    public abstract void setStoreName(String storeName);

    public abstract void setDivisionName(String divisionName);

    public abstract void setAddress(String address);

    public abstract void setLocation(String location);

    public abstract void setName(String name);

    public abstract void setEmail(String email);

    public abstract void setWebsite(String website);

    // The profile screen sets the contact under its own names: the full name is the name, the
    // profile URL the email, the role the text beside the division, the phone the phone number;
    // the raw division is kept without a view.
    public String getName() { return name; }

    public String getLocation() { return location; }

    public String getDivisionName() { return divisionName; }

    public String getFullName() { return name; }

    public void setFullName(String fullName) { setName(fullName); }

    public String getProfileUrl() { return email; }

    public void setProfileUrl(String profileUrl) { setEmail(profileUrl); }

    public String getRole() { return storeName; }

    public void setRole(String role) { setStoreName(role); }

    public String getPhone() { return phoneNumber; }

    public void setPhone(String phone) { setPhoneNumber(phone); }

    public String getDivision() { return division; }

    public void setDivision(String division) { this.division = division; }
}
