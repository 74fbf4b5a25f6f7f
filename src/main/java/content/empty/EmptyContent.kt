/*
 * Singleton outgoing content with no body, reporting a length of zero and a fixed name.
 */
package content.empty

object EmptyContent : app.content.OutgoingContent.NoContent() {
    override val contentLength: Long = 0L

    override fun toString(): String  = "EmptyContent"
}
