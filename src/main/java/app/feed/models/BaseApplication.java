/*
 * Builds the app's dependency component for Hilt through componentManager and injects this
 * application into it once, in onCreate, before the platform's own onCreate runs.
 */
package app.feed.models;

import android.app.Application;

import com.dynatrace.android.callback.a_2;
import com.taltelin.feed.FeedApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;

import modules.ApplicationModule;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(
                    new ComponentSupplier() {
                        @Override
                        public Object get() {
                            // Each component built here wraps an ApplicationModule that holds this
                            // application instance.
                            return new ApplicationComponent(new ApplicationModule(BaseApplication.this));
                        }
                    });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    public boolean injected = false;

    @Override
    public void onCreate() {
        a_2.g(this);
        // The casts need the component to implement FeedApplicationInjector and this object to be
        // a FeedApplication, or a ClassCastException is thrown. The flag is set before inject
        // runs, so if inject throws, a later onCreate does not retry.
        if (!injected) {
            // Inject the application only once
            injected = true;
            ((FeedApplicationInjector) generatedComponent()).inject((FeedApplication) this);
        }
        // Runs after injection, so the injected members are already set when the base onCreate
        // executes.
        super.onCreate();
    }
}
