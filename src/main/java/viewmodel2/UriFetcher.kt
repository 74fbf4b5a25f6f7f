/*
 * Suspending contract that takes a URI and returns a possibly null, untyped result.
 */
package viewmodel2

import java.net.URI

interface UriFetcher {
    suspend fun fetch(uri: URI): Any?
}
