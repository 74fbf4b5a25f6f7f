/*
 * Brackets every request in an acquire/release pair on the application, and exposes the same pair
 * for callers holding a lease outside a request.
 */
package app.network

import com.taltelin.feed.FeedApplication
import okhttp3.Interceptor
import okhttp3.Response

/**
 * An Http Interceptor to capture the lifetime of All requests
 */
class ScopedInterceptor(private val delegate: FeedApplication) :
    Interceptor, ConnectionLease {

    override fun intercept(chain: Interceptor.Chain): Response {
        val req = chain.request()
        delegate.acquire()
        // The finally block releases even when proceed throws, keeping each acquire matched by
        // exactly one release.
        try {
            return chain.proceed(req)
        } finally {
            delegate.release()
        }
    }

    override fun acquire() {
        delegate.acquire()
    }

    override fun release() {
        delegate.release()
    }
}
