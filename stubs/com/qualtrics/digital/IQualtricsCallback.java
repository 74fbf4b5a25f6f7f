// Stand-in for the Qualtrics survey SDK's evaluation callback (not served).
package com.qualtrics.digital;

public interface IQualtricsCallback {

    void run(TargetingResult result);
}
