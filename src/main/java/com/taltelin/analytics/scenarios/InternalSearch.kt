/*
 * Holds an internal-search analytics scenario: a feed page name, a search definition and an
 * optional sensitivity level, plus fixed component, scenario, schema-version and usage-context
 * strings. Instances serialize through kotlinx.serialization and also travel as Android
 * Parcelables, where writeToParcel and CREATOR must handle fields in the same order. Equality and
 * hashing cover only the three constructor values.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcel
import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.definitions.InternalSearchSearch
import com.taltelin.analytics.values.FeedPageName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.analytics.ValidationSource

@Serializable
public class InternalSearch(
  public val pageName: FeedPageName,
  public val search: InternalSearchSearch,
  public val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, ValidationSource {
  /**
   * Data Classification(s) provide a sensitivity level such as Protected Health Information (PHI) and Highly Private Linked Personal Information (HPLPI).
   */
  @Serializable
  public enum class DataClassification(
    private val `value`: String
  ) {
    /**
     * The serialized form uses this label, while parcels store the constant name, so renaming a
     * constant changes parcel data but not serialized output.
     */
    @SerialName("Highly Private Linked Personal Information")
    HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
    @SerialName("Highly Private Embedded Personal Information")
    HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),
    @SerialName("Protected Health Information")
    ProtectedHealthInformation("Protected Health Information");

    /**
     * Returns the label rather than the constant name, so the scenario's toString shows labels.
     */
    override fun toString(): String = value
  }

  public val componentName: String = "internal search"

  override val scenarioName: String = "internal-search"

  public val schemaVersion: String = "1.1.1"

  public val usageContext: String = "internal search"

  override fun toString(): String =
      "InternalSearch(pageName=$pageName, search=$search, dataClassification=$dataClassification)"

  override fun describeContents(): Int = 0

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is InternalSearch) return false
    if (this.pageName != other.pageName) return false
    if (this.search != other.search) return false
    if (this.dataClassification != other.dataClassification) return false
    return true
  }

  /**
   * Combines the fields with factor 31, and a null classification contributes 0, so objects equal
   * under equals hash alike.
   */
  override fun hashCode(): Int = (pageName.hashCode() * 31 + search.hashCode()) * 31 +
      (dataClassification?.hashCode() ?: 0)

  /**
   * Writes pageName, then search, then a 0/1 presence marker, then the enum name only when the
   * marker is 1. Reordering this or CREATOR shifts every later field.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeParcelable(pageName, flags)
    search.writeToParcel(out, flags)
    out.let {
      val v = dataClassification
      if (v == null) {
        it.writeInt(0)
      } else {
        it.writeInt(1)
        it.writeString(v.name)
      }
    }
  }

  /**
   * Always returns an empty list, whatever currentPath is.
   */
  override fun validate(currentPath: String): List<ValidationError> {
    return emptyList()
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<InternalSearch> = object :
        Parcelable.Creator<InternalSearch> {
      // Consumes fields in the order writeToParcel wrote them, and a null page name read back
      // fails the !! check.
      override fun createFromParcel(parcel: Parcel): InternalSearch =
          InternalSearch(parcel.readParcelable<FeedPageName>(InternalSearch::class.java.classLoader)!!,
          InternalSearchSearch.CREATOR.createFromParcel(parcel),
          parcel.let {
        // Marker 0 yields null. Any other value reads the next string and maps it with valueOf,
        // which throws if no constant has that name.
        val o = it.readInt()
        if (o == 0) null else DataClassification.valueOf(parcel.readString()!!)
      })

      override fun newArray(size: Int): Array<InternalSearch?> = arrayOfNulls<InternalSearch>(size)
    }
  }
}
