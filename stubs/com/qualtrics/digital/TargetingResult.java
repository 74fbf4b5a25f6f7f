// Stand-in for the Qualtrics survey SDK's evaluation result (not served): only the members the app
// calls.
package com.qualtrics.digital;

public final class TargetingResult {

    private final String interceptID;
    private final TargetingResultStatus targetingResultStatus;

    public TargetingResult(String interceptID, TargetingResultStatus targetingResultStatus) {
        this.interceptID = interceptID;
        this.targetingResultStatus = targetingResultStatus;
    }

    /** Whether an intercept targets this user. */
    public boolean passed() {
        return targetingResultStatus == TargetingResultStatus.PASSED;
    }

    public String getInterceptID() {
        return interceptID;
    }

    public TargetingResultStatus getTargetingResultStatus() {
        return targetingResultStatus;
    }
}
