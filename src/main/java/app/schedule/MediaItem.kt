package app.schedule

import android.graphics.Bitmap
import android.net.Uri

import java.net.URL
import java.util.UUID

/**
 * The image URL is never null, but the thumbnail URI and bitmap may be.
 */
interface MediaItem : Flaggable {

    companion object

    fun getImageUrl(flag: Boolean): URL

    fun getUuid(): UUID

    fun isLoaded(): Boolean

    fun getTitle(): String

    fun getThumbnailUri(flag: Boolean): Uri?

    fun isFeatured(flag: Boolean): Boolean

    fun isLocked(): Boolean

    fun getBitmap(): Bitmap?
}
