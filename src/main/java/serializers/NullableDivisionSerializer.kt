/*
 * Handles an optional Division through NullableStringSerializer, so null is written as an empty
 * string and a blank string reads back as null. A non-null value is written as its slug and read
 * through DivisionSerializer's display-name map.
 */
package serializers

import com.taltelin.domain.models.Division
import app.content2.slug
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NullableDivisionSerializer : KSerializer<Division?> {
  private val nullableStringSerializer = NullableStringSerializer

  override fun serialize(
    encoder: Encoder,
    value: Division?,
  ) = nullableStringSerializer.serialize(encoder, value?.slug)

  override val descriptor = DivisionSerializer.descriptor

  /**
   * Non-blank text with no matching entry throws from getValue and does not yield null.
   */
  override fun deserialize(decoder: Decoder): Division? = nullableStringSerializer.deserialize(decoder)?.let { DivisionSerializer.divisionByCode.getValue(it) }
}
