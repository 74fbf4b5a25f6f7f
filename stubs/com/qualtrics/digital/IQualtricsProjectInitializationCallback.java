// Stand-in for the Qualtrics survey SDK's project-initialization callback (not served).
package com.qualtrics.digital;

import java.util.Map;

public interface IQualtricsProjectInitializationCallback {

    /** Called with each project id and whether it initialized. */
    void run(Map<String, Boolean> initializedProjects);
}
