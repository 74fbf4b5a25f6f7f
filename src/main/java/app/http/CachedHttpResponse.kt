package app.http

import io.ktor.client.call.HttpClientCall
import io.ktor.client.call.SavedHttpCall
import io.ktor.utils.io.ByteBufferChannel
import io.ktor.utils.io.ByteReadChannel

import kotlin.coroutines.CoroutineContext

import pc.f_2
import pc.m_2
import pc.n_2

/**
 * An HTTP response which is cached in-memory.
 */
class CachedHttpResponse(
    private val call: SavedHttpCall,
    data: ByteArray, original: nc.c_2) : nc.c_2() {

    /**
     * Metadata is read from original once at construction; later getters return these captured
     * values.
     */
    private val requestTime: tc.b_2 = original.d()
    private val responseTime: tc.b_2 = original.e()
    private val version: n_2 = original.f()
    override val headers: f_2 = original.headers
    private val status: m_2 = original.h()

    private val coroutineContext: CoroutineContext =
        original.g() + nb.b_2.e()

    /**
     * The body is served from the given byte array, not from original's content.
     */
    private val content: ByteBufferChannel = v0.a_2.c(data)

    /**
     * Reports the saved call, not original's call.
     */
    override fun b(): HttpClientCall = call

    override fun c(): ByteReadChannel = content

    override fun d(): tc.b_2 = requestTime

    override fun e(): tc.b_2 = responseTime

    override fun f(): n_2 = version

    override fun g(): CoroutineContext = coroutineContext

    override fun h(): m_2 = status
}
