package a1

/**
 * Build-time switches of the app.
 */
object Preconditions {
    /** Videos play from the media cloud viewer rather than the legacy portal. */
    const val useQumuCloud = true
}
