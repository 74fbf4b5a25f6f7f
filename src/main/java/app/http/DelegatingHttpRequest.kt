/*
 * Presents another request under a different call. Only the call is fixed at construction. URL,
 * method, headers, attributes, coroutine context and body are read from the delegate on every
 * access, so they always show the delegate's current values.
 */
package app.http

import io.ktor.client.call.HttpClientCall

import kotlin.coroutines.CoroutineContext

import io.ktor.http.Headers
import io.ktor.http.HttpMethod
import io.ktor.http.Url

/**
 * Represents an HTTP request with a delegate [io.ktor.client.request.HttpRequest].
 */
class DelegatingHttpRequest(
    override val call : HttpClientCall,
    private val delegate : io.ktor.client.request.HttpRequest
    ) : io.ktor.client.request.HttpRequest {



    override val url : Url
        get() = delegate.url
    override val method : HttpMethod
        get() = delegate.method
    override val headers : Headers
        get() = delegate.headers

    override val attributes: io.ktor.util.Attributes
        get() = delegate.attributes

    override val coroutineContext: CoroutineContext
        get() = delegate.coroutineContext
    override val content: io.ktor.http.content.OutgoingContent
        get() = delegate.content
}
