package app.content

import io.ktor.utils.io.ByteReadChannel
import pc.CustomTabsHost

sealed class OutgoingContent {
    /**
     * Subclasses override only what they know. The content type and length default to null, and
     * the default content defaults to pc.Empty.instance.
     */
    open val contentType: io.ktor.http.a_2?
        get() = null
    open val contentLength: Long?
        get() = null
    open val defaultContent: CustomTabsHost
        get() = pc.Empty.instance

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
