/*
 * Describes an error event: free-text description, a fixed category, the endpoint involved and a
 * numeric response code. It can be sent both as a Parcelable and through kotlinx.serialization.
 * Its validate method reports blank text fields as path-tagged errors.
 */
package com.taltelin.analytics.definitions

import app.analytics.ValidationSource
import android.os.Parcelable
import com.taltelin.analytics.ValidationError
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class UserConstraintErrorError(
        @SerialName("errorDescription")
        val errorDescription: String,
        @SerialName("errorCategory")
        val errorCategory: ErrorCategory,
        @SerialName("errorEndpoint")
        val errorEndpoint: String,
        @SerialName("errorResponseCode")
        val errorResponseCode: Long
) : Parcelable, ValidationSource {
    /**
     * Each error path is currentPath plus the field name, so "event" with a whitespace-only
     * description yields "event.errorDescription". Both checks run, giving up to two errors; the
     * category and response code are never checked.
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val errors = arrayListOf<ValidationError>()
    	if (errorDescription.isBlank()) {
    		errors.add(ValidationError("$currentPath.errorDescription", "errorDescription must not be blank"))
        }
    	if (errorEndpoint.isBlank()) {
    		errors.add(ValidationError("$currentPath.errorEndpoint", "errorEndpoint must not be blank"))
        }
        return errors
    }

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

        /**
         * Returns the same text as the serial name, so string templates and logs print
         * "temporarily oos" rather than "TemporarilyOos".
         */
        override fun toString(): String {
            return value
        }
    }
}
