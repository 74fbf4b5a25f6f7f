/*
 * Runs dependency injection for the login activity once its context becomes available, using the
 * activity's generated component as the injector.
 */
package app.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.taltelin.feed.activities.LoginActivity;

public final class LoginActivityInjectCallback implements OnContextAvailableListener {
    public final LoginBaseActivity activity;

    public  LoginActivityInjectCallback(LoginBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        LoginBaseActivity activity = this.activity;
        // The injected flag is set before injecting, so later context-available events on the same
        // activity skip the work.
        if (!activity.injected) {
            activity.injected = true;
            LoginActivityInjector injector = (LoginActivityInjector) activity.generatedComponent();
            LoginActivity loginActivity = (LoginActivity) activity;
            injector.injectLoginActivity();
        }
    }
}
