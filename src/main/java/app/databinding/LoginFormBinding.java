package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base class that exposes the login form's views to subclasses. It holds no variables and tracks
 * no observable fields.
 */
abstract public class LoginFormBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    public final AutoCompleteTextView dropdown;

    public final MaterialButton submitButton;

    public final AppCompatEditText emailField;

    public final AppCompatEditText passwordField;

    public final AppCompatEditText confirmField;

    public final ImageView youngGradientImage;

    public final ImageView gradientImage;

    public final ImageView middleGradientImage;

    public final MaterialButton healthStandardButton;

    public final ImageView firstGradientImage;

    public final ImageView secondGradientImage;

    public final ImageView gradientDepImage;

    public final TextView forgotPassword;

    public final TextInputLayout forgotPasswordlText;

    public final Group group;

    public final View obLine;

    /**
     * Arguments are assigned by position, so callers must pass the views in exactly this order.
     * Several share a type (three AppCompatEditText, several ImageView, two MaterialButton), so a
     * swap still compiles but binds the wrong view.
     */
    public LoginFormBinding(Object _bindingComponent, View _root, AutoCompleteTextView dropdown, MaterialButton submitButton, AppCompatEditText emailField, AppCompatEditText passwordField, AppCompatEditText confirmField, ImageView youngGradientImage, ImageView gradientImage, ImageView middleGradientImage, MaterialButton healthStandardButton, ImageView firstGradientImage, ImageView secondGradientImage, ImageView gradientDepImage, TextView forgotPassword, TextInputLayout forgotPasswordlText, Group group, View obLine) {
        super(_bindingComponent, _root, 0);
        this.dropdown = dropdown;
        this.submitButton = submitButton;
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.confirmField = confirmField;
        this.youngGradientImage = youngGradientImage;
        this.gradientImage = gradientImage;
        this.middleGradientImage = middleGradientImage;
        this.healthStandardButton = healthStandardButton;
        this.firstGradientImage = firstGradientImage;
        this.secondGradientImage = secondGradientImage;
        this.gradientDepImage = gradientDepImage;
        this.forgotPassword = forgotPassword;
        this.forgotPasswordlText = forgotPasswordlText;
        this.group = group;
        this.obLine = obLine;
    }
}
