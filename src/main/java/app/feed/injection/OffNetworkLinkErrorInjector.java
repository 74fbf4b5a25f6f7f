/*
 * Declares the component call that injects an OffNetworkLinkErrorDialogFragment's members.
 */
package app.feed.injection;

import com.taltelin.feed.dialogs.OffNetworkLinkErrorDialogFragment;

public interface OffNetworkLinkErrorInjector {
    public abstract void inject(OffNetworkLinkErrorDialogFragment fragment);
}
