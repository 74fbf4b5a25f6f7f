/*
 * Abstract binding holder for a pair of list and calendar toggle bindings inside a
 * LinearLayoutCompat, holding the current ScheduleTab and one click listener per toggle. The local
 * field count of 2 reserves two observed-object slots.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.taltelin.domain.models.scheduleTabs.ScheduleTab;

public abstract class ScheduleTabsBinding extends ViewDataBinding {
    public ScheduleTab scheduleTab;
    public final ToggleBaseBinding listToggle;
    public final ToggleBaseBinding calendarToggle;
    public final LinearLayoutCompat rootLayout;

    public android.view.View.OnClickListener listClickListener;

    public android.view.View.OnClickListener calendarClickListener;

    public ScheduleTabsBinding(Object component, View root, ToggleBaseBinding _ToggleBaseBinding, ToggleBaseBinding _ToggleBaseBinding2, LinearLayoutCompat _LinearLayoutCompat) {
        super(component, root, 2);
            this.listToggle = _ToggleBaseBinding;
            this.calendarToggle = _ToggleBaseBinding2;
            this.rootLayout = _LinearLayoutCompat;
    }

}
