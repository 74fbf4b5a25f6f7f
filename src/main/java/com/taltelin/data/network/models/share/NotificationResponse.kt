/*
 * Exposes a decoded notification list as a MediaResourceGroup: the notifications are its
 * resources, and the unread count string is its name.
 */
package com.taltelin.data.network.models.share

import kotlinx.serialization.Serializable
import media.resource.MediaResourceGroup

@Serializable
data class NotificationResponse(
    val euid: String,
    val userNotifications: List<Notification>? = null,
    val unreadCount: String? = null,
) : MediaResourceGroup {
    override val name: String? get() {
        return unreadCount
    }

    override val resources: List<Notification>? get() {
        return userNotifications
    }
}
