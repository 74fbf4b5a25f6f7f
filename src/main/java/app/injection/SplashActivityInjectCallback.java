/*
 * Injects the splash activity once its context is available by passing it to injectActivity on the
 * generated component.
 */
package app.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.taltelin.feed.activities.SplashActivity;

public final class SplashActivityInjectCallback implements OnContextAvailableListener {
    public final SplashBaseActivity activity;

    public  SplashActivityInjectCallback(SplashBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        SplashBaseActivity activity = this.activity;
        // Setting injected before injecting turns later context-available events on this activity
        // into no-ops.
        if (!activity.injected) {
            activity.injected = true;
            ((SplashActivityInjector) activity.generatedComponent()).injectActivity((SplashActivity) activity);
        }
    }
}
