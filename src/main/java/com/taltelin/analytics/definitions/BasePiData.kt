/*
 * Holds an optional personal-information classification, serialized by kotlinx under readable
 * labels and parcelled for Android as a presence flag followed, when present, by the value.
 */
package com.taltelin.analytics.definitions

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.analytics.ValidationSource

@Serializable
data class BasePiData(
    val dataClassification: DataClassification? = null,
) : Parcelable, ValidationSource {

    /**
     * SerialName sets the JSON label and toString returns the same text, but parcels carry the
     * constant name instead.
     */
    @Serializable
    enum class DataClassification(private val value: String) {
        @SerialName(value = "Highly Private Linked Personal Information")
        HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),

        @SerialName(value = "Highly Private Embedded Personal Information")
        HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),

        @SerialName(value = "Protected Health Information")
        ProtectedHealthInformation("Protected Health Information");

        override fun toString(): String = value
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flag 0 means null and nothing follows, while flag 1 precedes the constant name, e.g. 1
        // then "ProtectedHealthInformation"; CREATOR reads the flag first to mirror this.
        if(this.dataClassification == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(this.dataClassification.name)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BasePiData> = object : Parcelable.Creator<BasePiData> {
            // valueOf throws IllegalArgumentException if the stored name matches no constant.
            override fun createFromParcel(parcel: Parcel): BasePiData = BasePiData(
                if (parcel.readInt() == 0) null else DataClassification.valueOf(parcel.readString()!!)
            )
            override fun newArray(size: Int): Array<BasePiData?> = arrayOfNulls(size)
        }
    }

}
