/*
 * Converts Android bitmaps to and from one base-64 string so they can be stored inside serialized
 * data. Writing compresses the bitmap to PNG bytes and base-64 encodes them; reading decodes the
 * text back to bytes and then to a bitmap.
 */
package serializers

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.ByteArrayOutputStream
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes and reads base-64 encoded images.
 */
object BitmapSerializer : KSerializer<Bitmap> {
  override val descriptor = PrimitiveSerialDescriptor("Bitmap", PrimitiveKind.STRING)

  override fun deserialize(decoder: Decoder): Bitmap {
    val stringValue = decoder.decodeString()
    val base64Bytes = Base64.decode(stringValue, Base64.DEFAULT)
    // If the bytes do not decode to an image, a blank 25 by 25 ARGB bitmap is returned instead of
    // null.
    return BitmapFactory.decodeByteArray(base64Bytes, 0, base64Bytes.size)
      ?: Bitmap.createBitmap(25, 25, Bitmap.Config.ARGB_8888)
  }

  override fun serialize(encoder: Encoder, value: Bitmap) {
    // PNG is lossless, so the quality value of 100 does not change the output.
    val outputBytes = ByteArrayOutputStream().use { byteStream ->
      value.compress(Bitmap.CompressFormat.PNG, 100, byteStream)
      byteStream.toByteArray()
    }
    // Reading uses the same DEFAULT flags, so any line breaks in the text decode without trouble.
    val base64String = Base64.encodeToString(outputBytes, Base64.DEFAULT)
    encoder.encodeString(base64String)
  }
}
