/*
 * Models a quick-link search result with a title, a primary url, an alternate offUrl and an
 * optional uuid. The serializer decodes SearchQuickLinkXml and converts its entries leniently, so
 * absent or bad values become null or an empty title instead of failing. getUri picks one of the
 * two URLs and converts it to an Android Uri. The Parcelable pair carries the four fields in a
 * fixed order.
 */
package com.taltelin.data.network.models.search

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.taltelin.domain.utils.toUrlOrNull
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import extensions.toUri
import java.net.URL
import java.util.UUID

@Serializable(with = SearchQuickLink.Companion.QuickLinkSerializer::class)
class SearchQuickLink(
    override val title: String,
    override val url: URL?,
    val offUrl: URL?,
    val uuid: UUID?
) : com.taltelin.domain.models.search.SearchQuickLink {
    /**
     * True when the title contains "covid-19" in any letter case, e.g. "COVID-19 Updates".
     */
    override val isFeatured
        get() = title.contains("covid-19", true)

    /**
     * True only when both URLs are present, strict is false and the two URLs differ by URL.equals;
     * a link with just one URL is never enabled.
     */
    override fun isEnabled(strict: Boolean) = when {
        url == null -> false
        offUrl == null -> false
        strict -> false
        else -> url != offUrl
    }

    /**
     * With preferUrl, url is used and offUrl is the fallback. Without it, only offUrl is used, so
     * a link with a url but no offUrl gives null.
     */
    private fun getUrl(preferUrl: Boolean) = if (preferUrl) url ?: offUrl else offUrl

    override fun getUri(preferUrl: Boolean): Uri? = getUrl(
        preferUrl = preferUrl
    )?.toUri()

    /**
     * Equality and the hash below cover all four fields, with nulls hashed as 0, so equal links
     * hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchQuickLink) return false

        if (title != other.title) return false
        if (url != other.url) return false
        if (offUrl != other.offUrl) return false
        if (uuid != other.uuid) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (offUrl?.hashCode() ?: 0)
        result = 31 * result + (uuid?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SearchQuickLink(title=$title, url=$url, offUrl=$offUrl, uuid=$uuid)"
    }

    class QuickLinkCreator : Parcelable.Creator<SearchQuickLink> {
        override fun newArray(size: Int): Array<SearchQuickLink?> {
            return arrayOfNulls(size = size)
        }

        /**
         * Reads the fields in writeToParcel's order. The URLs and uuid come back through Java
         * serialization and may be null, while a null title throws at !!.
         */
        override fun createFromParcel(source: Parcel): SearchQuickLink {
            return SearchQuickLink(
                title = source.readString()!!,
                url = source.readSerializable() as java.net.URL?,
                offUrl = source.readSerializable() as java.net.URL?,
                uuid = source.readSerializable() as java.util.UUID?
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The title is written as a string and the rest through writeSerializable, which accepts null.
     * The order must match createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeSerializable(url)
        dest.writeSerializable(offUrl)
        dest.writeSerializable(uuid)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<SearchQuickLink> = QuickLinkCreator()

        @Suppress("unused")
        object QuickLinkSerializer : KSerializer<SearchQuickLink> {
            // Uses SearchQuickLinkXml's descriptor because that is the type deserialize decodes.
            override val descriptor = SearchQuickLinkXml.serializer().descriptor

            // A missing title becomes an empty string. The uuid is trimmed before parsing. A
            // present but blank or malformed uuid gives null, as does an absent one.
            override fun deserialize(decoder: Decoder): SearchQuickLink {
                val xml = decoder.decodeSerializableValue(SearchQuickLinkXml.serializer())

                return run {
                    SearchQuickLink(
                        title = xml.propertyMap["google:title"] ?: "",
                        url = xml.propertyMap["url"].toUrlOrNull(),
                        offUrl = xml.propertyMap["offurl"].toUrlOrNull(),
                        uuid = xml.propertyMap["searchcontrollableuuid"]
                            ?.trim()
                            ?.let(
                                block = {
                                    try {
                                        UUID.fromString(it)
                                    } catch (e: IllegalArgumentException) {
                                        null
                                    }
                                }
                            )
                    )
                }
            }

            // Decode-only: encoding throws UnsupportedOperationException.
            override fun serialize(encoder: Encoder, value: SearchQuickLink) =
                throw UnsupportedOperationException()
        }
    }
}
