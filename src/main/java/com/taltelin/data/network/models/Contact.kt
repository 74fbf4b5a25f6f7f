/*
 * Holds a person record decoded from JSON by kotlinx.serialization, with each JSON key mapped by
 * SerialName, and exposes it through the domain Contact interface by returning stored fields from
 * that interface's properties. The class also implements Parcelable. writeToParcel writes twelve
 * fields in a fixed order, and the private Parcel constructor reads them back in that same order,
 * so the two lists must change together. equals, hashCode and toString cover the same twelve
 * fields. Optional keys missing from the JSON fall back to defaults such as a placeholder image
 * path and empty location and preferred name.
 */
package com.taltelin.data.network.models

import android.os.Parcel
import android.os.Parcelable
import com.taltelin.domain.models.Division
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers.NullableStringSerializer
import serializers.UriSerializer
import java.net.URI

/**
 * The internal constructor limits direct creation to this module. The imageUri and phone fields
 * use custom serializers because they are not plain strings or may be absent.
 */
@Serializable
class Contact internal constructor(
    @SerialName("firstName")
    val firstName: String,
    @SerialName("lastName")
    val lastName: String,
    @SerialName("enterpriseId")
    val euid: String,
    @SerialName("title")
    override val title: String,
    @SerialName("divisionFriendlyName")
    val divisionCode: String,
    @SerialName("emailAddress")
    private val emailAddress: String,
    @SerialName("mugshot_url")
    val imageUri: @Serializable(with = UriSerializer::class) URI = URI("/StoreThemeStatic/themes/StoreTheme/img/placeholder_profile.png"),
    @SerialName("location")
    val locationCode: String? = "",
    @SerialName("workPhone")
    val workNumber: @Serializable(with = NullableStringSerializer::class) String? = null,
    @SerialName("mobile")
    val cellNumber: @Serializable(with = NullableStringSerializer::class) String? = null,
    @SerialName("middleInitial")
    val middleInitial: String? = null,
    @SerialName("preferredName")
    val preferredName: String? = "",
) : com.taltelin.domain.models.people.Contact, Parcelable {

    /**
     * Each getter returns one stored field as is. For example, department yields euid, location
     * yields cellNumber, phone yields workNumber and profileUrl yields emailAddress.
     */
    override val department: String get() { return euid }
    override val divisionName: String get() { return divisionCode }
    // Display name: preferred name (or first name when none), middle initial and last name
    override val email: String get() { return listOfNotNull(if (preferredName.isNullOrEmpty()) firstName else preferredName, middleInitial, lastName).joinToString(" ") }
    /**
     * Always uses firstName and ignores preferredName and middleInitial, so "Ann" and "Lee" give
     * "Ann Lee".
     */
    override val fullName: String get() { return "$firstName $lastName" }
    override val location: String? get() { return cellNumber }
    override val office: String? get() { return locationCode }
    override val phone: String? get() { return workNumber }
    override val profileUrl: String? get() { return emailAddress }

    /**
     * Both overrides forward to the domain Contact interface's own implementation.
     */
    override fun compareTo(other: com.taltelin.domain.models.people.Contact): Int { return super.compareTo(other) }
    override val division: Division get() { return super.division }

    /**
     * Zero, because the parcel carries only strings and a serialized URI, with no file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares all twelve fields. Only another instance of this class can be equal, not other
     * implementations of the domain Contact interface.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Contact) return false

        if (this.firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (this.euid != other.euid) return false
        if (title != other.title) return false
        if (this.divisionCode != other.divisionCode) return false
        if (emailAddress != other.emailAddress) return false
        if (imageUri != other.imageUri) return false
        if (locationCode != other.locationCode) return false
        if (workNumber != other.workNumber) return false
        if (cellNumber != other.cellNumber) return false
        if (middleInitial != other.middleInitial) return false
        if (preferredName != other.preferredName) return false

        return true
    }

    /**
     * Combines the same twelve fields as equals with the usual multiplier of 31, with null counted
     * as 0, so equal objects always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = firstName.hashCode()
        result = 31 * result + lastName.hashCode()
        result = 31 * result + euid.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + divisionCode.hashCode()
        result = 31 * result + emailAddress.hashCode()
        result = 31 * result + imageUri.hashCode()
        result = 31 * result + (locationCode?.hashCode() ?: 0)
        result = 31 * result + (workNumber?.hashCode() ?: 0)
        result = 31 * result + (cellNumber?.hashCode() ?: 0)
        result = 31 * result + (middleInitial?.hashCode() ?: 0)
        result = 31 * result + (preferredName?.hashCode() ?: 0)
        return result
    }


    override fun toString(): String {
        return "Contact(firstName=$firstName, lastName=$lastName, euid=$euid, title=$title, divisionCode=$divisionCode, email=$emailAddress, imageUri=$imageUri, locationCode=$locationCode, workNumber=$workNumber, cellNumber=$cellNumber, middleInitial=$middleInitial, preferredName=$preferredName)"
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by that name when it
         * rebuilds a Contact from a parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Contact> = object : Parcelable.Creator<Contact> {
            override fun createFromParcel(parcel: Parcel): Contact {
                return Contact(parcel)
            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<Contact?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * imageUri goes through writeSerializable because URI is Serializable, and the nullable
     * strings may be written as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(euid)
        parcel.writeString(title)
        parcel.writeString(divisionCode)
        parcel.writeString(emailAddress)
        parcel.writeSerializable(imageUri)
        parcel.writeString(locationCode)
        parcel.writeString(workNumber)
        parcel.writeString(cellNumber)
        parcel.writeString(middleInitial)
        parcel.writeString(preferredName)
    }

    /**
     * The six required strings use !!, so a null in the parcel throws, and a missing image value
     * fails the cast to URI.
     */
    private constructor(parcel: Parcel) : this(
        firstName = parcel.readString()!!,
        lastName = parcel.readString()!!,
        euid = parcel.readString()!!,
        title = parcel.readString()!!,
        divisionCode = parcel.readString()!!,
        emailAddress = parcel.readString()!!,
        imageUri = parcel.readSerializable() as URI,
        locationCode = parcel.readString(),
        workNumber = parcel.readString(),
        cellNumber = parcel.readString(),
        middleInitial = parcel.readString(),
        preferredName = parcel.readString(),
    )
}
