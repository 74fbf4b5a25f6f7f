/*
 * Writes a UUID as its standard hyphenated string and parses it back with UUID.fromString.
 */
package serializers

import java.util.UUID
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object UuidSerializer : KSerializer<UUID> {
  override val descriptor = PrimitiveSerialDescriptor("UUID", PrimitiveKind.STRING)

  override fun serialize(
    encoder: Encoder,
    value: UUID,
  ) = encoder.encodeString(value.toString())

  /**
   * There is no trimming or null handling, so blank or malformed text throws
   * IllegalArgumentException.
   */
  override fun deserialize(decoder: Decoder) = UUID.fromString(decoder.decodeString())
}
