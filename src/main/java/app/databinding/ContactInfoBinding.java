package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindings;
import com.taltelin.feed.R;
import formatting.StringFormatter;

/**
 * Binds contact strings to text views. Each setter sets one dirty bit, and executeBindings touches
 * only the views whose bits are set.
 */
public final class ContactInfoBinding extends ContactInfoBindingBase {

	/**
	 * Slot 9 is the highest index used, so the bindings array is sized 10.
	 */
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	/**
	 * Starting at -1 keeps every view pending until the first bind.
	 */
	public long dirtyFlags = -1L;
	public final ConstraintLayout rootLayout;

	static {
        viewIdMap.put(R.id.ll_contact_methods, 9);
    }

    public ContactInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    // the views are mapped once and then handed to the superclass
    private ContactInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[7],
                (TextView) bindings[3],
                (TextView) bindings[8],
                (TextView) bindings[5],
                (TextView) bindings[1],
                (TextView) bindings[6],
                (TextView) bindings[2],
                (ImageView) bindings[4]);
        LinearLayoutCompat contactMethodsLayout = (LinearLayoutCompat) bindings[9];
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        phoneNumberView.setTag(null);
        divisionView.setTag(null);
        addressView.setTag(null);
        locationView.setTag(null);
        nameView.setTag(null);
        emailView.setTag(null);
        websiteView.setTag(null);
        locationIcon.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x200 is the all bit, and every mask in executeBindings includes it. The other
                // bits are 0x1 name, 0x2 location, 0x4 address, 0x8 store name, 0x10 phone, 0x20
                // email, 0x40 website, 0x80 division and 0x100 content description.
                dirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

	@Override
	public final boolean setVariable(int variableId, Object value) {
		// An unknown id returns false so the caller sees the variable is not used here. A
		// non-String value for a known id fails at the cast.
		if (53 == variableId) {
            setName((String) value);
        }
        else if (48 == variableId) {
            setLocation((String) value);
        }
        else if (29 == variableId) {
            setAddress((String) value);
        }
        else if (24 == variableId) {
            setStoreName((String) value);
        }
        else if (7 == variableId) {
            setPhoneNumber((String) value);
        }
        else if (103 == variableId) {
            setEmail((String) value);
        }
        else if (107 == variableId) {
            setWebsite((String) value);
        }
        else if (26 == variableId) {
            setDivisionName((String) value);
        }
        else if (13 == variableId) {
            // Content description has no setter, so its field and its 0x100 bit are set inline.
            contentDescription = (String) value;
            synchronized(this) {
                dirtyFlags = 0x100L | dirtyFlags;
            }
            notifyPropertyChanged(13);
            requestRebind();
        }
        else {
            return false;
        }
        return true;
    }

	@Override
	public final void setPhoneNumber(String phone) {
        this.phoneNumber = phone;
        synchronized(this) {
                // The OR keeps bits set by other setters since the last bind. For example, setName
                // then setEmail leaves 0x21.
                dirtyFlags = 0x10L | dirtyFlags;
        }
        notifyPropertyChanged(7);
        // The view changes only when executeBindings runs; assigning the field alone does not
        // update it.
        requestRebind();
    }

    @Override
    public final void setStoreName(String storeName) {
        this.storeName = storeName;
        synchronized(this) {
                dirtyFlags = 0x8L | dirtyFlags;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public final void setDivisionName(String divisionName) {
        this.divisionName = divisionName;
        synchronized(this) {
                dirtyFlags = 0x80L | dirtyFlags;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public final void setAddress(String address) {
        this.address = address;
        synchronized(this) {
                dirtyFlags = 0x4L | dirtyFlags;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public final void setLocation(String location) {
        this.location = location;
        synchronized(this) {
                dirtyFlags = 0x2L | dirtyFlags;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public final void setName(String name) {
        this.name = name;
        synchronized(this) {
                dirtyFlags = 0x1L | dirtyFlags;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public final void setEmail(String email) {
        this.email = email;
        synchronized(this) {
                dirtyFlags = 0x20L | dirtyFlags;
        }
        notifyPropertyChanged(103);
        requestRebind();
    }

    @Override
    public final void setWebsite(String website) {
        this.website = website;
        synchronized(this) {
                dirtyFlags = 0x40L | dirtyFlags;
        }
        notifyPropertyChanged(107);
        requestRebind();
    }

	@Override
	public final boolean onFieldChange(int localFieldId, Object bindingComponent, int bindingComponentLocalId) {
		return false;
	}

	@Override
	public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock. A setter running during this pass then sets a fresh
            // bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each field is read once, so all views in one pass see the same values.
        java.lang.String nameValue = name;
        java.lang.String locationValue = location;
        java.lang.String addressValue = address;
        java.lang.String storeNameValue = storeName;
        java.lang.String phoneNumberValue = phoneNumber;
        java.lang.String emailValue = email;
        java.lang.String websiteValue = website;
        java.lang.String divisionNameValue = divisionName;
        java.lang.String contentDescriptionValue = contentDescription;
        java.lang.String formatlocationLocation = null;
        boolean locationViewVISIBLELocationViewGONEIsEmptyLocation = false;
        int locationViewVISIBLELocationViewGONEIsEmptyLocation_1 = 0;
        java.lang.String formatphoneNumberPhoneNumber = null;
        boolean FormatUtil_Money_z_PhoneNumberAndAll = false;
        int phoneNumberViewVISIBLEPhoneNumberViewGONEIsEmptyAndroidXAppCompatWidgetLinearLayoutCompatString = 0;
        boolean locationViewVISIBLELocationViewGONEIsEmptyLocation_2 = false;
        int addressVisibility = 0;
        java.lang.String formatemailEmail = null;
        boolean FormatUtil_Money_z_EmailAndAll = false;
        int emailViewVISIBLEEmailViewGONEIsEmptyAndroidXAppCompatWidgetLinearLayoutCompatString2 = 0;
        // 0x202 means the location bit or the all bit. After only setName (0x1), this block and
        // the location views are skipped.
        if ((dirtyFlags & 0x202) != 0) {
            // read location != null
            locationViewVISIBLELocationViewGONEIsEmptyLocation = locationValue != null;
            if((dirtyFlags & 0x202) != 0) {
                if(locationViewVISIBLELocationViewGONEIsEmptyLocation) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            // read locationView.getResources().getString(R.string.format_contact_location, location)
            formatlocationLocation = locationView.getResources().getString(R.string.format_contact_location, locationValue);
            // read location != null ? View.VISIBLE : View.GONE
            locationViewVISIBLELocationViewGONEIsEmptyLocation_1 = ((locationViewVISIBLELocationViewGONEIsEmptyLocation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x210 means the phone bit or the all bit. Null gives GONE, a non-null value gives
        // VISIBLE.
        if ((dirtyFlags & 0x210) != 0) {
            // read phoneNumber != null
            FormatUtil_Money_z_PhoneNumberAndAll = phoneNumberValue != null;
            if((dirtyFlags & 0x210) != 0) {
                if(FormatUtil_Money_z_PhoneNumberAndAll) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

            // read StringFormatter.format(phoneNumber)
            formatphoneNumberPhoneNumber = StringFormatter.format(phoneNumberValue);
            // read phoneNumber != null ? View.VISIBLE : View.GONE
            phoneNumberViewVISIBLEPhoneNumberViewGONEIsEmptyAndroidXAppCompatWidgetLinearLayoutCompatString = ((FormatUtil_Money_z_PhoneNumberAndAll) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The address is shown unformatted. Null only hides the view.
        if ((dirtyFlags & 0x204) != 0) {
            // read address != null
            locationViewVISIBLELocationViewGONEIsEmptyLocation_2 = addressValue != null;
            if((dirtyFlags & 0x204) != 0) {
                if(locationViewVISIBLELocationViewGONEIsEmptyLocation_2) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

            // read address != null ? View.VISIBLE : View.GONE
            addressVisibility = ((locationViewVISIBLELocationViewGONEIsEmptyLocation_2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x220) != 0) {
            // read email != null
            FormatUtil_Money_z_EmailAndAll = emailValue != null;
            if((dirtyFlags & 0x220) != 0) {
                if(FormatUtil_Money_z_EmailAndAll) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            // read StringFormatter.format(email)
            formatemailEmail = StringFormatter.format(emailValue);
            // read email != null ? View.VISIBLE : View.GONE
            emailViewVISIBLEEmailViewGONEIsEmptyAndroidXAppCompatWidgetLinearLayoutCompatString2 = ((FormatUtil_Money_z_EmailAndAll) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        java.lang.String formatformatContactDivisionDivisionNameStoreName = null;
        // The division text uses both division name and store name, so either setter (0x80 or 0x8)
        // reformats it.
        if ((dirtyFlags & 0x288) != 0) {
            // read divisionView.getResources().getString(R.string.format_contact_division, divisionName, storeName)
            formatformatContactDivisionDivisionNameStoreName = divisionView.getResources().getString(R.string.format_contact_division, divisionNameValue, storeNameValue);
        }
        if ((dirtyFlags & 0x300) != 0) {
            // The content description is applied only when SDK_INT is at least 4.
            if(ViewDataBinding.SDK_INT >= 4) {
                rootLayout.setContentDescription(contentDescriptionValue);
            }
        }
        if ((dirtyFlags & 0x210) != 0) {
            TextBindings.setText(this.phoneNumberView, formatphoneNumberPhoneNumber);
            this.phoneNumberView.setVisibility(phoneNumberViewVISIBLEPhoneNumberViewGONEIsEmptyAndroidXAppCompatWidgetLinearLayoutCompatString);
        }
        if ((dirtyFlags & 0x288) != 0) {
            TextBindings.setText(this.divisionView, formatformatContactDivisionDivisionNameStoreName);
        }
        if ((dirtyFlags & 0x204) != 0) {
            TextBindings.setText(this.addressView, addressValue);
            this.addressView.setVisibility(addressVisibility);
        }
        // The location icon shares the text's visibility, so both disappear together when location
        // is null.
        if ((dirtyFlags & 0x202) != 0) {
            TextBindings.setText(this.locationView, formatlocationLocation);
            this.locationView.setVisibility(locationViewVISIBLELocationViewGONEIsEmptyLocation_1);
            this.locationIcon.setVisibility(locationViewVISIBLELocationViewGONEIsEmptyLocation_1);
        }
        // Name, division and website have no null check, so their views keep whatever visibility
        // they already have.
        if ((dirtyFlags & 0x201) != 0) {
            TextBindings.setText(this.nameView, nameValue);
        }
        if ((dirtyFlags & 0x220) != 0) {
            TextBindings.setText(this.emailView, formatemailEmail);
            this.emailView.setVisibility(emailViewVISIBLEEmailViewGONEIsEmptyAndroidXAppCompatWidgetLinearLayoutCompatString2);
        }
        if ((dirtyFlags & 0x240) != 0) {
            TextBindings.setText(this.websiteView, websiteValue);
        }
    }
}
