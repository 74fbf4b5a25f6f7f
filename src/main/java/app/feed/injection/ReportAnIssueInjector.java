/*
 * Component contract HiltReportAnIssueDialog casts to for injecting ReportAnIssueFragment.
 */
package app.feed.injection;

import com.taltelin.feed.dialogs.ReportAnIssueFragment;

public interface ReportAnIssueInjector {
    public abstract void inject(ReportAnIssueFragment fragment);
}
