/*
 * Models an analytics scenario for an alert displayed on a feed page, carrying the alert's
 * message, type and component. The class can be serialized with kotlinx.serialization and sent
 * across Android process boundaries as a Parcelable. validate reports each blank required string
 * under the caller's path. writeToParcel and DisplayAlertCreator.createFromParcel must keep the
 * same sequence: three strings, pageName, a presence flag and the classification name. equals,
 * hashCode and toString work over the same five fields.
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

/**
 * Display alert.
 */
@Serializable
public class DisplayAlert(
    public val alertMessage: String,
    public val alertType: String,
    public val componentName: String,
    public val pageName: FeedPageName,
    public val dataClassification: DisplayAlert.DataClassification? = null,
    override val scenarioName: String = "display-alert",
    public val schemaVersion: String = "1.1.2",
    public val usageContext: String = "display alert",
) : ScenarioData, Parcelable, ValidationSource {

  /**
   * Each blank string adds its own error, so a payload with all three blank yields three entries.
   * pageName and dataClassification are not checked here.
   */
  override fun validate(currentPath: String): List<ValidationError> = buildList {
    if (alertMessage.isBlank())
      add(ValidationError("$currentPath.alertMessage", "alertMessage must not be blank"))
    if (alertType.isBlank())
      add(ValidationError("$currentPath.alertType", "alertType must not be blank"))
    if (componentName.isBlank())
      add(ValidationError("$currentPath.componentName", "componentName must not be blank"))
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
     * JSON uses these spaced names, while parceling stores the Kotlin constant name.
     */
    @SerialName("Highly Private Linked Personal Information") HighlyPrivateLinkedPersonalInformation,
    @SerialName("Highly Private Embedded Personal Information") HighlyPrivateEmbeddedPersonalInformation,
    @SerialName("Protected Health Information") ProtectedHealthInformation,
    ;

    /**
     * Returns the spaced display text, which matches the serial names.
     */
    override fun toString(): String =
        when (this) {
          HighlyPrivateLinkedPersonalInformation -> "Highly Private Linked Personal Information"
          HighlyPrivateEmbeddedPersonalInformation ->
              "Highly Private Embedded Personal Information"
          ProtectedHealthInformation -> "Protected Health Information"
        }
  }

  /**
   * Combines the fields with the 31-multiplier pattern in the same set that equals compares; a
   * null classification adds 0.
   */
  override fun hashCode(): Int {
    var result = alertMessage.hashCode()
    result = 31 * result + alertType.hashCode()
    result = 31 * result + componentName.hashCode()
    result = 31 * result + pageName.hashCode()
    result = 31 * result + (dataClassification?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "DisplayAlert(" +
          "alertMessage=$alertMessage, " +
          "alertType=$alertType, " +
          "componentName=$componentName, " +
          "pageName=$pageName, " +
          "dataClassification=$dataClassification)"

  override fun describeContents(): Int = 0

  /**
   * Only the five data fields take part in the comparison, keeping it consistent with hashCode.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DisplayAlert) return false
    if (alertMessage != other.alertMessage) return false
    if (alertType != other.alertType) return false
    if (componentName != other.componentName) return false
    if (pageName != other.pageName) return false
    if (dataClassification != other.dataClassification) return false
    return true
  }

  /**
   * The order of the writes here defines the parcel layout that createFromParcel reads back.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(alertMessage)
    out.writeString(alertType)
    out.writeString(componentName)
    out.writeParcelable(pageName, flags)
    // The leading int tells the reader whether a name string follows: 0 for absent, 1 for present.
    if (dataClassification == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      // The constant name is written because DataClassification.valueOf resolves names, not serial
      // names.
      out.writeString(dataClassification.name)
    }
  }

  public companion object {
    /**
     * Android requires a static CREATOR field to rebuild Parcelable objects.
     */
    @JvmField public val CREATOR: Parcelable.Creator<DisplayAlert> = DisplayAlertCreator()
  }

  public class DisplayAlertCreator : Parcelable.Creator<DisplayAlert> {
    override fun createFromParcel(`in`: Parcel): DisplayAlert {
      val alertMessage = `in`.readString()!!
      val alertType = `in`.readString()!!
      val componentName = `in`.readString()!!
      // The class loader of DisplayAlert is passed so that the FeedPageName class can be resolved
      // during unparceling.
      val pageName: FeedPageName? = `in`.readParcelable(DisplayAlert::class.java.classLoader)!!
      // A flag of 0 gives null; otherwise the next string is mapped back to an enum constant.
      val dataClassification: DataClassification? = if (`in`.readInt() == 0) null else DataClassification.valueOf(`in`.readString()!!)
      return DisplayAlert(
          alertMessage,
          alertType,
          componentName,
          pageName!!,
          dataClassification,
      )
    }

    override fun newArray(size: Int): Array<DisplayAlert?> = arrayOfNulls(size)
  }
}
