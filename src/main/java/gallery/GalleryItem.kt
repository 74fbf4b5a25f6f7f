/*
 * Immutable value type for one gallery entry, with an optional image URL and a video flag.
 */
package gallery

import java.net.URL
import java.util.UUID

data class GalleryItem(
    val id: UUID,
    val title: String,
    val subtitle: String,
    val imageUrl: URL?,
    val isVideo: Boolean
)
