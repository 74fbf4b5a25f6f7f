/*
 * Component contract HiltWhatsNewDialog casts to for injecting WhatsNewDialogFragment members.
 */
package app.feed.injection;

import com.taltelin.feed.dialogs.WhatsNewDialogFragment;

public interface WhatsNewInjector {
    public abstract void inject(WhatsNewDialogFragment fragment);
}
