/*
 * Serves as one click listener for several dialog fragments, with the action code given at
 * construction choosing the branch. Each branch casts the stored fragment to the expected type,
 * then either dismisses it or calls that fragment's button handler. Every branch brackets its work
 * with a_2.e(view) before and a_2.f() in a finally block, so f runs even when the handler throws.
 */
package com.taltelin.feed.dialogs;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.dynatrace.android.callback.a_2;
import com.taltelin.feed.viewmodels.WhatsNewViewModel;


public final class DialogClickListener implements View.OnClickListener {
    // Selects which dialog's click handling runs
    public final int action;
    public final DialogFragment fragment;

    public DialogClickListener(DialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The cast in each branch requires the fragment type to match its action code. A mismatch,
        // such as action 1 with a ProfileDialogFragment, throws ClassCastException.
        switch (this.action) {
            case 0:
                ScheduleCalendarDayDialogFragment fragment = (ScheduleCalendarDayDialogFragment) this.fragment;
                a_2.e(view);
                try {
                    fragment.dismiss();
                    // The break inside try still runs the finally block before leaving the switch,
                    // so no case falls through into the next.
                    break;
                } finally {
                    a_2.f();
                }
            case 1:
                DocumentErrorDialogFragment fragment2 = (DocumentErrorDialogFragment) this.fragment;
                a_2.e(view);
                try {
                    fragment2.dismiss();
                    break;
                } finally {
                    a_2.f();
                }
            case 2:
                ProfileDialogFragment fragment3 = (ProfileDialogFragment) this.fragment;
                a_2.e(view);
                try {
                    fragment3.dismiss();
                    break;
                } finally {
                    a_2.f();
                }
            case 3:
                ShareDialogFragment fragment4 = (ShareDialogFragment) this.fragment;
                a_2.e(view);
                try {
                    ShareDialogFragment.onButtonClicked(fragment4);
                    break;
                } finally {
                    a_2.f();
                }
            case 4:
                TapReportIssueFragment fragment5 = (TapReportIssueFragment) this.fragment;
                a_2.e(view);
                try {
                    TapReportIssueFragment.onButtonClicked(fragment5);
                    break;
                } finally {
                    a_2.f();
                }
            // Any code outside 0 to 4, such as 5 or -1, is handled as the What's New dialog.
            default:
                WhatsNewDialogFragment fragment6 = (WhatsNewDialogFragment) this.fragment;
                a_2.e(view);
                try {
                    // Calls whatsNewDisplayed on the view model taken from this fragment's own
                    // ViewModelProvider, before the dialog is dismissed.
                    new ViewModelProvider(fragment6).get(WhatsNewViewModel.class).whatsNewDisplayed();
                    fragment6.dismiss();
                    break;
                } finally {
                    a_2.f();
                }
        }
    }
}
