/*
 * Holds one internal search event: the previous and current search terms, the total result count
 * and a search type. It is serialized with kotlinx.serialization and parcelled for Android.
 * Equality, hashing, toString and the parcel form cover only the four constructor fields, and
 * schemaVersion appears only in serialized output. writeToParcel and the nested creator must keep
 * the same order: string, long, string, then the enum name.
 */
package com.taltelin.analytics.definitions

import app.analytics.ValidationSource
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class InternalSearchSearch(
        val previousSearchTerm: String,
        val searchResultsTotal: Long,
        val searchTerm: String,
        val searchType: SearchType
) : Parcelable, ValidationSource {
    // Serialized only; not parcelled and not part of equality
    val schemaVersion: String = "1.0.0"

    @Serializable
    enum class SearchType(private val value: String) {
        @SerialName("natural")
        Natural("natural");

        override fun toString(): String {
            return this.value
        }
    }

    /**
     * Combines the hashes in constructor order with multiplier 31, that is ((previous*31 +
     * total)*31 + term)*31 + type.
     */
    override fun hashCode() = ((((((previousSearchTerm.hashCode() *31) + searchResultsTotal.hashCode()) *31) + searchTerm.hashCode()) *31) + searchType.hashCode())

    override fun toString(): String {
        return "InternalSearchSearch(previousSearchTerm=${previousSearchTerm}, searchResultsTotal=${searchResultsTotal}, searchTerm=${searchTerm}, searchType=${searchType})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InternalSearchSearch) return false
        if (previousSearchTerm != other.previousSearchTerm) return false
        if (searchResultsTotal != other.searchResultsTotal) return false
        if (searchTerm != other.searchTerm) return false
        if (searchType != other.searchType) return false
        return true
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InternalSearchSearch> = InternalSearchSearchParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The search type goes out as its constant name "Natural", which valueOf in createFromParcel
     * maps back to the enum.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.previousSearchTerm)
        out.writeLong(this.searchResultsTotal)
        out.writeString(this.searchTerm)
        out.writeString(this.searchType.name)
    }

    class InternalSearchSearchParcelCreator : Parcelable.Creator<InternalSearchSearch> {
        /**
         * Rebuilds the event in the same order writeToParcel wrote it, and schemaVersion falls
         * back to its initializer value "1.0.0".
         */
        override fun createFromParcel(parcel: Parcel): InternalSearchSearch {
            return InternalSearchSearch(
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    SearchType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<InternalSearchSearch?> {
            return arrayOfNulls<InternalSearchSearch>(size)
        }
    }

}
