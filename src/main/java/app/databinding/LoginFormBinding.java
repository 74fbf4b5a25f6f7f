/*
 * Abstract binding base for the fragment_tap_report_issue layout. It holds sixteen views of the
 * form as final fields, which a subclass passes in through the constructor. inflate returns
 * whichever binding DataBindingUtil creates for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.taltelin.feed.R;

abstract public class LoginFormBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    public final AutoCompleteTextView dropdown;

    public final MaterialButton submitButton;

    public final AppCompatEditText descriptionField;

    public final AppCompatEditText inputEmail;

    public final AppCompatEditText inputPhoneNumber;

    public final ImageView remove1;

    public final ImageView remove2;

    public final ImageView remove3;

    public final MaterialButton toggleButton;

    public final ImageView thumbnail1;

    public final ImageView thumbnail2;

    public final ImageView thumbnail3;

    public final TextView errorText;

    public final TextInputLayout inputLayout;

    public final Group uploadButtonGroup;

    public final View rootView;

    /**
     * Fields are assigned by position, and the parameter names do not match them. emailField fills
     * descriptionField, passwordField fills inputEmail, confirmField fills inputPhoneNumber, and
     * the gradient images fill the remove and thumbnail slots. Callers must follow the order, not
     * the names.
     */
    public LoginFormBinding(Object _bindingComponent, View _root, AutoCompleteTextView dropdown, MaterialButton submitButton, AppCompatEditText emailField, AppCompatEditText passwordField, AppCompatEditText confirmField, ImageView youngGradientImage, ImageView gradientImage, ImageView middleGradientImage, MaterialButton healthStandardButton, ImageView firstGradientImage, ImageView secondGradientImage, ImageView gradientDepImage, TextView forgotPassword, TextInputLayout forgotPasswordlText, Group group, View obLine) {
        super(_bindingComponent, _root, 0);
        this.dropdown = dropdown;
        this.submitButton = submitButton;
        this.descriptionField = emailField;
        this.inputEmail = passwordField;
        this.inputPhoneNumber = confirmField;
        this.remove1 = youngGradientImage;
        this.remove2 = gradientImage;
        this.remove3 = middleGradientImage;
        this.toggleButton = healthStandardButton;
        this.thumbnail1 = firstGradientImage;
        this.thumbnail2 = secondGradientImage;
        this.thumbnail3 = gradientDepImage;
        this.errorText = forgotPassword;
        this.inputLayout = forgotPasswordlText;
        this.uploadButtonGroup = group;
        // rootView holds the last view argument and is separate from the binding root passed to
        // super.
        this.rootView = obLine;
    }

    /**
     * With attachToRoot false the inflated view is returned unattached, and root only supplies
     * layout parameters.
     */
    public static LoginFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_tap_report_issue, root, attachToRoot);
    }
}
