/*
 * Network model of a company executive, decoded from JSON through renamed keys and custom UUID and
 * URI serializers, and exposed through the domain Executive interface. The display name, bio and
 * photo URL are computed from the stored fields each time they are read. Equality, hashing and the
 * string form cover the same six constructor fields. Parcel support writes those fields in a fixed
 * order that the companion CREATOR must read back in exactly the same order.
 */
package com.taltelin.data.network.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers.UriSerializer
import serializers.UuidSerializer
import java.net.URI
import java.net.URL
import java.util.Objects
import java.util.UUID

@Serializable
class Executive(

    @Serializable(with = UuidSerializer::class)
    @SerialName(value = "contentUUID")
    override val id: UUID,

    val firstName: String,

    val lastName: String,

    @SerialName(value = "jobTitle")
    override val title: String,

    @SerialName(value = "topicCategories")
    val categories: List<String>,

    @Serializable(with = UriSerializer::class)
    @SerialName(value = "imageUrl")
    val imageUri: URI

) : com.taltelin.domain.models.people.Executive {

    /**
     * Joined with one space, so first name "A" and last name "B" give "A B"; an empty first name
     * leaves a leading space.
     */
    override val fullName: String
        get() = "$firstName $lastName"

    /**
     * The categories are joined with the default ", " separator, so ["Finance", "Retail"] gives
     * "Finance, Retail", and an empty list gives an empty string.
     */
    override val bio: String
        get() = categories.joinToString()

    // Content-manager paths are resolved against the feed endpoint; other URIs are used as they are
    override val photoUrl: URL
        get() = when {
            // Only the path is kept, so any host or query on the image URI is dropped; for
            // example, "/wps/wcm/myconnect/img/a.jpg" becomes the feed connect endpoint followed
            // by "img/a.jpg".
            imageUri.path.startsWith(prefix = "/wps/wcm/myconnect/") -> {
                val relativePath = imageUri.path.removePrefix("/wps/wcm/myconnect/")
                URL("https://api.store.example/v1/storeco/feed/connect/$relativePath")
            }

            else -> imageUri.toURL()
        }

    /**
     * Only the six constructor fields are compared, because the derived properties are computed
     * from them.
     */
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is Executive -> false
        else -> Objects.equals(id, other.id) &&
                Objects.equals(firstName, other.firstName) &&
                Objects.equals(lastName, other.lastName) &&
                Objects.equals(title, other.title) &&
                Objects.equals(categories, other.categories) &&
                Objects.equals(imageUri, other.imageUri)
    }

    /**
     * Folds the same six fields in the same order with multiplier 31, so objects that are equal
     * always hash equally.
     */
    override fun hashCode(): Int {
        var hash = id.hashCode()
        hash = hash * 31 + (firstName.hashCode())
        hash = hash * 31 + (lastName.hashCode())
        hash = hash * 31 + (title.hashCode())
        hash = hash * 31 + (categories.hashCode())
        hash = hash * 31 + (imageUri.hashCode())
        return hash
    }

    override fun toString(): String =
        "Executive(id=$id, firstName=$firstName, lastName=$lastName, title=$title, categories=$categories, imageUri=$imageUri)"

    override fun describeContents(): Int = 0

    /**
     * The write order must match the read order in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(id)
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(title)
        out.writeStringList(categories)
        out.writeSerializable(imageUri)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Executive> = object : Parcelable.Creator<Executive> {

            // The !! operators throw if a string was written as null, and the casts throw if the
            // serialized types differ.
            override fun createFromParcel(parcel: Parcel) =
                Executive(
                    id = parcel.readSerializable() as UUID,
                    firstName = parcel.readString()!!,
                    lastName = parcel.readString()!!,
                    title = parcel.readString()!!,
                    categories = parcel.createStringArrayList()!!,
                    imageUri = parcel.readSerializable() as URI
                )

            // Returns an array of nulls, which the parcel framework then fills.
            override fun newArray(size: Int): Array<Executive?> =
                Array(size) { null }
        }
    }

}
