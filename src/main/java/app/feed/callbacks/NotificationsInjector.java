/*
 * Single-method contract taking a NotificationsFragment, shaped like the other injector interfaces
 * here.
 */
package app.feed.callbacks;

import com.taltelin.feed.fragments.NotificationsFragment;

public interface NotificationsInjector {
    void injectNotifications(NotificationsFragment notificationsFragment);
}
