package app.network

/**
 * Counts the work in progress: each acquire is paired with a release.
 */
interface ConnectionLease {

    fun acquire()

    fun release()
}
