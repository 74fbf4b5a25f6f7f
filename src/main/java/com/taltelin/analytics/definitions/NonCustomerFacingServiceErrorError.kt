/*
 * Holds one non-customer-facing service error as an analytics payload. It can be serialized with
 * kotlinx.serialization, sent between Android components as a Parcel, and checked with validate.
 * The four constructor fields go through writeToParcel and ErrorCreator in the same fixed order,
 * while errorDescription is never written.
 */
package com.taltelin.analytics.definitions

import android.os.Parcel
import android.os.Parcelable
import app.analytics.ValidationSource
import com.taltelin.analytics.ValidationError
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NonCustomerFacingServiceErrorError(
    /**
     * The error category the returned non-customer facing service error belongs to 
     */
    val errorCategory: ErrorCategory,
    /**
     * Specific endpoint that failed 
     */
    val errorEndpoint: String,
    /**
     * The returned error code 
     */
    val errorResponseCode: Long,
    val failedCorrelationID: String? = null
) : Parcelable, ValidationSource {
    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and the Parcel, and an
     * instance rebuilt from a Parcel gets this same text again.
     */
    val errorDescription: String = "returned from service"

    override fun validate(currentPath: String): List<ValidationError> {
        val errors: MutableList<ValidationError> = mutableListOf()
        // The field name goes after currentPath, so a path of ".error" gives
        // ".error.errorEndpoint". An empty list means the object is valid.
        if (errorEndpoint.isBlank()) errors.add(ValidationError("$currentPath.errorEndpoint", "errorEndpoint must not be blank"))
        return errors
    }

    @Serializable
    enum class ErrorCategory {
        @SerialName("dsd error")
        DsdError,
        @SerialName("magic error")
        MagicError,
        @SerialName("discontinued")
        Discontinued,
        @SerialName("temporarily oos")
        TemporarilyOos;

        /**
         * Gives the same text as each constant's SerialName, for example TemporarilyOos gives
         * "temporarily oos". The exhaustive when needs a new branch for every added constant.
         */
        override fun toString(): String {
            return when(this) {
                DsdError -> "dsd error"
                MagicError -> "magic error"
                Discontinued -> "discontinued"
                TemporarilyOos -> "temporarily oos"
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the constant name, such as "DsdError", rather than its toString text, because
        // createFromParcel turns it back with valueOf.
        dest.writeString(errorCategory.name)
        dest.writeString(errorEndpoint)
        dest.writeLong(errorResponseCode)
        dest.writeString(failedCorrelationID)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NonCustomerFacingServiceErrorError> = ErrorCreator()
    }

    class ErrorCreator: Parcelable.Creator<NonCustomerFacingServiceErrorError> {
        override fun createFromParcel(source: Parcel): NonCustomerFacingServiceErrorError {
            // Reads category, endpoint, code and correlation ID in the order they were written. A
            // name that valueOf does not know throws IllegalArgumentException, and !! throws on a
            // null required string. A null correlation ID comes back as null.
            return NonCustomerFacingServiceErrorError(
                ErrorCategory.valueOf(source.readString()!!),
                source.readString()!!,
                source.readLong(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<NonCustomerFacingServiceErrorError?> {
            return arrayOfNulls(size)
        }
    }
}
