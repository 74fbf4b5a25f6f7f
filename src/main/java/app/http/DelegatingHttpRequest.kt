package app.http

import io.ktor.client.call.HttpClientCall
import io.ktor.client.call.SavedHttpCall

import kotlin.coroutines.CoroutineContext

import pc.f_2
import pc.l_2
import pc.s_2

/**
 * Represents an HTTP request with a delegate [mc.b_2].
 */
class DelegatingHttpRequest(
    call : HttpClientCall,
    private val delegate : mc.b_2
    ) : mc.b_2 {


    /**
     * This constructor only upcasts the SavedHttpCall before delegating.
     */
    constructor(call : SavedHttpCall,
        delegate : mc.b_2) : this(call as HttpClientCall, delegate) {

    }

    /**
     * Every member forwards to the delegate, so this request reports the delegate's values
     * unchanged.
     */
    override val url : s_2
        get() = delegate.url
    override val method : l_2
        get() = delegate.method
    override val headers : f_2
        get() = delegate.headers

    override val attributes: rc.b_2
        get() = delegate.attributes

    override fun g(): CoroutineContext = delegate.g()
}
