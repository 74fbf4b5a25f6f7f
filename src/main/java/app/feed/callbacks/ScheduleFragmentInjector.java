/*
 * Interface with one method, injectSchedule, that accepts a ScheduleFragment instance.
 */
package app.feed.callbacks;

import com.taltelin.feed.fragments.ScheduleFragment;

public interface ScheduleFragmentInjector {
    void injectSchedule(ScheduleFragment scheduleFragment);
}
