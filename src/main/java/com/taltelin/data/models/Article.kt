/*
 * Parcelable article model that implements the domain Article interface by mapping its members
 * onto its own constructor fields. The parcel constructor and writeToParcel must stay in the same
 * field order, because together they define the byte layout. Nullable objects and nullable
 * booleans are preceded by a 0/1 presence flag. Equality, hashing and toString all use the same
 * thirteen fields.
 */
package com.taltelin.data.models

import android.os.Parcel
import android.os.Parcelable
import com.taltelin.data.network.ApiService.UrlRewriter.normalizeConnectUri
import com.taltelin.data.network.models.content.HeroImage
import com.taltelin.data.network.models.content.VideoInfo
import com.taltelin.domain.models.Division
import com.taltelin.domain.models.RelatedResource
import java.net.URI
import java.time.LocalDate

class Article constructor(
    override val title: String,
    val author: String?,
    val published: LocalDate,
    val resources: List<RelatedResource>,
    override val division: Division,
    val body: String,
    val availableOffNetwork: Boolean,
    override val videoInfo: VideoInfo?,
    val heroImage: HeroImage?,
    val attachment: URI?,
    val isDisplayImage: Boolean?,
    val thumbnail: String?,
    var isContentExpired: Boolean
) : Parcelable, com.taltelin.domain.models.Article {

    /**
     * Reads values in exactly the order writeToParcel writes them. Inserting, removing or
     * reordering a field on one side only would misread every value after it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readSerializable() as LocalDate,
        parcel.readInt().let { size ->
            @Suppress("UNCHECKED_CAST")
            (ArrayList<RelatedResource?>(size).apply {
                repeat(size) { add(parcel.readParcelable(Article::class.java.classLoader)) }
            } as List<RelatedResource>)
        },
        Division.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt().takeIf { it != 0 }?.let { VideoInfo.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { HeroImage.CREATOR.createFromParcel(parcel) },
        parcel.readSerializable() as URI?,
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readInt() != 0
    ) {
    }

    /**
     * Several interface members read fields with different names. For example, isFeatured returns
     * isContentExpired and description returns thumbnail.
     */
    override val isFeatured: Boolean
        get() = isContentExpired

    override val description: String?
        get() = thumbnail

    override val summary: String?
        get() = author

    override val subtitle: String
        get() = body

    override val publishDate: LocalDate
        get() = published

    override val relatedResources: List<RelatedResource>
        get() = resources

    override val isActive: Boolean
        get() = availableOffNetwork

    override val pinned: Boolean?
        get() = isDisplayImage

    /**
     * True only when url gives a URI, which needs a non-null attachment.
     */
    override val isPromoted: Boolean
        get() = url != null

    /**
     * The URL is recomputed on every access by passing attachment through normalizeConnectUri. It
     * is null whenever attachment is null.
     */
    override val url: URI?
        get() = attachment?.let { normalizeConnectUri(it) }

    /**
     * Combines all thirteen fields with the multiplier 31, counting booleans as 1/0 and nulls as
     * 0. Because isContentExpired is a var and is included, changing it changes the hash.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + (author?.hashCode() ?: 0)
        result = 31 * result + published.hashCode()
        result = 31 * result + resources.hashCode()
        result = 31 * result + division.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + (if (availableOffNetwork) 1 else 0)
        result = 31 * result + (videoInfo?.hashCode() ?: 0)
        result = 31 * result + (heroImage?.hashCode() ?: 0)
        result = 31 * result + (attachment?.hashCode() ?: 0)
        result = 31 * result + (isDisplayImage?.hashCode() ?: 0)
        result = 31 * result + (thumbnail?.hashCode() ?: 0)
        result = 31 * result + (if (isContentExpired) 1 else 0)
        return result
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Article here names this class, not the domain interface, so other implementations of
        // that interface are never equal to this one.
        if (other !is Article) return false

        if (title != other.title) return false
        if (author != other.author) return false
        if (published != other.published) return false
        if (resources != other.resources) return false
        if (division != other.division) return false
        if (body != other.body) return false
        if (availableOffNetwork != other.availableOffNetwork) return false
        if (videoInfo != other.videoInfo) return false
        if (heroImage != other.heroImage) return false
        if (attachment != other.attachment) return false
        if (isDisplayImage != other.isDisplayImage) return false
        if (thumbnail != other.thumbnail) return false
        if (isContentExpired != other.isContentExpired) return false

        return true
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(author)
        // LocalDate and URI are written as Java serializables, which the reading side casts back.
        parcel.writeSerializable(published)
        parcel.writeInt(resources.size)
        for (resource in resources) {
            parcel.writeParcelable(resource, flags)
        }
        // Division is stored by constant name and restored with valueOf, so an unknown name throws
        // when it is read.
        parcel.writeString(division.name)
        parcel.writeString(body)
        parcel.writeInt(if (availableOffNetwork) 1 else 0)
        if (videoInfo == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            videoInfo.writeToParcel(parcel, flags)
        }
        if (heroImage == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            heroImage.writeToParcel(parcel, flags)
        }
        parcel.writeSerializable(attachment)
        if (isDisplayImage == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDisplayImage) 1 else 0)
        }
        parcel.writeString(thumbnail)
        parcel.writeInt(if (isContentExpired) 1 else 0)
    }

    /**
     * The companion is named CREATOR so that Parcelable machinery finds it as the class's static
     * CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<Article> {
        override fun createFromParcel(parcel: Parcel): Article {
            return Article(parcel)
        }

        override fun newArray(size: Int): Array<Article?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString() : String {
        return "Article(title=$title, author=$author, published=$published, resources=$resources, division=$division, body=$body, availableOffNetwork=$availableOffNetwork, videoInfo=$videoInfo, heroImage=$heroImage, attachment=$attachment, isDisplayImage=$isDisplayImage, thumbnail=$thumbnail, isContentExpired=$isContentExpired)"
    }
}
