/*
 * Writes an Instant as an ISO-8601 UTC string ending in Z and reads it back, using
 * DateTimeFormatter.ISO_INSTANT both ways. That formatter prints fractional seconds only when
 * present, so values round-trip without loss.
 */
package serialization

import java.time.Instant
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object IsoInstantSerializer : KSerializer<Instant> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "ISOInstant",
        PrimitiveKind.STRING
    )

    /**
     * Parsing yields a TemporalAccessor and Instant.from pulls the instant out of it; text not in
     * ISO form throws DateTimeParseException.
     */
    override fun deserialize(decoder: Decoder): Instant {
        return DateTimeFormatter
            .ISO_INSTANT
            .parse(
                decoder
                    .decodeString()
            )
            .let { Instant.from(it) }
    }

    override fun serialize(encoder: Encoder, value: Instant) {
        encoder.encodeString(
            DateTimeFormatter.ISO_INSTANT.format(value)
        )
    }
}
