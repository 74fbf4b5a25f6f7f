/*
 * Runs dependency injection for the tutorial activity once its context becomes available, using
 * the activity's generated component as the injector.
 */
package app.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.taltelin.feed.activities.TutorialActivity;

public final class TutorialActivityInjectCallback implements OnContextAvailableListener {
    public final TutorialBaseActivity activity;

    public  TutorialActivityInjectCallback(TutorialBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        TutorialBaseActivity activity = this.activity;
        // The injected flag is set before injecting, so later context-available events on the same
        // activity skip the work.
        if (!activity.injected) {
            activity.injected = true;
            TutorialActivityInjector injector = (TutorialActivityInjector) activity.generatedComponent();
            TutorialActivity tutorialActivity = (TutorialActivity) activity;
            injector.injectTutorialActivity();
        }
    }
}
