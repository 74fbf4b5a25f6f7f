/*
 * Immutable A/B test identity made of three required strings, serialized with kotlinx and passed
 * between Android components as a Parcel.
 */
package com.taltelin.analytics.definitions

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import app.analytics.ValidationSource

@Serializable
data class Abtest(
    val testOrigin: String,
    val testID: String,
    val testVersion: String,
) : Parcelable, ValidationSource {

    /**
     * Writes the fields in declared order, and createFromParcel must read them back in that same
     * order, since a Parcel carries no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(testOrigin)
        parcel.writeString(testID)
        parcel.writeString(testVersion)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Abtest> = object : Parcelable.Creator<Abtest> {
            // The !! assertions throw NullPointerException if the parcel holds a null string where
            // a field is expected.
            override fun createFromParcel(parcel: Parcel): Abtest = Abtest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
            override fun newArray(size: Int): Array<Abtest?> = arrayOfNulls(size)
        }
    }
}
