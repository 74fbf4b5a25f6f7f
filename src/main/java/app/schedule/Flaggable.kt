package app.schedule

/**
 * MediaItem extends this, so every media item must answer isActive.
 */
interface Flaggable {
    fun isActive(): Boolean
}
