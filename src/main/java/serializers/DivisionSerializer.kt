/*
 * Writes a Division as its slug string and reads a string back into a Division through a lookup
 * map built from every enum entry.
 */
package serializers

import com.taltelin.domain.models.Division
import app.content2.getDisplayName
import app.content2.slug
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DivisionSerializer : KSerializer<Division> {
  override val descriptor = PrimitiveSerialDescriptor("Division", PrimitiveKind.STRING)

  override fun serialize(
    encoder: Encoder,
    value: Division,
  ) = encoder.encodeString(value.slug)

  /**
   * Keyed by each entry's display name and built once when the object is set up;
   * NullableDivisionSerializer reads it too.
   */
  val divisionByCode = Division.entries.associateBy { it.getDisplayName() }

  /**
   * getValue throws NoSuchElementException when the decoded string is not a key of the map.
   */
  override fun deserialize(decoder: Decoder): Division = divisionByCode.getValue(decoder.decodeString())
}
