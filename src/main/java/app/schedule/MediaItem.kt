package app.schedule

import android.graphics.Bitmap
import android.net.Uri

import java.net.URL
import java.util.UUID

/**
 * The uuid, image URL, thumbnail URI and bitmap may be null.
 */
interface MediaItem : Flaggable {

    companion object

    fun getImageUrl(flag: Boolean): URL?

    val uuid: UUID?

    val isLoaded: Boolean

    val title: String

    fun getThumbnailUri(flag: Boolean): Uri?

    fun isFeatured(flag: Boolean): Boolean

    val isLocked: Boolean

    val bitmap: Bitmap?
}
