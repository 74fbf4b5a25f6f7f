package app.feed.models;

import android.app.Application;

import com.dynatrace.android.callback.a_2;
import com.taltelin.feed.FeedApplication;

import components.ComponentManager;

import dagger.hilt.android.internal.managers.d_2;
import dagger.hilt.android.internal.managers.e;

/**
 * Injection runs before super.onCreate, so injected fields are set before any later onCreate code
 * runs.
 */
public abstract class BaseApplication extends Application implements ComponentManager {
    public final d_2 componentManager =
            new d_2(
                    new e() {});

    @Override
    public final Object component() {
        return componentManager.d();
    }

    public boolean injected = false;

    @Override
    public void onCreate() {
        a_2.g(this);
        // This guard keeps injection to one call. The cast throws unless this is a
        // FeedApplication.
        if (!injected) {
            // Inject the application only once
            injected = true;
            ((FeedApplicationInjector) component()).inject((FeedApplication) this);
        }
        super.onCreate();
    }
}
