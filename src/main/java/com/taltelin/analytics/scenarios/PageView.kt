/*
 * Describes a page-view analytics event as a feed page name plus an optional data classification,
 * carried through kotlinx serialization and an Android Parcel. writeToParcel and
 * ParcelCreator.createFromParcel must stay in step, because the reader takes values in exactly the
 * order the writer put them. Adding a field means changing both.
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
data class PageView(
    public val pageName: FeedPageName,
    public val dataClassification: DataClassification? = null
): ScenarioData, Parcelable, ValidationSource {

    // Kept out of equals, hashCode and toString; serialized only when not the default
    override val scenarioName: String = "page-view"
    val schemaVersion: String = "1.1.1"

    /**
     * The serialized form uses the SerialName text, and toString returns the same text, so
     * ProtectedHealthInformation prints as "Protected Health Information". The parcel stores the
     * constant name instead.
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
     * Returns an empty list for every instance, so this event never reports validation errors.
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val errors: MutableList<ValidationError> = mutableListOf()
        return errors
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(pageName, flags)
        // A 0 or 1 marker comes before the optional value so the reader knows whether a name
        // string follows.
        if (dataClassification == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(dataClassification.name)
        }
    }

    class ParcelCreator : Parcelable.Creator<PageView> {
        override fun createFromParcel(parcel: Parcel): PageView {
            return PageView(
                parcel.readParcelable(PageView::class.java.classLoader)!!,
                if (parcel.readInt() == 0) null else DataClassification.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<PageView?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PageView> = ParcelCreator()
    }

}
