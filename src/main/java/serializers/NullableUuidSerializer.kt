/*
 * Reads and writes optional UUIDs as their standard string through NullableStringSerializer, so
 * null is written as an empty string and blank text reads back as null.
 */
package serializers

import java.util.UUID
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NullableUuidSerializer : KSerializer<UUID?> {
  private val nullableStringSerializer = NullableStringSerializer

  override fun serialize(
    encoder: Encoder,
    value: UUID?,
  ) = nullableStringSerializer.serialize(encoder, value?.toString())

  /**
   * Builds its own nullable descriptor; UuidSerializer's descriptor is not nullable.
   */
  @OptIn(ExperimentalSerializationApi::class)
  override val descriptor = PrimitiveSerialDescriptor("UUID", PrimitiveKind.STRING).nullable

  /**
   * Non-blank text that is not a UUID makes UUID.fromString throw IllegalArgumentException.
   */
  override fun deserialize(decoder: Decoder): UUID? = nullableStringSerializer.deserialize(decoder)?.let { UUID.fromString(it) }
}
