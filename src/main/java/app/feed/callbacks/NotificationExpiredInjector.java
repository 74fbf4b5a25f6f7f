/*
 * Single-method contract taking a NotificationExpiredFragment, shaped like the other injector
 * interfaces here.
 */
package app.feed.callbacks;

import com.taltelin.feed.fragments.NotificationExpiredFragment;

public interface NotificationExpiredInjector {
    void injectNotificationExpired(NotificationExpiredFragment notificationExpiredFragment);
}
