/*
 * Treats null and blank strings alike. Both are written as an empty string. On reading, null or
 * blank input becomes null and any other text is trimmed.
 */
package serializers

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NullableStringSerializer : KSerializer<String?> {
  @OptIn(ExperimentalSerializationApi::class)
  private val stringSerializer = String.serializer().nullable

  @OptIn(ExperimentalSerializationApi::class)
  override val descriptor =
    PrimitiveSerialDescriptor(
      "NullableStringSerializer",
      PrimitiveKind.STRING,
    ).nullable

  override fun serialize(encoder: Encoder, value: String?) {
    // No null token is ever written: null and "   " both produce "".
    if (value.isNullOrBlank()) {
      stringSerializer.serialize(encoder, "")
    } else {
      stringSerializer.serialize(encoder, value)
    }
  }

  /**
   * The blank check runs before trim, so "  abc " reads as "abc" and "   " reads as null.
   */
  override fun deserialize(decoder: Decoder) = stringSerializer.deserialize(decoder)?.takeIf { it.isNotBlank() }?.trim()
}
