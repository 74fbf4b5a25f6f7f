package media.resource

import java.net.URI
import java.net.URL

/**
 * Read-only description of one media item; only the type is always present.
 */
interface MediaResource {

    val id: String?

    val uri: URI?

    val url: URL?

    val fileName: String?

    val checksum: String?

    val description: String?

    val label: String?

    val type: String

    val cachePath: String?

    val sizeText: String?

    val locale: String?

}
