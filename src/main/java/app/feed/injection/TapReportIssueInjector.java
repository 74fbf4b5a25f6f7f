/*
 * Component contract whose inject, taking no fragment, HiltTapReportIssueBottomSheet calls.
 */
package app.feed.injection;

public interface TapReportIssueInjector {
    public abstract void inject();
}
