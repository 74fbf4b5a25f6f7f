/*
 * Starts a search from the dialog's text field when the keyboard reports enter or the search
 * action. It hides the keyboard, then passes the dialog, its lifecycle scope and a new
 * SearchDialogFragment$onViewCreated$2$1 block to AnalyticsDialogFragment.launch.
 */
package com.taltelin.feed.dialogs;

import android.view.KeyEvent;
import android.widget.TextView;

import lifecycle.ScopeUtils;
import ui.ViewUtils;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchDialogFragment dialog;

    public SearchEditorActionListener(SearchDialogFragment searchDialogFragment) {
        this.dialog = searchDialogFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the enter key (IME_NULL, 0) and the search action (IME_ACTION_SEARCH, 3) start a search
        if (actionId != 0 && actionId != 3) {
            // Returning false leaves other actions, such as next or done, to the default handling.
            return false;
        }
        ViewUtils.hideKeyboard(textView);
        AnalyticsDialogFragment.launch(this.dialog, ScopeUtils.lifecycleScope(this.dialog),
                new SearchDialogFragment$onViewCreated$2$1(this.dialog, null));
        // Returning true tells the text view the action was consumed.
        return true;
    }
}
