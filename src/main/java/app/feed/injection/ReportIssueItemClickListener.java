/*
 * Dropdown item listener that hands the report-issue fragment the text view and the chosen
 * position when an issue type is picked.
 */
package app.feed.injection;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import com.taltelin.feed.dialogs.TapReportIssueFragment;

public final class ReportIssueItemClickListener implements AdapterView.OnItemClickListener {
    public final TapReportIssueFragment fragment;
    public final AutoCompleteTextView textView;

    public ReportIssueItemClickListener(TapReportIssueFragment tapReportIssueFragment, AutoCompleteTextView autoCompleteTextView) {
        this.fragment = tapReportIssueFragment;
        this.textView = autoCompleteTextView;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i10, long j10) {
        com.dynatrace.android.callback.a_2.h(view);
        try {
            // i10 is the adapter position of the clicked row and is passed through unchanged. The
            // row id j10 is not used.
            TapReportIssueFragment.onIssueTypeSelected(this.fragment, this.textView, i10);
        } finally {
            // The finally block calls i on every exit after h, including when the selection
            // handler throws.
            com.dynatrace.android.callback.a_2.i();
        }
    }
}
