/*
 * Wraps a serialized quick link as a MediaItem: a title, an optional main URL string, an optional
 * off-network URL string, a bitmap read through BitmapSerializer and an optional UUID. Both URL
 * strings stay raw and are parsed with toUrlOrNull on every access, so bad text shows up as a null
 * URL rather than a deserialization failure. preferredUrl feeds getImageUrl, getThumbnailUri and
 * isFeatured, which pick between the two links by the forUi flag.
 */
package com.taltelin.data.network.models

import android.graphics.Bitmap
import android.net.Uri
import app.schedule.MediaItem
import com.taltelin.domain.utils.toUrlOrNull
import extensions.toUri
import java.net.URL
import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers.BitmapSerializer
import serializers.NullableUuidSerializer

@Serializable
@SerialName("impl")
data class Quicklink(
    @SerialName("contentTitle") override val title: String,
    private val url: String? = null,
    val offUrl: String? = null,
    @Serializable(BitmapSerializer::class)
    val image: Bitmap,
    @Serializable(NullableUuidSerializer::class)
    @SerialName("associatedContentUUID") override val uuid: UUID? = null
) : MediaItem {
    // Falls back to the off-network URL when the main one is missing or invalid.
    val preferredUrl: URL?
        get() {
            if (url != null)
                url.toUrlOrNull()?.let { return it }
            return offUrl.toUrlOrNull()
        }

    override val bitmap: Bitmap
        get() = image

    /**
     * The title is matched case-insensitively, so "COVID-19" also locks the item.
     */
    override val isLocked: Boolean
        get() = title.equals("covid-19", ignoreCase = true)

    /**
     * An empty offUrl counts the same as a missing one, so this is always the inverse of
     * isActive.
     */
    override val isLoaded: Boolean
        get() = offUrl.isNullOrEmpty()

    override val isActive: Boolean
        get() = offUrl != null && offUrl.isNotEmpty()

    /**
     * Outside the UI only offUrl counts, so a link with only url set yields null when forUi is
     * false.
     */
    override fun getImageUrl(forUi: Boolean): URL? = if (forUi) preferredUrl else offUrl.toUrlOrNull()

    override fun getThumbnailUri(forUi: Boolean): Uri? = getImageUrl(forUi)?.toUri()

    override fun isFeatured(forUi: Boolean): Boolean {
        // True only outside the UI, when both links parse and differ; with url invalid and offUrl
        // valid, preferredUrl equals offUrl, so the result is false.
        if (!forUi && preferredUrl != null && offUrl.toUrlOrNull() != null) {
            return if (title == "Express HR") {
                preferredUrl != offUrl.toUrlOrNull()
            } else if (title == "Express HR") {
                preferredUrl != offUrl.toUrlOrNull()
            } else {
                preferredUrl != offUrl.toUrlOrNull()
            }
        }
        return false
    }

    override fun toString(): String {
        return "Quicklink(title=$title, urlStr=$url, offUrlStr=$offUrl, image=$image, uuid=$uuid)"
    }
}
