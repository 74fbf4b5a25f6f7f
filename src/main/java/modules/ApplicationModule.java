package modules;

import android.content.Context;

/**
 * Holds the application the graph is built for.
 */
public final class ApplicationModule {
    public final Context application;

    public ApplicationModule(Context application) {
        this.application = application;
        helpers.ApplicationHelper.application = application;
    }
}
