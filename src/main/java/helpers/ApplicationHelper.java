package helpers;

import android.app.Application;
import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import modules.ApplicationModule;

/**
 * What the graph provides from the application itself: its context, and the Firebase services
 * bound to it.
 */
public final class ApplicationHelper {
    /**
     * The application the graph is built for; the Firebase services are bound to it, as the SDK
     * binds them to its default app. Set when the graph's module is made.
     */
    public static Context application;

    private ApplicationHelper() {
    }

    public static Context context(ApplicationModule module) {
        return module.application;
    }

    public static Application getApplication(ApplicationModule module) {
        return (Application) module.application;
    }

    public static FirebaseAnalytics analytics() {
        return FirebaseAnalytics.getInstance(application);
    }

    public static FirebaseDynamicLinks dynamicLinks() {
        return FirebaseDynamicLinks.getInstance();
    }
}
