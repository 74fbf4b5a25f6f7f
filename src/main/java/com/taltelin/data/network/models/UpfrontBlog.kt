/*
 * Deserializes a blog entry from JSON into the News model and lets it travel between Android
 * components as a Parcelable. The JSON field names are mapped by SerialName, and UUID, Instant,
 * Division and URL values are decoded by custom serializers. News members such as authors,
 * keywords, date, summary and sourceUrl are derived from the stored fields rather than stored
 * themselves. The parcel format depends on writeToParcel and createFromParcel reading and writing
 * the same fields in the same order.
 */
package com.taltelin.data.network.models

import android.os.Parcel
import android.os.Parcelable
import app.schedule.DatedItem
import com.taltelin.data.network.ApiService
import com.taltelin.domain.models.Division
import com.taltelin.domain.models.News
import java.net.URL
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serialization.InstantSerializer
import serializers.NullableDivisionSerializer
import serializers.NullableUrlSerializer
import serializers.NullableUuidSerializer

@Serializable
class UpfrontBlog(
    @Serializable(with = NullableUuidSerializer::class)
    @SerialName("contentUUID")
    override val uuid: UUID?,
    @SerialName("contentTitle")
    override val title: String,
    @Serializable(with = InstantSerializer::class)
    @SerialName("publishDate")
    val publishedInstant: Instant,
    @Serializable(with = NullableDivisionSerializer::class)
    @SerialName("division")
    override val division: Division? = Division.Corporate,
    @SerialName("topicCategories")
    val topicCategories: List<String>?, // this has authors
    @SerialName("formatCategories")
    val formatCategories: List<String>?, // this is keywords
    @Serializable(with = NullableUrlSerializer::class)
    @SerialName("thumbnail")
    val thumbnail: URL?,
    @Serializable(with = NullableUrlSerializer::class)
    @SerialName("video")
    val videoThumbnail: URL?,
    @SerialName("teaser")
    val teaser: String,
    @SerialName("availableOffNetwork")
    val availableOffNetwork: Boolean

) : News, Parcelable, Comparable<DatedItem> {
    override val authors: List<String>?
        get() = topicCategories

    override val keywords: List<String>?
        get() = formatCategories

    /**
     * Ordering is delegated to the shared date comparator, so a blog sorts against any DatedItem
     * by its date.
     */
    override fun compareTo(other: DatedItem): Int {
        return DatedItem.DatedItemComparator.compareByDate(this, other)
    }

    /**
     * The conversion uses the device's default time zone, so an instant close to midnight can fall
     * on different calendar days on devices in different zones.
     */
    override val date: LocalDate
        get() = publishedInstant.atZone(ZoneId.systemDefault()).toLocalDate()
    override val isActive: Boolean
        get() = availableOffNetwork
    override val summary: String
        get() = teaser
    /**
     * The thumbnail is used when present. Only when it is null does the video URL get used, passed
     * through rewriteKtvUrl first. The result is null when both are null.
     */
    override val sourceUrl: URL?
        get() =  this.thumbnail ?: this.videoThumbnail?.let { ApiService.UrlRewriter.rewriteKtvUrl(it) }
    /**
     * A blog entry has no url of its own; callers get a link through sourceUrl instead.
     */
    override val url: URL?
        get() = null

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the read order in createFromParcel; adding, removing or reordering a
     * field on one side without the other corrupts every field after it.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(uuid)
        out.writeString(title)
        out.writeSerializable(publishedInstant)
        // The nullable division is written as a presence flag, 0 or 1, followed by the enum name
        // only when the flag is 1.
        if (division == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(division.name)
        }
        // A null list is written so that createStringArrayList reads it back as null rather than
        // as an empty list.
        out.writeStringList(topicCategories)
        out.writeStringList(formatCategories)
        out.writeSerializable(thumbnail)
        out.writeSerializable(videoThumbnail)
        out.writeString(teaser)
        // The Boolean travels as an Int, 1 for true and 0 for false, and is read back as any
        // nonzero value meaning true.
        out.writeInt(if (availableOffNetwork) 1 else 0)
    }

    /**
     * Equality covers all ten constructor fields, so two entries with the same uuid but different
     * text are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpfrontBlog) return false

        if (uuid != other.uuid) return false
        if (title != other.title) return false
        if (publishedInstant != other.publishedInstant) return false
        if (division != other.division) return false
        if (topicCategories != other.topicCategories) return false
        if (formatCategories != other.formatCategories) return false
        if (thumbnail != other.thumbnail) return false
        if (videoThumbnail != other.videoThumbnail) return false
        if (teaser != other.teaser) return false
        if (availableOffNetwork != other.availableOffNetwork) return false

        return true
    }

    /**
     * The usual 31-multiplier fold over the same fields that equals compares. Nullable values add
     * 0 when they are null.
     */
    override fun hashCode(): Int {
        var result = uuid?.hashCode() ?: 0
        result = 31 * result + title.hashCode()
        result = 31 * result + publishedInstant.hashCode()
        result = 31 * result + (division?.hashCode() ?: 0)
        result = 31 * result + topicCategories.hashCode()
        result = 31 * result + formatCategories.hashCode()
        result = 31 * result + thumbnail.hashCode()
        result = 31 * result + videoThumbnail.hashCode()
        result = 31 * result + teaser.hashCode()
        result = 31 * result + if (availableOffNetwork) 1 else 0
        return result
    }

    override fun toString(): String {
        return "UpfrontBlog(uuid=$uuid, title=$title, publishedInstant=$publishedInstant, division=$division, topicCategories=$topicCategories, formatCategories=$formatCategories, thumbnail=$thumbnail, videoThumbnail=$videoThumbnail, teaser=$teaser, availableOffNetwork=$availableOffNetwork)"
    }

    /**
     * Android finds the Parcelable factory through a static field named CREATOR, which naming the
     * companion object this way provides.
     */
    companion object CREATOR : Parcelable.Creator<UpfrontBlog> {
        override fun createFromParcel(parcel: Parcel): UpfrontBlog {
            return UpfrontBlog(
                parcel.readSerializable() as UUID?,
                parcel.readString()!!,
                parcel.readSerializable() as Instant,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // valueOf throws IllegalArgumentException if the parceled name matches no
                    // Division constant.
                    Division.valueOf(parcel.readString()!!)
                },
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.readSerializable() as URL?,
                parcel.readSerializable() as URL?,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        /**
         * The array is created filled with nulls for the Parcelable framework to populate.
         */
        override fun newArray(size: Int): Array<UpfrontBlog?> {
            return arrayOfNulls(size)
        }
    }

}
