/*
 * Holds a search term and its type as an analytics payload that kotlinx.serialization can encode
 * and Android can pass as a Parcel. writeToParcel and SearchCreator move the two fields in the
 * same order, term first.
 */
package com.taltelin.analytics.definitions

import android.os.Parcel
import android.os.Parcelable
import app.analytics.ValidationSource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Search(
    val searchTerm: String,
    val searchType: SearchType
) : Parcelable, ValidationSource {
    /**
     * Being a body property, it is left out of equals, copy and the Parcel, and reads "1.0.0" on
     * every instance.
     */
    val schemaVersion: String = "1.0.0"

    @Serializable
    enum class SearchType {
        @SerialName("natural")
        Natural;

        private val value: String = "natural"

        override fun toString(): String {
            return value
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(searchTerm)
        // The Parcel carries the constant name "Natural", which valueOf in SearchCreator turns
        // back. The toString text "natural" would fail that lookup.
        dest.writeString(searchType.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Search> = SearchCreator()
    }

    class SearchCreator: Parcelable.Creator<Search> {
        override fun createFromParcel(source: Parcel): Search {
            return Search(
                source.readString()!!,
                SearchType.valueOf(source.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<Search?> {
            return arrayOfNulls(size)
        }
    }
}
