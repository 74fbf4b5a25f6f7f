/*
 * Component contract HiltScheduleCalendarDialog uses to inject ScheduleCalendarDayDialogFragment
 * members.
 */
package app.feed.injection;

import com.taltelin.feed.dialogs.ScheduleCalendarDayDialogFragment;

public interface ScheduleCalendarDayInjector {
    public abstract void inject(ScheduleCalendarDayDialogFragment fragment);
}
