/*
 * Runs dependency injection for the webview activity once its context becomes available, using the
 * activity's generated component as the injector.
 */
package app.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.taltelin.feed.activities.WebviewActivity;

public final class WebviewActivityInjectCallback implements OnContextAvailableListener {
    public final WebviewBaseActivity activity;

    public  WebviewActivityInjectCallback(WebviewBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        WebviewBaseActivity activity = this.activity;
        // The injected flag is set before injecting, so later context-available events on the same
        // activity skip the work.
        if (!activity.injected) {
            activity.injected = true;
            WebviewActivityInjector injector = (WebviewActivityInjector) activity.generatedComponent();
            WebviewActivity webviewActivity = (WebviewActivity) activity;
            injector.injectActivity();
        }
    }
}
