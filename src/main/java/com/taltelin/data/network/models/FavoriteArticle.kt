/*
 * Holds one favorited article decoded from JSON and exposes it through the News interface. Several
 * JSON names are mapped onto differently named News properties: for example, summary comes from
 * teaser, sourceUrl from thumbnail, authors from topicCategories, and isActive from
 * availableOffNetwork. The same object can cross Android component boundaries as a Parcelable,
 * rebuilt by CREATOR from the fields that writeToParcel writes.
 */
package com.taltelin.data.network.models

import android.os.Parcel
import android.os.Parcelable
import app.schedule.DatedItem
import com.taltelin.domain.models.Division
import com.taltelin.domain.models.News
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serialization.InstantSerializer
import serializers.DivisionSerializer
import serializers.NullableUrlSerializer
import serializers.UuidSerializer
import java.net.URL
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.UUID

@Serializable
data class FavoriteArticle(
    @Serializable(with = UuidSerializer::class)
    override val uuid: UUID,
    @SerialName("contentTitle")
    override val title: String,
    private val teaser: String?,
    @Serializable(with = NullableUrlSerializer::class)
    private val thumbnail: URL?,
    @SerialName("publishedDate")
    @Serializable(with = InstantSerializer::class)
    private val publishTimestamp: Instant,
    @Serializable(with = DivisionSerializer::class)
    override val division: Division,
    val availableOffNetwork: Boolean
): News {
    /**
     * This is declared in the body, not the constructor, so CREATOR cannot pass it and an
     * unparcelled copy has null here.
     */
    private var topicCategories: List<String>? = null

    private var formatCategories: List<String>? = null


    override val isActive: Boolean
        get() = availableOffNetwork

    override val authors: List<String>?
        get() = topicCategories
    override val keywords: List<String>?
        get() = formatCategories
    override val url: URL
        get() = TODO("Not yet implemented")
    override val date: LocalDate
        get() = publishTimestamp.atZone(ZoneId.systemDefault()).toLocalDate()
    override val summary: String?
        get() = teaser
    override val sourceUrl: URL?
        get() = thumbnail

    override operator fun compareTo(other: DatedItem): Int = DatedItem.DatedItemComparator.compareByDate(this, other)

    override fun describeContents(): Int {
        return 0
    }

    // The category lists are not written to the parcel.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // These writes must stay in exactly the order CREATOR reads them back.
        out.writeSerializable(uuid)
        out.writeString(title)
        out.writeString(teaser)
        out.writeSerializable(thumbnail)
        out.writeSerializable(publishTimestamp)
        // Stored by name and restored with Division.valueOf, which throws if the name does not
        // match a constant.
        out.writeString(division.name)
        // A Boolean is stored as 1 or 0 and read back as nonzero.
        out.writeInt(if (availableOffNetwork) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavoriteArticle> = object : Parcelable.Creator<FavoriteArticle> {
            override fun createFromParcel(parcel: Parcel): FavoriteArticle {
                return FavoriteArticle(
                        parcel.readSerializable() as UUID,
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readSerializable() as URL?,
                        parcel.readSerializable() as Instant,
                        Division.valueOf(parcel.readString()!!),
                        (parcel.readInt() != 0)
                );
            }

            override fun newArray(size: Int): Array<FavoriteArticle?> = arrayOfNulls(size)
        }
    }
}
