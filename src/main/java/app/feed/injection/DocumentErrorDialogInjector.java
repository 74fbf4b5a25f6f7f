/*
 * Hilt member-injection contract for DocumentErrorDialogFragment, called from
 * HiltDocumentErrorDialogFragment.onAttach.
 */
package app.feed.injection;

import com.taltelin.feed.dialogs.DocumentErrorDialogFragment;

public interface DocumentErrorDialogInjector {
    void injectDocumentErrorDialog(DocumentErrorDialogFragment documentErrorDialogFragment);
}
