// Stand-in for the Qualtrics survey SDK's evaluation outcome (not served).
package com.qualtrics.digital;

public enum TargetingResultStatus {
    PASSED,
    NOT_TARGETED
}
