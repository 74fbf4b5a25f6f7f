/*
 * Declares the state and views of a bound row that shows a title, a date and an included
 * checkable-option layout, and leaves the setters to subclasses. The public fields hold the last
 * values given to those setters. The final view fields are fixed when the binding is built.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import java.time.LocalDate;

public abstract class ActionBaseBinding extends ViewDataBinding {
    public final CheckableOptionBinding actionsView;

    public String title2;

    public String description;

    public String label;

    public LocalDate date2;

    public Boolean selected;

    public View.OnClickListener primaryClickListener2;

    public View.OnClickListener secondaryClickListener2;

    public final TextView titleView;

    public final TextView dateView2;

    public ActionBaseBinding(final Object o, final View view, final CheckableOptionBinding actionsView, final TextView titleView, final TextView dateView2) {
        // The count of 1 reserves one local field slot for observing the included actionsView
        // binding.
        super(o, view, 1);
        this.actionsView = actionsView;
        this.titleView = titleView;
        this.dateView2 = dateView2;
    }

    public abstract void setTitle(final String title);

    public abstract void setSecondaryClickListener(final View.OnClickListener onClickListener);

    public abstract void setDate(final LocalDate date);

    public abstract void setSelected(final Boolean selected);

    public abstract void setPrimaryClickListener(final View.OnClickListener onClickListener);

    public abstract void setLabel(final String label);
}
