/*
 * Lets an already-received Ktor response be read again from in-memory bytes: status, headers,
 * version and times are copied from the original once, and the body is a channel over the given
 * data.
 */
package app.http

import io.ktor.client.call.HttpClientCall
import io.ktor.utils.io.ByteReadChannel

import kotlin.coroutines.CoroutineContext

import io.ktor.http.Headers
import io.ktor.http.HttpStatusCode
import io.ktor.http.HttpProtocolVersion
import io.ktor.util.date.GMTDate

/**
 * An HTTP response which is cached in-memory.
 */
class CachedHttpResponse(
    override val call: HttpClientCall,
    data: ByteArray, original: io.ktor.client.statement.HttpResponse) : io.ktor.client.statement.HttpResponse() {

    override val requestTime: GMTDate = original.requestTime
    override val responseTime: GMTDate = original.responseTime
    override val version: HttpProtocolVersion = original.version
    override val headers: Headers = original.headers
    override val status: HttpStatusCode = original.status

    /**
     * Adding a parentless Job replaces the original's Job element, so cancelling either response's
     * job leaves the other running.
     */
    override val coroutineContext: CoroutineContext =
        original.coroutineContext + kotlinx.coroutines.Job()

    @OptIn(io.ktor.util.InternalAPI::class)
    override val content: ByteReadChannel = ByteReadChannel(data)
}
