/*
 * Carries an analytics scenario that reports user constraint errors for a named component, in a
 * form that can be serialized with kotlinx.serialization, written to an Android Parcel and checked
 * with validate. Equality and hashing use only the four constructor properties, so the fixed
 * scenario name, schema version and usage context never affect them. writeToParcel and
 * ParcelCreator must keep the same field order, because the reader relies on that order alone.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcel
import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.definitions.UserConstraintErrorError
import com.taltelin.analytics.values.FeedPageName
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.analytics.ValidationSource

@Serializable
class UserConstraintError(
    val componentName: String,
    val errors: List<UserConstraintErrorError>,
    val pageName: FeedPageName? = null,
    val dataClassification: DataClassification? = null,
) : ScenarioData, Parcelable, ValidationSource {
    override val scenarioName: String = "user-constraint-error"
    val schemaVersion: String = "1.1.1"
    val usageContext: String = "user constraint error"

    override fun toString(): String =
        "UserConstraintError(componentName=$componentName, errors=$errors, pageName=$pageName, dataClassification=$dataClassification)"

    override fun describeContents(): Int = 0

    /**
     * Compares the same four properties that hashCode combines, which keeps equal instances
     * hashing alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserConstraintError) return false
        if (this.componentName != other.componentName) return false
        if (this.errors != other.errors) return false
        if (this.pageName != other.pageName) return false
        if (this.dataClassification != other.dataClassification) return false
        return true
    }

    override fun hashCode(): Int {
        var result = componentName.hashCode()
        result = 31 * result + errors.hashCode()
        // A null page name or classification counts as 0 in the hash.
        result = 31 * result + (pageName?.hashCode() ?: 0)
        result = 31 * result + (dataClassification?.hashCode() ?: 0)
        return result
    }

    /**
     * The SerialName labels match the constructor values, so the serialized text and toString give
     * the same string.
     */
    @Serializable
    enum class DataClassification(private val value: String) {
        @SerialName("Highly Private Linked Personal Information")
        HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),

        @SerialName("Highly Private Embedded Personal Information")
        HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),

        @SerialName("Protected Health Information")
        ProtectedHealthInformation("Protected Health Information"),
        ;

        override fun toString(): String = value
    }

    /**
     * Any blank-name error comes first, followed by nested errors in list order.
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val errors = mutableListOf<ValidationError>()
        if (componentName.isBlank()) {
            errors.add(
                ValidationError(
                    path = "$currentPath.componentName",
                    reason = "componentName must not be blank",
                ),
            )
        }
        // Each element is validated under its own indexed path. For example, with currentPath
        // "event", problems in the second element are reported under "event.errors[1]".
        val nestedErrors = this.errors.mapIndexed { index, it ->
            it.validate("$currentPath.errors[$index]")
        }.flatten()
        errors.addAll(nestedErrors)
        return errors
    }

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        out.writeString(componentName)
        // The count goes first so the reader knows how many elements follow.
        out.writeInt(errors.size)
        errors.forEach { it.writeToParcel(out, flags) }
        out.writeParcelable(pageName, flags)
        // A 0/1 flag marks whether a classification follows, since null cannot be written as an
        // enum name.
        if (dataClassification == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The constant name is written rather than its label, because the reader restores it
            // with valueOf, which matches names.
            out.writeString(dataClassification.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserConstraintError> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<UserConstraintError> {
        /**
         * Reads fields in exactly the order writeToParcel wrote them. The !! on readString throws
         * if a null string was read.
         */
        override fun createFromParcel(parcel: Parcel): UserConstraintError {
            return UserConstraintError(
                componentName = parcel.readString()!!,
                errors = List(parcel.readInt()) {
                    // Each call consumes one element from the parcel, and the count read just
                    // before decides how many calls are made.
                    parcelableCreator<UserConstraintErrorError>().createFromParcel(parcel)
                },
                pageName = parcel.readParcelable(UserConstraintError::class.java.classLoader),
                dataClassification = (
                    if (parcel.readInt() ==
                        0
                    ) {
                        null
                    } else {
                            DataClassification.valueOf(
                                parcel.readString()!!,
                            )
                        }
                    ) as DataClassification?,
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<UserConstraintError?> = kotlin.arrayOfNulls(size)
    }
}
