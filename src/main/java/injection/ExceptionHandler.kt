package injection

/**
 * Handles an error raised anywhere in the app; true when it was dealt with. The application hands
 * it on to the current activity.
 */
interface ExceptionHandler {
    fun handleException(e: Throwable): Boolean
}
