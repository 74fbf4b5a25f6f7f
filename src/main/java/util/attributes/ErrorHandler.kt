package util.attributes

import jd.a_2
import kotlin.coroutines.CoroutineContext
import zd.w_2

class ErrorHandler : a_2(w_2.a_2.d), w_2 {
    /**
     * The body is empty, so exceptions reaching this handler are dropped, neither logged nor
     * rethrown.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {

    }
}
