package app.feed.callbacks;

import android.content.Context;

import com.taltelin.feed.fragments.HomeFragment;
import com.taltelin.feed.fragments.NotificationsFragment;
import com.taltelin.feed.fragments.ScheduleFragment;
import com.qualtrics.digital.IQualtricsProjectInitializationCallback;

import java.util.Map;

/**
 * Runs once the survey project has initialized, and ignores map. Every kind does the same work
 * with its own fragment: kind 0 HomeFragment, 1 NotificationsFragment, any other ScheduleFragment.
 */
public final class SurveyInitCallback implements IQualtricsProjectInitializationCallback {
    public final int kind;
    public final BindingFragment fragment;

    public SurveyInitCallback(BindingFragment bindingFragment, int i) {
        this.kind = i;
        this.fragment = bindingFragment;
    }

    @Override // com.qualtrics.digital.IQualtricsProjectInitializationCallback
    public void run(Map map) {
        switch (kind) {
            case 0:
                HomeFragment homeFragment = (HomeFragment) fragment;
                qd.f_2.f(homeFragment, "this$0");
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when this runs.
                Context homeContext = homeFragment.requireContext();
                qd.f_2.e(homeContext, "requireContext()");
                b8.a_2.g0(homeContext);
                return;
            case 1:
                NotificationsFragment notificationsFragment = (NotificationsFragment) fragment;
                qd.f_2.f(notificationsFragment, "this$0");
                Context notificationsContext = notificationsFragment.requireContext();
                qd.f_2.e(notificationsContext, "requireContext()");
                b8.a_2.g0(notificationsContext);
                return;
            default:
                ScheduleFragment scheduleFragment = (ScheduleFragment) fragment;
                qd.f_2.f(scheduleFragment, "this$0");
                Context scheduleContext = scheduleFragment.requireContext();
                qd.f_2.e(scheduleContext, "requireContext()");
                b8.a_2.g0(scheduleContext);
                return;
        }
    }
}
