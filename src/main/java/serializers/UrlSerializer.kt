/*
 * Writes a URL as its string form and parses it back, adding an https scheme when the text alone
 * does not parse.
 */
package serializers

import java.net.URL
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object UrlSerializer : KSerializer<URL> {
  override val descriptor = PrimitiveSerialDescriptor("URL", PrimitiveKind.STRING)

  override fun serialize(
    encoder: Encoder,
    value: URL
  ) = encoder.encodeString("$value")

  override fun deserialize(decoder: Decoder) : URL{
    val string = decoder.decodeString()
    return runCatching { URL(string) }.getOrElse { URL("https://$string") }
  }
}
