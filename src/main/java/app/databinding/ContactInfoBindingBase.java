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

    public String name;
    public String location;
    public String address;
    public String storeName;
    public String phoneNumber;
    public String email;
    public String website;
    public String divisionName;
    public String contentDescription;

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
}
