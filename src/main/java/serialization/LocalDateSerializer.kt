/*
 * Converts a LocalDate to and from the US medium-length date style. Each direction builds an
 * identical formatter, so the text written by serialize parses back to the same date.
 */
package serialization

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object LocalDateSerializer : KSerializer<LocalDate> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "LocalDate",
        PrimitiveKind.STRING
    )

    override fun deserialize(decoder: Decoder): LocalDate {
        // Fixing Locale.US keeps month names and field order the same whatever the device locale
        // is, so stored text stays readable on every device.
        val formatter = DateTimeFormatter
            .ofLocalizedDate(FormatStyle.MEDIUM)
            .withLocale(Locale.US)
        // Input must match the US medium style exactly; any other shape throws
        // DateTimeParseException.
        return formatter
            .parse(decoder.decodeString())
            .let { LocalDate.from(it) }
    }

    override fun serialize(encoder: Encoder, value: LocalDate) {
        val formatter = DateTimeFormatter
            .ofLocalizedDate(FormatStyle.MEDIUM)
            .withLocale(Locale.US)
        encoder.encodeString(
            formatter.format(value)
        )
    }
}
