/*
 * Abstract base for a date layout, holding a nested header binding, day, month and year text
 * views, and the listeners, strings and date that subclasses bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import java.time.LocalDate;

public abstract class DateBinding extends ViewDataBinding {

    // field
    public final CheckableOptionBinding header;
    public final TextView dayView;
    public final TextView monthView;
    public final TextView yearView;
    public View.OnClickListener dateClickListener;
    public View.OnClickListener itemClickListener;
    public String actionLabel;
    /**
     * Held as a LocalDate and null until assigned; this base writes nothing into the three text
     * views.
     */
    public LocalDate selectedDate;
    public View.OnClickListener clearClickListener;
    public String title;
    public String subtitle;

    public DateBinding(Object _bindingComponent, View _root, CheckableOptionBinding header, TextView dayView, TextView monthView, TextView yearView) {
        // Passes 1 as the first argument, like DialogBottomSheetShareBinding, which also holds a nested binding.
        super(_bindingComponent, _root, 1);
        // The header binding is passed in already built; this class stores the reference but does
        // not create it.
        this.header = header;
        this.dayView = dayView;
        this.monthView = monthView;
        this.yearView = yearView;
    }
}
