/*
 * Coroutine context element registered under the CoroutineExceptionHandler key. Its
 * handleException body is empty, so an uncaught exception routed to it is consumed with no further
 * action.
 */
package util.attributes

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {

    }
}
