/*
 * Delegates to the built-in String serializer and shares its descriptor, but trims surrounding
 * whitespace when decoding.
 */
package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Same functionality as String serializer, but trims input Strings.
 */
object TrimmedStringSerializer : KSerializer<String> {
  private val stringSerializer = String.serializer()

  /**
   * Values are written unchanged and trimmed only on read, so " a " comes back as "a".
   */
  override fun serialize(encoder: Encoder, value: String) = stringSerializer.serialize(encoder, value)

  override val descriptor = stringSerializer.descriptor

  override fun deserialize(decoder: Decoder): String = stringSerializer.deserialize(decoder).trim()
}
