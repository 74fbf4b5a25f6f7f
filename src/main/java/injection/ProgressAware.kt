package injection

/**
 * Shows and hides the progress of outstanding network calls.
 */
interface ProgressAware {
    suspend fun startProgress()

    suspend fun stopProgress()
}
