/*
 * Hilt member-injection contract that supplies dependencies to a ShareDialogFragment.
 */
package app.feed.injection;

import com.taltelin.feed.dialogs.ShareDialogFragment;

public interface ShareDialogInjector {
    void injectShareDialog(ShareDialogFragment shareDialogFragment);
}
