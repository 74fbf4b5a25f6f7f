/*
 * Abstract base for the card-with-actions binding. It holds the included actions binding, the
 * three text views, and the variable values that CardActionsBinding stores and reads.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import java.time.LocalDate;

public abstract class CardDetailsBinding extends ViewDataBinding {
    public final CheckableOptionBinding actions;
    public final TextView title;
    public final TextView label;
    public final TextView date;
    /**
     * title1 and date1 hold bound values, while title and date are the views they feed.
     */
    public String title1;
    public View.OnClickListener secondary;
    public String subtitle;
    public View.OnClickListener clickListener;
    public View.OnClickListener primaryClickListener;
    public LocalDate date1;
    public String inputText;
    public Boolean selected;

    public CardDetailsBinding(Object parent, View d, CheckableOptionBinding actions, TextView title, TextView label, TextView date) {
        // One observed local field: slot 0 is the included actions binding handled in
        // CardActionsBinding.onFieldChange.
        super(parent, d, 1);
        this.actions = actions;
        this.title = title;
        this.label = label;
        this.date = date;
    }
}
