/*
 * Describes a start-navigate analytics event: where navigation began (component, page and usage
 * context), plus an optional destination, item index and data classification. The same object is
 * encoded by kotlinx serialization, checked through validate, and moved between Android components
 * as a Parcel. writeToParcel and ParcelCreator.createFromParcel must list the fields in the same
 * order. A Parcel has no field names, so a mismatch would read one field's bytes as another's.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcel
import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.values.FeedPageName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.analytics.ValidationSource

@Serializable
data class StartNavigate(
    public val componentName: String,
    public val pageName: FeedPageName,
    public val usageContext: String,
    public val destination: String? = null,
    public val itemIndex: Long? = null,
    public val dataClassification: DataClassification? = null
): ScenarioData, Parcelable, ValidationSource {

    // Kept out of equals, hashCode and toString; serialized only when not the default
    override val scenarioName: String = "start-navigate"
    val schemaVersion: String = "1.1.1"

    // Same as the primary constructor without an item index
    constructor(
        componentName: String,
        pageName: FeedPageName,
        usageContext: String,
        destination: String?,
        dataClassification: DataClassification?
    ) : this(componentName, pageName, usageContext, destination, null, dataClassification)

    /**
     * This is a distinct type from PageView.DataClassification, so the two events cannot share
     * values. toString gives the display text, while the parcel carries the constant name, such as
     * "HighlyPrivateLinkedPersonalInformation", which is read back with valueOf.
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
        override fun toString(): String {
            return value
        }
    }


    /**
     * Collects every error rather than stopping at the first. The path is the field name after
     * currentPath, so ".items" gives ".items.componentName".
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val errors: MutableList<ValidationError> = mutableListOf()
        // Blank covers empty and whitespace-only text, so componentName "" together with
        // usageContext "  " gives two errors. pageName and the optional fields are not checked.
        if (componentName.isNullOrBlank()) {
            errors.add(ValidationError(
                path = "$currentPath.componentName",
                reason = "componentName must not be blank"
            ))
        }
        if (usageContext.isNullOrBlank()) {
            errors.add(ValidationError(
                path = "$currentPath.usageContext",
                reason = "usageContext must not be blank"
            ))
        }
        return errors
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(componentName)
        parcel.writeParcelable(pageName, flags)
        parcel.writeString(usageContext)
        // writeString accepts null and readString gives null back, so destination needs no
        // presence marker, unlike the Long and the enum below.
        parcel.writeString(destination)
        // This is a presence marker: 0 means absent, and 1 means a Long follows, so itemIndex 3 is
        // written as 1 then 3.
        if (itemIndex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(itemIndex)
        }
        if (dataClassification == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(dataClassification.name)
        }
    }

    class ParcelCreator : Parcelable.Creator<StartNavigate> {
        override fun createFromParcel(parcel: Parcel): StartNavigate {
            // Reads in writer order: componentName, pageName, usageContext, destination, then the
            // marker and itemIndex, then the marker and classification name. The !! on the
            // required strings throws if the parcel holds null there.
            return StartNavigate(
                parcel.readString()!!,
                parcel.readParcelable(StartNavigate::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else DataClassification.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<StartNavigate?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StartNavigate> = ParcelCreator()
    }

}
