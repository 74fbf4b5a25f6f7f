/*
 * Holds a non-customer-facing service error scenario: a list of error entries and an optional
 * sensitivity level, plus a fixed scenario name and schema version. It serializes through
 * kotlinx.serialization and travels as a Parcelable. It writes a count, then each entry, then a
 * presence-flagged classification name, and CREATOR reads them back in that order. Validation
 * delegates to each entry with an indexed path.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcel
import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.definitions.NonCustomerFacingServiceErrorError
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.analytics.ValidationSource

@Serializable
public class NonCustomerFacingServiceError(
  public val errors: List<NonCustomerFacingServiceErrorError>,
  public val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, ValidationSource {
  /**
   * Data Classification(s) provide a sensitivity level such as Protected Health Information (PHI) and Highly Private Linked Personal Information (HPLPI).
   */
  @Serializable
  public enum class DataClassification(
    private val `value`: String
  ) {
    @SerialName("Highly Private Linked Personal Information")
    HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
    @SerialName("Highly Private Embedded Personal Information")
    HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),
    @SerialName("Protected Health Information")
    ProtectedHealthInformation("Protected Health Information");

    override fun toString(): String = value
  }

  override val scenarioName: String = "non-customer-facing-service-error"

  public val schemaVersion: String = "1.1.1"

  override fun toString(): String =
      "NonCustomerFacingServiceError(errors=$errors, dataClassification=$dataClassification)"

  override fun describeContents(): Int = 0

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NonCustomerFacingServiceError) return false
    if (this.errors != other.errors) return false
    if (this.dataClassification != other.dataClassification) return false
    return true
  }

  /**
   * Hashes the list and classification with factor 31; for example, an empty list (hash 1) with no
   * classification gives 31.
   */
  override fun hashCode(): Int = errors.hashCode() * 31 + (dataClassification?.hashCode() ?: 0)

  override fun writeToParcel(out: Parcel, flags: Int) {
    // The count goes first so the reader knows how many entries follow, and entries are then
    // written inline in list order.
    out.writeInt(errors.size)
    errors.forEach { it.writeToParcel(out, flags) }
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

  override fun validate(currentPath: String): List<ValidationError> {
    // Builds each entry's path from its index, so path "root" and the second entry give
    // "root.errors[1]". Results are concatenated in list order, and an empty list yields no
    // errors.
    return errors.flatMapIndexed { idx, it -> it.validate(currentPath + ".errors[$idx]") }
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<NonCustomerFacingServiceError> = object :
        Parcelable.Creator<NonCustomerFacingServiceError> {
      override fun createFromParcel(parcel: Parcel): NonCustomerFacingServiceError =
          NonCustomerFacingServiceError(0.until(parcel.readInt()).map {
        NonCustomerFacingServiceErrorError.CREATOR.createFromParcel(parcel)
      }, parcel.let {
        val o = it.readInt()
        // Marker 0 means no classification; otherwise valueOf maps the stored constant name and
        // throws on an unknown one.
        if (o == 0) null else DataClassification.valueOf(parcel.readString()!!)
      })

      override fun newArray(size: Int): Array<NonCustomerFacingServiceError?> =
          arrayOfNulls<NonCustomerFacingServiceError>(size)
    }
  }
}
