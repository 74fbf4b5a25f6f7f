/*
 * Deserialized resource record that maps API field names onto the domain Resource interface and
 * can also be passed through an Android Parcel. Most interface properties just expose a renamed
 * field. isActive is derived from the off-network availability string, and uri prefers attachment
 * over file before normalizing through ApiService. writeToParcel and CREATOR must handle the
 * thirteen values in the same order, because a Parcel carries no field names.
 */
package com.taltelin.data.network.models

import android.os.Parcel
import android.os.Parcelable
import app.schedule.DatedItem
import com.taltelin.data.network.ApiService
import java.net.URI
import java.net.URL
import java.time.LocalDate
import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serialization.LocalDateSerializer
import serializers.NullableUrlSerializer
import serializers.NullableUuidSerializer
import serializers.UriSerializer

@Serializable
data class Resource(
    @Serializable(NullableUuidSerializer::class) override val uuid: UUID?,
    override val title: String,
    @Serializable(LocalDateSerializer::class)
    @SerialName("publishDate") val published: LocalDate,
    val teaser: String,
    @SerialName("department_category") val tag: String,
    @Serializable(NullableUrlSerializer::class) val url: URL? = null,
    @Serializable(UriSerializer::class) val attachment: URI? = null,
    @Serializable(UriSerializer::class) @SerialName("related_resource_file") val file: URI? = null,
    @SerialName("availableOffNetwork") val availableOffNetworkString: String,
    val topic: String?,
    val division: String?,
    val departmentName: String?,
    override val format: String?
) : com.taltelin.domain.models.Resource {
    override val headline: String?
        get() = departmentName

    override val description2: String?
        get() = division

    override val date: LocalDate
        get() = published

    /**
     * Only a case-insensitive "yes" counts, so "Yes" is active while any other text, including
     * "true" or an empty string, is not.
     */
    override val isActive: Boolean
        get() = availableOffNetworkString.equals("yes", ignoreCase = true)

    override val description: String
        get() = teaser

    override val link: String?
        get() = topic

    /**
     * attachment wins when both are set, and file is used only when attachment is null. When both
     * are missing the result is null, and normalizeConnectUri is not called.
     */
    override val uri: URI?
        get() = (attachment ?: file)?.let { ApiService.normalizeConnectUri(it) }

    override fun toString(): String {
        return "Resource(uuid=$uuid, title=$title, published=$published, teaser=$teaser, tag=$tag, url=$url, attachment=$attachment, file=$file, availableOffNetworkString=$availableOffNetworkString, topic=$topic, division=$division, departmentName=$departmentName, format=$format)"
    }

    /**
     * Uses the interface's default ordering unchanged.
     */
    override fun compareTo(other: DatedItem): Int = super.compareTo(other)

    override fun describeContents(): Int = 0

    /**
     * Values are written in constructor order. UUID, LocalDate, URL and URI go through Java
     * serialization, and the nullable strings are written as they are.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(uuid)
        out.writeString(title)
        out.writeSerializable(published)
        out.writeString(teaser)
        out.writeString(tag)
        out.writeSerializable(url)
        out.writeSerializable(attachment)
        out.writeSerializable(file)
        out.writeString(availableOffNetworkString)
        out.writeString(topic)
        out.writeString(division)
        out.writeString(departmentName)
        out.writeString(format)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Resource> = object : Parcelable.Creator<Resource> {
            // Reads back in exactly the order writeToParcel wrote. The !! on title, teaser, tag
            // and availableOffNetworkString throws if those slots hold null, and so does the
            // non-null LocalDate cast. topic, division, departmentName and format may be null.
            override fun createFromParcel(parcel: Parcel): Resource = Resource(
                parcel.readSerializable() as UUID?,
                parcel.readString()!!,
                parcel.readSerializable() as LocalDate,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as URL?,
                parcel.readSerializable() as URI?,
                parcel.readSerializable() as URI?,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<Resource?> = Array(size) { null }
        }
    }
}
