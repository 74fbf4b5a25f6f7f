/*
 * Injects the main activity once its context is available by handing it, cast to MainActivity, to
 * onActivity on the generated component.
 */
package app.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.taltelin.feed.activities.MainActivity;

public final class MainActivityInjectCallback implements OnContextAvailableListener {

    public final MainBaseActivity activity;

    public  MainActivityInjectCallback(MainBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        MainBaseActivity activity = this.activity;
        // Checking and then setting injected first makes repeated context-available events a
        // no-op.
        if (!activity.injected) {
            activity.injected = true;
            ((ActivityCallback) activity.generatedComponent()).onActivity((MainActivity) activity);
        }
    }
}
