/*
 * Abstract binding for a summary card that holds its text variables, an enabled flag and a click
 * listener, and exposes the button and five text views as final references.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class SummaryCardBinding extends ViewDataBinding {
    public Boolean enabled;
    public View.OnClickListener clickListener;
    public String priceText;
    public String subtitleText;
    public String detailText;
    public String titleText;
    public String footerText;

    public final MaterialButton button;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView priceView;
    public final TextView detailView;
    public final TextView footerView;

    public SummaryCardBinding(Object component, View view, MaterialButton button, TextView titleView, TextView subtitleView, TextView priceView, TextView detailView, TextView footerView) {
        // No local field slots are reserved, so none of the variables are observed for changes.
        super(component, view, 0);
        this.button = button;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.detailView = detailView;
        this.footerView = footerView;
    }
}
