/*
 * Holds the search contact row's view references and the variables a subclass reads when binding.
 * The constructor stores only the views, so every variable stays null until something assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the search contact row: its text views and the strings, selected flag and click
 * listener the subclass binds into them.
 */
public abstract class ContactInfoBase extends ViewDataBinding {
    public final TextView summaryView;
    public final TextView faxView;
    public final TextView emailView;
    public final TextView addressView;
    public final TextView websiteView;
    public final TextView dateView;

    /**
     * selectedFlag is a boxed Boolean, so null is a third state alongside true and false.
     */
    public Boolean selectedFlag;
    public String addressText;
    public String dateText;
    public String titleText;
    public String faxText;
    public String websiteText;
    public String subtitleText;
    public String emailText;
    public View.OnClickListener clickListener;

    public ContactInfoBase(Object component, View root, TextView summaryView, TextView faxView,
            TextView emailView, TextView addressView, TextView websiteView, TextView dateView) {
        // The 0 is the number of observed local fields; this row observes none.
        super(component, root, 0);
        this.summaryView = summaryView;
        this.faxView = faxView;
        this.emailView = emailView;
        this.addressView = addressView;
        this.websiteView = websiteView;
        this.dateView = dateView;
    }
}
