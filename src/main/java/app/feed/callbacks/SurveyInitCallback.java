/*
 * Qualtrics project-initialization callback that, once run, asks Qualtrics to evaluate the project
 * with a QualtricsInterceptListener built on a fragment's context. kind chooses the fragment type:
 * 0 for HomeFragment, 1 for NotificationsFragment, any other value for ScheduleFragment; the
 * branches differ only in that cast.
 */
package app.feed.callbacks;

import android.content.Context;

import com.taltelin.feed.fragments.HomeFragment;
import com.taltelin.feed.fragments.NotificationsFragment;
import com.taltelin.feed.fragments.ScheduleFragment;
import com.qualtrics.digital.IQualtricsProjectInitializationCallback;
import com.qualtrics.digital.Qualtrics;
import app.ui.QualtricsInterceptListener;

import java.util.Map;

public final class SurveyInitCallback implements IQualtricsProjectInitializationCallback {
    public final int kind;
    /**
     * Must match kind or the cast in run throws ClassCastException.
     */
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
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when initialization finishes, so no evaluation starts then.
                Context homeContext = homeFragment.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(homeContext, "requireContext()");
                // The listener is constructed from the context alone, not the fragment.
                Qualtrics.instance().evaluateProject(new QualtricsInterceptListener(homeContext));
                return;
            case 1:
                NotificationsFragment notificationsFragment = (NotificationsFragment) fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notificationsFragment, "this$0");
                Context notificationsContext = notificationsFragment.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(notificationsContext, "requireContext()");
                Qualtrics.instance().evaluateProject(new QualtricsInterceptListener(notificationsContext));
                return;
            default:
                ScheduleFragment scheduleFragment = (ScheduleFragment) fragment;
                // Same null check and context lookup as the other branches, here for
                // ScheduleFragment.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scheduleFragment, "this$0");
                Context scheduleContext = scheduleFragment.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(scheduleContext, "requireContext()");
                Qualtrics.instance().evaluateProject(new QualtricsInterceptListener(scheduleContext));
                return;
        }
    }
}
