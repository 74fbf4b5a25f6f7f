/*
 * Converts an Instant to and from readable text in UTC, using one shared formatter for both
 * directions. serialize shifts the instant to a UTC offset before formatting, and deserialize
 * reads the text back as a UTC local time, so the two sides agree.
 */
package serialization

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatterBuilder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object InstantSerializer : KSerializer<Instant> {
    /**
     * The text is an abbreviated month, a two-digit day, a four-digit year, then a 12-hour time
     * with an AM/PM marker. No locale is set, so the month and marker words follow the default
     * locale, and fractions of a second are dropped.
     */
    val formatter = DateTimeFormatterBuilder()
        .appendPattern("MMM dd")
        .appendLiteral(", ")
        .appendPattern("yyyy")
        .appendLiteral(", ")
        .appendPattern("hh:mm:ss a")
        .toFormatter()

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "Instant",
        PrimitiveKind.STRING
    )

    override fun deserialize(decoder: Decoder): Instant {
        return LocalDateTime.from(formatter.parse(decoder.decodeString()))
            .toInstant(ZoneOffset.UTC)
    }

    override fun serialize(encoder: Encoder, value: Instant) {
        val stringValue = formatter.format(value.atOffset(ZoneOffset.UTC))
        encoder.encodeString(stringValue)
    }
}
