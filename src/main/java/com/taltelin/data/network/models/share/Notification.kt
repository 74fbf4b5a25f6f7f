/*
 * Adapts a decoded notification to the MediaResource interface by mapping its fields onto that
 * interface's properties. Id, uri, url and label are all derived from contentPath through pattern
 * checks, and each gives null when its check fails or contentPath is null. The other properties
 * each return one raw field unchanged, such as sender as fileName and updated as checksum. Nothing
 * is cached, so every read re-runs its check.
 */
package com.taltelin.data.network.models.share

import com.taltelin.data.network.ApiService
import kotlinx.serialization.Serializable
import media.resource.MediaResource
import java.net.URI
import java.net.URISyntaxException
import java.net.URL

/**
 * Only type is required when decoding; every other field defaults to null if its key is absent.
 */
@Serializable
data class Notification(
    override val type: String,
    val sender: String? = null,
    val titleMessage: String? = null,
    val displayMessage: String? = null,
    val profileDisplayMessage: String? = null,
    val feedbackMessage: String? = null,
    val storeName: String? = null,
    val contentTitle: String? = null,
    val contentPath: String? = null,
    val updated: String? = null
) : MediaResource {
    // The content path is only an id when it is a UUID.
    override val id: String? get() {
        // A path of 8-4-4-4-12 hex digits in either case, such as
        // 123e4567-e89b-12d3-a456-426614174000, is returned whole; anything else gives null.
        return contentPath.takeIf { it?.matches("^[A-Fa-f0-9]{8}-[A-Fa-f0-9]{4}-[A-Fa-f0-9]{4}-[A-Fa-f0-9]{4}-[A-Fa-f0-9]{12}$".toRegex()) == true }
    }

    // Only content paths on the connect portal are resolved to a URI.
    override val uri: URI? get() {
        return if (contentPath?.contains("/wps/wcm/myconnect") == true) {
            // A malformed path gives null.
            try {
                ApiService.UrlRewriter.normalizeConnectUri(URI(contentPath))
            } catch (e: URISyntaxException) {
                null
            }
        } else null
    }

    override val url: URL? get() {
        return if (contentPath?.matches("((https|http)://)((\\w|-)+)(([.]|[/])((\\w|-)+))+".toRegex()) == true) {
            URL(contentPath)
        } else null
    }

    override val fileName: String? get() {
        return sender
    }

    override val checksum: String? get() {
        return updated
    }

    override val description: String? get() {
        return storeName
    }

    override val label: String? get() {
        // A path containing "urile=" is returned whole as the label.
        return if (contentPath?.contains("urile=") == true) {
            contentPath
        } else null
    }

    override val cachePath: String? get() {
        return titleMessage
    }

    override val sizeText: String? get() {
        return contentTitle
    }

    override val locale: String? get() {
        return displayMessage
    }
}
