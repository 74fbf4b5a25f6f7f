/*
 * Data-layer related resource that implements the domain RelatedResource interface and can travel
 * through Android Parcels. The domain description and uri are served from teaser and documentUri.
 * writeToParcel and the nested creator must keep the same field order, since a Parcel is read back
 * by position.
 */
package com.taltelin.data.models

import android.os.Parcel
import android.os.Parcelable
import java.net.URI
import java.net.URL

data class RelatedResource(override val title: String, val teaser: String, val documentUri: URI?,
                           val url: URL?) : com.taltelin.domain.models.RelatedResource, Parcelable {
    override val description: String get() = teaser
    override val uri: URI? get() = documentUri

    override fun describeContents() = 0

    class RelatedResourceCreator : Parcelable.Creator<RelatedResource> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Reads title, teaser, document URI and URL in the exact order writeToParcel writes
            // them.
            RelatedResource(
                readString()!!, readString()!!,
                readSerializable() as URI?, readSerializable() as URL?
            )
        }

        override fun newArray(size: Int): Array<RelatedResource?> = arrayOfNulls(size)
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(title)
        writeString(teaser)
        writeSerializable(documentUri)
        writeSerializable(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RelatedResource> = RelatedResourceCreator()
    }
}
