/*
 * Component contract HiltAnalyticsDialog casts to for injecting ProfileDialogFragment members.
 */
package app.feed.injection;

import com.taltelin.feed.dialogs.ProfileDialogFragment;

public interface ProfileDialogInjector {
    public abstract void inject(ProfileDialogFragment fragment);
}
