/*
 * Click handler for the report-issue fragment: kind 0 calls the fragment's close action, and any
 * other kind calls its submit action.
 */
package app.feed.injection;

import android.view.View;

import com.taltelin.feed.dialogs.TapReportIssueFragment;

public final class ReportIssueClickListener implements View.OnClickListener {
    public final int kind;
    public final TapReportIssueFragment fragment;

    public ReportIssueClickListener(TapReportIssueFragment tapReportIssueFragment, int kind) {
        this.kind = kind;
        this.fragment = tapReportIssueFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects close. For example, kind 1 and kind 7 both submit.
        switch (this.kind) {
            case 0:
                com.dynatrace.android.callback.a_2.e(view);
                try {
                    TapReportIssueFragment.onCloseClicked(this.fragment);
                    com.dynatrace.android.callback.a_2.f();
                    return;
                } catch (Throwable th) {
                    com.dynatrace.android.callback.a_2.f();
                    throw th;
                }
            default:
                com.dynatrace.android.callback.a_2.e(view);
                try {
                    TapReportIssueFragment.onSubmitClicked(this.fragment);
                    com.dynatrace.android.callback.a_2.f();
                    return;
                } catch (Throwable th2) {
                    com.dynatrace.android.callback.a_2.f();
                    throw th2;
                }
        }
    }
}
