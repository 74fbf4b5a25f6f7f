/*
 * Holds one video entry that kotlinx.serialization decodes from JSON and Android passes between
 * components as a Parcelable. It also implements the domain VideoInfo, building its playback URL
 * from the program id and the first associated content id. Each nested type writes only its own
 * fields to a Parcel. The outer writeToParcel calls them in a fixed order, and the outer CREATOR
 * reads them back with the nested CREATORs in that same order.
 */
package com.taltelin.data.network.models.content

import a1.Preconditions
import android.os.Parcel
import android.os.Parcelable
import serializers.UrlSerializer
import java.net.URL
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys differ from the property names: "identifier" fills programId and "videoList" fills
 * subIds.
 */
@Serializable
data class VideoInfo(
    @SerialName("identifier")
    val programId: String,
    @SerialName("videoList")
    val subIds: List<AssociatedContent>,
    @SerialName("thumbnails")
    val thumbnails: ThumbnailInfo
) : Parcelable, com.taltelin.domain.models.VideoInfo {

    // Thumbnail path on the API host, without the first two segments of the original path
    val thumbnailUrl: URL
        get() = URL("https://api.grocer.example/v1/grocerco/feed/ktv/${thumbnails.defaultThumbnailUrls.defaultUrl.path.split("/").drop(2).joinToString("/")}")

    /**
     * Only the first entry of subIds is used, and first() throws NoSuchElementException if the
     * list is empty. The flag chooses which of the two URL shapes is built.
     */
    override val url: URL
        get() {
            return if (Preconditions.useQumuCloud) {
                URL("https://media.grocer.example/view/$programId?contentAssocId=${subIds.first().identifier}&autoplay=false&titlebar=true")
            } else {
                URL("https://feed-cdc.grocer.example/viewerportal/ktv/,DanaInfo=ktv.grocer.example+embed.vp?programId=$programId&contentAssocId=${subIds.first().identifier}&autoplay=false&titlebar=true")
            }
        }

    override fun describeContents(): Int = 0

    /**
     * The write order is programId, the item count, each item, then the thumbnails.
     * createFromParcel must read them in exactly this order, or later fields are misread.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(programId)
        // The count goes before the items so the reader knows how many AssociatedContent records
        // follow. With a count of zero, the list is rebuilt empty.
        writeInt(subIds.size)
        subIds.forEach { it.writeToParcel(out, flags) }
        thumbnails.writeToParcel(out, flags)
    }

    @Serializable
    data class AssociatedContent(
        @SerialName("identifier")
        val identifier: String
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(identifier)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AssociatedContent> = object : Parcelable.Creator<AssociatedContent> {
                // readString()!! throws NullPointerException if the parcel holds a null string at
                // this position.
                override fun createFromParcel(parcel: Parcel) = AssociatedContent(parcel.readString()!!)

                override fun newArray(i: Int): Array<AssociatedContent?> = arrayOfNulls(i)
            }
        }
    }

    @Serializable
    data class ThumbnailInfo(
        @SerialName("defaultThumbnailUrls")
        val defaultThumbnailUrls: DefaultThumbnails
    ) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * ThumbnailInfo adds no bytes of its own, so its parcel layout is the same as that of
         * DefaultThumbnails.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            defaultThumbnailUrls.writeToParcel(out, flags)
        }

        @Serializable
        data class DefaultThumbnails(
            @SerialName("default")
            @Serializable(UrlSerializer::class)
            val defaultUrl: URL
        ) : Parcelable {

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                // The URL is stored as a java.io.Serializable object and recovered by the cast in
                // createFromParcel below.
                out.writeSerializable(defaultUrl)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<DefaultThumbnails> = object : Parcelable.Creator<DefaultThumbnails> {
                    override fun createFromParcel(parcel: Parcel) = DefaultThumbnails(parcel.readSerializable() as URL)

                    override fun newArray(i: Int): Array<DefaultThumbnails?> = arrayOfNulls(i)
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ThumbnailInfo> = object : Parcelable.Creator<ThumbnailInfo> {
                // This reuses the DefaultThumbnails reader, which matches the delegating
                // writeToParcel above.
                override fun createFromParcel(parcel: Parcel) = ThumbnailInfo(DefaultThumbnails.CREATOR.createFromParcel(parcel))

                override fun newArray(i: Int): Array<ThumbnailInfo?> = arrayOfNulls(i)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoInfo> = object : Parcelable.Creator<VideoInfo> {
            override fun createFromParcel(parcel: Parcel): VideoInfo {
                val programId = parcel.readString()!!
                val subIds = mutableListOf<AssociatedContent>()
                // The stored count sets how many items are read. Each createFromParcel call
                // advances the parcel position, so the thumbnails are read next.
                repeat(parcel.readInt()) {
                    subIds.add(AssociatedContent.CREATOR.createFromParcel(parcel))
                }
                val thumbnails = ThumbnailInfo.CREATOR.createFromParcel(parcel)
                return VideoInfo(programId, subIds, thumbnails)
            }

            override fun newArray(i: Int): Array<VideoInfo?> = arrayOfNulls(i)
        }
    }
}
