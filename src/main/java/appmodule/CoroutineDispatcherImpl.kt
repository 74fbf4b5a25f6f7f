package appmodule

import android.content.Context
import injection.ExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The app's coroutine exception handler: an uncaught failure goes to the application's
 * ExceptionHandler, which hands it to the current activity.
 */
class CoroutineDispatcherImpl(private val context: Context) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        (this.context as? ExceptionHandler)?.handleException(exception)
    }
}
