package app.content

import io.ktor.utils.io.ByteReadChannel
import io.ktor.http.Headers

sealed class OutgoingContent {
    /**
     * Subclasses override only what they know. The content type and length default to null, and
     * the default content defaults to Headers.Empty.
     */
    open val contentType: io.ktor.http.ContentType?
        get() = null
    open val contentLength: Long?
        get() = null
    open val defaultContent: Headers
        get() = Headers.Empty

    abstract class ByteArrayContent : OutgoingContent() {
        abstract val bytes: ByteArray
    }
    abstract class NoContent : OutgoingContent()
    abstract class ReadChannelContent : OutgoingContent() {
        abstract val readFrom: ByteReadChannel
    }
    abstract class WriteChannelContent : OutgoingContent() {
        abstract val writeTo: Any
    }
}
