/*
 * Handles the two buttons of the report-issue screen, chosen by the action code. Code 0 opens a
 * system chooser to pick one or more images, which come back to the fragment under request code
 * 100. Any other code calls submitReport. Both branches are bracketed by a_2.e(view) and a_2.f(),
 * with f in a finally block so it runs even if the branch throws.
 */
package com.taltelin.feed.dialogs;

import android.content.Intent;
import android.view.View;

import com.dynatrace.android.callback.a_2;


public final class TapReportIssueClickListener implements View.OnClickListener {
    // 0 picks pictures, anything else submits the report
    public final int action;
    public final TapReportIssueFragment fragment;

    public TapReportIssueClickListener(TapReportIssueFragment tapReportIssueFragment, int action) {
        this.action = action;
        this.fragment = tapReportIssueFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                a_2.e(view);
                try {
                    Intent intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.setType("image/*");
                    intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                    // Request code 100 identifies the picked pictures in the result
                    this.fragment.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 100);
                    break;
                } finally {
                    a_2.f();
                }
            // Every non-zero code, not only 1, submits the report.
            default:
                a_2.e(view);
                try {
                    this.fragment.submitReport();
                    break;
                } finally {
                    a_2.f();
                }
        }
    }
}
