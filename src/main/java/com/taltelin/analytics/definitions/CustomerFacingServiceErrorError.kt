/*
 * Describes a service error shown to customers: a description, a category, the endpoint and a
 * numeric response code. validate checks the two free-text fields and returns one ValidationError
 * per blank field. The enum maps categories to their serialized labels, and the Parcelable methods
 * copy all four fields in a fixed order.
 */
package com.taltelin.analytics.definitions

import android.os.Parcel
import android.os.Parcelable
import com.taltelin.analytics.ValidationError
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.analytics.ValidationSource

@Serializable
data class CustomerFacingServiceErrorError(
    val errorDescription: String,
    val errorCategory: ErrorCategory,
    val errorEndpoint: String,
    val errorResponseCode: Long,
) : Parcelable, ValidationSource {
    /**
     * Returns an empty list when valid. Each path puts the field after currentPath, e.g.
     * currentPath ".error" gives ".error.errorDescription".
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val errors = mutableListOf<ValidationError>()

        // isBlank treats empty and whitespace-only text alike, so " " fails. errorCategory and
        // errorResponseCode are not checked, so a code of 0 or a negative code passes.
        if (this.errorDescription.isBlank()) {
            errors.add(ValidationError("$currentPath.errorDescription", "errorDescription must not be blank"))
        }
        if (this.errorEndpoint.isBlank()) {
            errors.add(ValidationError("$currentPath.errorEndpoint", "errorEndpoint must not be blank"))
        }

        return errors
    }

    /**
     * Each constant carries its wire label for both SerialName and toString, e.g. TemporarilyOos
     * prints "temporarily oos".
     */
    @Serializable
    enum class ErrorCategory(private val value: String) {
        @SerialName(value = "dsd error")
        DsdError("dsd error"),

        @SerialName(value = "magic error")
        MagicError("magic error"),

        @SerialName(value = "discontinued")
        Discontinued("discontinued"),

        @SerialName(value = "temporarily oos")
        TemporarilyOos("temporarily oos");

        override fun toString(): String = value
    }

    /**
     * The category travels as its constant name and the code as a long. createFromParcel reads the
     * fields in the same order, and valueOf throws if the name is unknown.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.errorDescription)
        parcel.writeString(this.errorCategory.name)
        parcel.writeString(this.errorEndpoint)
        parcel.writeLong(this.errorResponseCode)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerFacingServiceErrorError> =
            object : Parcelable.Creator<CustomerFacingServiceErrorError> {
                override fun createFromParcel(parcel: Parcel): CustomerFacingServiceErrorError =
                    CustomerFacingServiceErrorError(
                        parcel.readString()!!,
                        ErrorCategory.valueOf(parcel.readString()!!),
                        parcel.readString()!!,
                        parcel.readLong()
                    )
                override fun newArray(size: Int): Array<CustomerFacingServiceErrorError?> = arrayOfNulls(size)
            }
    }
}
