/*
 * Click handler for the main activity's app logo, which runs MainActivity.onAppLogoClicked between
 * a_2.e with the clicked view and a_2.f.
 */
package app.injection;

import android.view.View;

import com.taltelin.feed.activities.MainActivity;

public final class MainActivityClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainActivityClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MainActivity activity = this.activity;
        com.dynatrace.android.callback.a_2.e(v);
        try {
            MainActivity.onAppLogoClicked(activity);
            com.dynatrace.android.callback.a_2.f();
            return;
        } catch (Throwable t) {
            // a_2.f also runs when the handler throws, before the same throwable is rethrown.
            com.dynatrace.android.callback.a_2.f();
            throw t;
        }
    }
}
