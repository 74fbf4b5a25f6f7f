/*
 * Converts AssociateAlertLanguage values to and from two-letter codes. Writing emits the code from
 * the languageCode extension. Reading first looks the text up in a map keyed by those codes, and
 * then tries other matches.
 */
package serializers

import com.taltelin.domain.models.AssociateAlertLanguage
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object LanguageSerializer : KSerializer<AssociateAlertLanguage> {
  override val descriptor = PrimitiveSerialDescriptor("Language", PrimitiveKind.STRING)

  /**
   * Maps each code to its language, so "ES" maps to Spanish; the getter below holds no state, so
   * calling it during this initialization is fine.
   */
  val languageByCode = AssociateAlertLanguage.values().associateBy { it.languageCode }

  /**
   * The when has no else branch, so a new enum constant will not compile until it is given a code
   * here.
   */
  val AssociateAlertLanguage.languageCode: String
    get() = when (this) {
      AssociateAlertLanguage.English -> "EN"
      AssociateAlertLanguage.Spanish -> "ES"
      AssociateAlertLanguage.French -> "FR"
      AssociateAlertLanguage.Portuguese -> "PT"
    }

  override fun serialize(
    encoder: Encoder,
    value: AssociateAlertLanguage,
  ) = encoder.encodeString(value.languageCode)

  override fun deserialize(decoder: Decoder): AssociateAlertLanguage {
    // For example, "FR" matches the map and "French" matches valueOf, but "fr" matches neither
    // because both lookups are case-sensitive.
    val input = decoder.decodeString()
    // Accepts the language code first, then the enum name, and falls back to the default language.
    return runCatching { languageByCode.getValue(input) }
      .recover { runCatching { AssociateAlertLanguage.valueOf(input) }.recover { AssociateAlertLanguage.default }.getOrThrow() }
      .getOrThrow()
  }
}
