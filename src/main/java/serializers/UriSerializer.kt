/*
 * Stores a URI as a string. It percent-decodes the URI text when writing and percent-encodes the
 * whole trimmed string when reading.
 */
package serializers

import java.net.URI
import java.net.URLDecoder
import java.net.URLEncoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object UriSerializer : KSerializer<URI> {
  /**
   * URLDecoder also turns each "+" into a space.
   */
  override fun serialize(encoder: Encoder, value: URI) = encoder.encodeString(URLDecoder.decode(value.toString(), Charsets.UTF_8.name()))

  override val descriptor = PrimitiveSerialDescriptor("URI", PrimitiveKind.STRING)

  /**
   * Every reserved character is encoded, so "a/b c" becomes the URI "a%2Fb+c", with no scheme or
   * path separators left.
   */
  override fun deserialize(decoder: Decoder) = URI(URLEncoder.encode(decoder.decodeString().trim(), Charsets.UTF_8.name()))
}
