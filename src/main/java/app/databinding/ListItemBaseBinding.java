/*
 * Holds the views and bindable values of a list row with title, label and date views, an included
 * checkable-option layout and up to three click listeners. The values are public fields for
 * subclasses to read. The views are fixed at construction, with one local field slot reserved for
 * actionsView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import java.time.LocalDate;

public abstract class ListItemBaseBinding extends ViewDataBinding {
    public final CheckableOptionBinding actionsView;

    public String description;

    public String title;

    public Boolean checked;

    public String label;

    public LocalDate date;

    public View.OnClickListener primaryClickListener;

    public View.OnClickListener secondaryClickListener;

    public View.OnClickListener tertiaryClickListener;

    public final TextView titleView;

    public final TextView labelView;

    public final TextView dateView;

    public ListItemBaseBinding(final Object o, final View view, final CheckableOptionBinding actionsView, final TextView titleView, final TextView labelView, final TextView dateView) {
        super(o, view, 1);
        this.actionsView = actionsView;
        this.titleView = titleView;
        this.labelView = labelView;
        this.dateView = dateView;
    }
}
