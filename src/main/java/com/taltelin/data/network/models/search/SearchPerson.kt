/*
 * Holds one person search result, decoded from a SearchResultXml record and moved between Android
 * components as a Parcelable. PersonSerializer reads the raw property map, requiring and trimming
 * the mandatory entries and blank-filtering the optional ones. The domain properties then read
 * straight from those fields, while fullName and displayName are assembled on each access.
 * writeToParcel and PersonCreator carry all fourteen fields as strings in one fixed order, which
 * both must share.
 */
package com.taltelin.data.network.models.search

import android.os.Parcel
import android.os.Parcelable
import com.taltelin.domain.utils.nullIfBlank
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = SearchPerson.Companion.PersonSerializer::class)
class SearchPerson(
    val euid: String,
    private val kodsid: String?,
    override val lastName: String,
    override val firstName: String,
    private val initials: String?,
    override val title: String,
    val divisionCode: String,
    override val email: String,
    val locationCode: String,
    private val store: String,
    val cellNumber: String?,
    val workNumber: String?,
    private val middleInitial: String?,
    val preferredName: String?
) : com.taltelin.domain.models.search.SearchPerson() {
    /**
     * This and the single-field overrides below read a constructor field with no conversion; which
     * field backs each domain property is decided here, not in the decoder.
     */
    override val department: String
        get() = euid

    override val office: String
        get() = locationCode

    /**
     * Joins firstName, initials and lastName with single spaces, dropping nulls: "Ana", null,
     * "Ruiz" gives "Ana Ruiz". After decoding, firstName may already hold the preferred name.
     */
    override val fullName: String
        get() = arrayOf(
            firstName,
            initials,
            lastName
        ).filterNotNull().joinToString(" ")

    override val divisionName: String
        get() = divisionCode

    override val location: String?
        get() = cellNumber

    override val suffix: String?
        get() = preferredName

    override val nickname: String?
        get() = kodsid

    override val phone: String?
        get() = workNumber

    override val displayName: String
        get() {
            // The slots hold the first or preferred name, the middle initial and the last name.
            // Nulls are skipped at the join, so firstName "Ana", middleInitial "M" and lastName
            // "Ruiz" with no preferredName give "Ana M Ruiz".
            val arr = Array<String?>(3) { null }

            // An empty preferredName counts as absent, like null, and falls back to firstName.
            arr[0] = if (preferredName.isNullOrEmpty()) {
                firstName
            } else preferredName

            arr[1] = middleInitial
            arr[2] = lastName

            return arr.filterNotNull().joinToString(" ")
        }

    override val profileUrl: String
        get() = email

    override val bio: String
        get() = store

    /**
     * Compares all fourteen fields, private ones included, and only against this class, so any
     * other implementation of the domain type is never equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchPerson) return false

        if (euid != other.euid) return false
        if (kodsid != other.kodsid) return false
        if (lastName != other.lastName) return false
        if (firstName != other.firstName) return false
        if (initials != other.initials) return false
        if (title != other.title) return false
        if (divisionCode != other.divisionCode) return false
        if (email != other.email) return false
        if (locationCode != other.locationCode) return false
        if (store != other.store) return false
        if (cellNumber != other.cellNumber) return false
        if (workNumber != other.workNumber) return false
        if (middleInitial != other.middleInitial) return false
        if (preferredName != other.preferredName) return false

        return true
    }

    /**
     * 31-multiplier hash over the same fourteen fields as equals, with nulls counted as 0.
     */
    override fun hashCode(): Int {
        var result = euid.hashCode()
        result = 31 * result + (kodsid?.hashCode() ?: 0)
        result = 31 * result + lastName.hashCode()
        result = 31 * result + firstName.hashCode()
        result = 31 * result + (initials?.hashCode() ?: 0)
        result = 31 * result + title.hashCode()
        result = 31 * result + divisionCode.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + locationCode.hashCode()
        result = 31 * result + store.hashCode()
        result = 31 * result + (cellNumber?.hashCode() ?: 0)
        result = 31 * result + (workNumber?.hashCode() ?: 0)
        result = 31 * result + (middleInitial?.hashCode() ?: 0)
        result = 31 * result + (preferredName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SearchPerson(" +
                "euid=$euid, " +
                "kodsid=$kodsid, " +
                "lastName=$lastName, " +
                "firstName=$firstName, " +
                "initials=$initials, " +
                "title=$title, " +
                "divisionCode=$divisionCode, " +
                "email=$email, " +
                "locationCode=$locationCode, " +
                "store=$store, " +
                "cellNumber=$cellNumber, " +
                "workNumber=$workNumber, " +
                "middleInitial=$middleInitial, " +
                "preferredName=$preferredName)"
    }

    class PersonCreator : Parcelable.Creator<SearchPerson> {
        override fun newArray(size: Int): Array<SearchPerson?> {
            return arrayOfNulls(size = size)
        }

        /**
         * Reads the strings in exactly the order writeToParcel writes them. The !! on the non-null
         * fields throws NullPointerException if the parcel holds null in one of those slots.
         */
        override fun createFromParcel(source: Parcel): SearchPerson {
            return SearchPerson(
                euid = source.readString()!!,
                kodsid = source.readString(),
                lastName = source.readString()!!,
                firstName = source.readString()!!,
                initials = source.readString(),
                title = source.readString()!!,
                divisionCode = source.readString()!!,
                email = source.readString()!!,
                locationCode = source.readString()!!,
                store = source.readString()!!,
                cellNumber = source.readString(),
                workNumber = source.readString(),
                middleInitial = source.readString(),
                preferredName = source.readString()
            )
        }
    }

    /**
     * 0 means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the parcel layout shared with createFromParcel; adding, removing or reordering
     * a field needs the same change there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(euid)
        dest.writeString(kodsid)
        dest.writeString(lastName)
        dest.writeString(firstName)
        dest.writeString(initials)
        dest.writeString(title)
        dest.writeString(divisionCode)
        dest.writeString(email)
        dest.writeString(locationCode)
        dest.writeString(store)
        dest.writeString(cellNumber)
        dest.writeString(workNumber)
        dest.writeString(middleInitial)
        dest.writeString(preferredName)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<SearchPerson> = PersonCreator()

        @Suppress("unused")
        object PersonSerializer : KSerializer<SearchPerson> {
            // Borrows SearchResultXml's descriptor because deserialize decodes that type.
            override val descriptor = SearchResultXml.serializer().descriptor

            override fun deserialize(decoder: Decoder): SearchPerson {
                val xml = decoder.decodeSerializableValue(SearchResultXml.serializer())
                // The raw map is used here, with each entry below filtered or trimmed on its own.
                val metadata = xml.propertyMap

                // Required entries go through requireNotNull and then trim, so a missing key
                // throws IllegalArgumentException while present values lose surrounding
                // whitespace. Optional entries go through nullIfBlank and are not trimmed.
                // firstName takes preferredName when nullIfBlank leaves it non-null, otherwise
                // givenName, and fails only if both give null.
                return SearchPerson(
                    euid = requireNotNull(metadata["uid"]).trim(),
                    kodsid = metadata["kodsid"].nullIfBlank(),
                    lastName = requireNotNull(metadata["sn"]).trim(),
                    firstName = requireNotNull(metadata["preferredName"].nullIfBlank() ?: metadata["givenName"].nullIfBlank()).trim(),
                    // The key includes a trailing space.
                    initials = metadata["initials "]?.nullIfBlank(),
                    title = requireNotNull(metadata["title"]).trim(),
                    divisionCode = requireNotNull(metadata["KDivNo"]).trim(),
                    email = requireNotNull(metadata["mail"]).trim(),
                    locationCode = requireNotNull(metadata["KEntLoc"]).trim(),
                    store = requireNotNull(metadata["store"]).trim(),
                    cellNumber = metadata["mobile"].nullIfBlank(),
                    workNumber = metadata["telephoneNumber"].nullIfBlank(),
                    middleInitial = metadata["middleInitial"].nullIfBlank(),
                    preferredName = metadata["preferredName"].nullIfBlank()
                )
            }

            // Decode-only: encoding throws UnsupportedOperationException.
            override fun serialize(encoder: Encoder, value: SearchPerson) =
                throw UnsupportedOperationException()
        }
    }
}
