/*
 * Models an analytics scenario that reports service errors shown to a customer on a feed page. The
 * class can be serialized with kotlinx.serialization and passed between Android components as a
 * Parcelable. validate checks the component name and then hands each nested error its own indexed
 * path. writeToParcel and CustomerFacingServiceErrorCreator.createFromParcel share one field
 * order: componentName, error count, each error, pageName, a presence flag and the classification
 * name. equals, hashCode and toString all use the same four fields.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcel
import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.definitions.CustomerFacingServiceErrorError
import com.taltelin.analytics.values.FeedPageName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.analytics.ValidationSource

/**
 * Customer facing service error.
 */
@Serializable
public class CustomerFacingServiceError(
    public val componentName: String,
    public val errors: List<CustomerFacingServiceErrorError>,
    public val pageName: FeedPageName,
    public val dataClassification: CustomerFacingServiceError.DataClassification? = null,
    override val scenarioName: String = "customer-facing-service-error",
    public val schemaVersion: String = "1.1.1",
    public val usageContext: String = "customer facing service error",
) : ScenarioData, Parcelable, ValidationSource {

  /**
   * Every failure is collected instead of stopping at the first one. Each nested error gets a path
   * such as "root.errors[2]", so its messages point to its list position. An empty errors list
   * adds nothing.
   */
  override fun validate(currentPath: String): List<ValidationError> = buildList {
    if (componentName.isBlank())
      add(ValidationError("$currentPath.componentName", "componentName must not be blank"))
    errors.forEachIndexed { i, it -> addAll(it.validate("$currentPath.errors[$i]")) }
  }

  /**
   * _The allowed values are: Highly Private Linked Personal Information_,
   * _Highly Private Embedded Personal Information_, and _Protected Health Information_. The
   * allowed values are capitalized and must include the spaces, as shown.
   *
   * The allowed values are represented as an ENUM and passed to the library as a String.
   */
  @Serializable
  @Suppress("MaxLineLength")
  public enum class DataClassification {
    /**
     * The serial names keep the spaced text for JSON output, while the parcel path stores the
     * constant name instead.
     */
    @SerialName("Highly Private Linked Personal Information") HighlyPrivateLinkedPersonalInformation,
    @SerialName("Highly Private Embedded Personal Information") HighlyPrivateEmbeddedPersonalInformation,
    @SerialName("Protected Health Information") ProtectedHealthInformation,
    ;

    /**
     * Returns the same text as the serial names, so string output matches the JSON form rather
     * than the constant name.
     */
    override fun toString(): String =
        when (this) {
          HighlyPrivateLinkedPersonalInformation -> "Highly Private Linked Personal Information"
          HighlyPrivateEmbeddedPersonalInformation ->
              "Highly Private Embedded Personal Information"
          ProtectedHealthInformation -> "Protected Health Information"
        }
  }

  override fun toString(): String =
      "CustomerFacingServiceError(" +
          "componentName=$componentName, " +
          "errors=$errors, " +
          "pageName=$pageName, " +
          "dataClassification=$dataClassification)"

  override fun describeContents(): Int = 0

  /**
   * Compares the same four fields that hashCode combines, so equal objects always have equal
   * hashes.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CustomerFacingServiceError) return false
    if (componentName != other.componentName) return false
    if (errors != other.errors) return false
    if (pageName != other.pageName) return false
    if (dataClassification != other.dataClassification) return false
    return true
  }

  override fun hashCode(): Int {
    var result = componentName.hashCode()
    result = 31 * result + errors.hashCode()
    result = 31 * result + pageName.hashCode()
    // A null classification contributes 0 to the hash.
    result = 31 * result + (dataClassification?.hashCode() ?: 0)
    return result
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(componentName)
    // The count is written first so the reader knows how many error blocks follow; for example,
    // two errors write 2 and then two blocks.
    out.writeInt(errors.size)
    errors.forEach { it.writeToParcel(out, flags) }
    out.writeParcelable(pageName, flags)
    // The int flag records whether a classification is present: 0 means null and 1 means a name
    // string follows.
    if (dataClassification == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      // Writes the constant name, for example "ProtectedHealthInformation". valueOf in the creator
      // accepts that name but would not accept the spaced serial name.
      out.writeString(dataClassification.name)
    }
  }

  public companion object {
    @JvmField public val CREATOR: Parcelable.Creator<CustomerFacingServiceError> = CustomerFacingServiceErrorCreator()
  }

  public class CustomerFacingServiceErrorCreator : Parcelable.Creator<CustomerFacingServiceError> {
    override fun createFromParcel(`in`: Parcel): CustomerFacingServiceError {
      // Reads must follow the exact order used in writeToParcel, or every later value is misread.
      val componentName = `in`.readString()!!
      val errors: MutableList<CustomerFacingServiceErrorError> =
          mutableListOf<CustomerFacingServiceErrorError>().apply {
        // Reads the stored count and then that many errors; a count of 0 gives an empty list.
        repeat(`in`.readInt()) {
          add(CustomerFacingServiceErrorError.CREATOR.createFromParcel(`in`))
        }
      }
      val pageName: FeedPageName? = `in`.readParcelable(CustomerFacingServiceError::class.java.classLoader)!!
      // A flag of 0 gives null; any other value reads the name string and maps it back with
      // valueOf.
      val dataClassification: DataClassification? = if (`in`.readInt() == 0) null else DataClassification.valueOf(`in`.readString()!!)
      return CustomerFacingServiceError(
          componentName,
          errors,
          pageName!!,
          dataClassification,
      )
    }

    override fun newArray(size: Int): Array<CustomerFacingServiceError?> = arrayOfNulls(size)
  }
}
