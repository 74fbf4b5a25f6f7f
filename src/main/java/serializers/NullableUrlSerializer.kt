/*
 * Reads and writes optional URLs as strings through NullableStringSerializer, so null becomes an
 * empty string and blank text becomes null.
 */
package serializers

import java.net.URL
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NullableUrlSerializer : KSerializer<URL?> {
  private val nullableStringSerializer = NullableStringSerializer

  override fun serialize(encoder: Encoder, value: URL?) = nullableStringSerializer.serialize(encoder, value?.toString())

  override val descriptor = UrlSerializer.descriptor

  override fun deserialize(decoder: Decoder): URL? = nullableStringSerializer.deserialize(decoder)?.let { string ->
    runCatching { URL(string) }.getOrElse { URL("https://$string") }
  }
}
