// Stand-in for the Qualtrics survey SDK (com.qualtrics.digital, not served): only the members the app
// calls. A project initializes at once, evaluates to "not targeted", and no survey is ever shown.
package com.qualtrics.digital;

import android.content.Context;

import java.util.Collections;

public final class Qualtrics {

    private static final Qualtrics INSTANCE = new Qualtrics();

    private final Properties properties = new Properties();

    private Qualtrics() {
    }

    public static Qualtrics instance() {
        return INSTANCE;
    }

    /** The values the project's targeting may read. */
    public Properties getProperties() {
        return properties;
    }

    /** Initializes the project at once and tells callback so. */
    public void initializeProject(String brandId, String projectId, String extRefId, Context context,
            IQualtricsProjectInitializationCallback callback) {
        callback.run(Collections.singletonMap(projectId, true));
    }

    /** Evaluates the project: no intercept targets anyone here. */
    public void evaluateProject(IQualtricsCallback callback) {
        callback.run(new TargetingResult(null, TargetingResultStatus.NOT_TARGETED));
    }

    /** Shows no survey. */
    public void displayIntercept(Context context, String interceptID) {
    }
}
