/*
 * Hilt member-injection contract for ErrorDialogFragment, called from
 * HiltErrorDialogFragment.onAttach.
 */
package app.feed.injection;

import com.taltelin.feed.dialogs.ErrorDialogFragment;

public interface ErrorDialogInjector {
    void injectErrorDialog(ErrorDialogFragment errorDialogFragment);
}
