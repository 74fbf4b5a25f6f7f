/*
 * Describes a failed call as a category, an endpoint string and a numeric response code. It is
 * serialized with kotlinx.serialization and passed between Android components as a Parcelable.
 * Equality and hashing use all three fields. The parcel form writes them in a fixed order that the
 * nested creator reads back in the same order, with the category stored by its constant name.
 */
package com.taltelin.analytics.definitions

import app.analytics.ValidationSource
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class Error(
        @SerialName("errorCategory")
        val errorCategory: ErrorCategory,
        @SerialName("errorEndpoint")
        val errorEndpoint: String,
        @SerialName("errorResponseCode")
        val errorResponseCode: Long
) : Parcelable, ValidationSource {
    @Serializable
    enum class ErrorCategory(private val value: String) {
        @SerialName("dsd error")
        DsdError("dsd error"),
        @SerialName("magic error")
        MagicError("magic error"),
        @SerialName("discontinued")
        Discontinued("discontinued"),
        @SerialName("temporarily oos")
        TemporarilyOos("temporarily oos");

        override fun toString(): String {
            return this.value
        }
    }

    /**
     * Folds the field hashes as (category*31 + endpoint)*31 + code, covering the same fields
     * equals compares, so equal errors hash alike.
     */
    override fun hashCode() = ((((errorCategory.hashCode() *31) + errorEndpoint.hashCode()) *31) + errorResponseCode.hashCode())

    override fun toString(): String {
        return "Error(errorCategory=${errorCategory}, errorEndpoint=${errorEndpoint}, errorResponseCode=${errorResponseCode})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Error) return false
        if (errorCategory != other.errorCategory) return false
        if (errorEndpoint != other.errorEndpoint) return false
        if (errorResponseCode != other.errorResponseCode) return false
        return true
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Error> = ErrorParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the category's constant name (for example "TemporarilyOos", not "temporarily oos") so
     * that valueOf in createFromParcel can resolve it.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.errorCategory.name)
        out.writeString(this.errorEndpoint)
        out.writeLong(this.errorResponseCode)
    }

    class ErrorParcelCreator : Parcelable.Creator<Error> {
        /**
         * Reads the category name, the endpoint and the code in the order writeToParcel wrote
         * them; changing either side alone would shift every later value.
         */
        override fun createFromParcel(parcel: Parcel): Error {
            return Error(
                    ErrorCategory.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<Error?> {
            return arrayOfNulls<Error>(size)
        }
    }

}
