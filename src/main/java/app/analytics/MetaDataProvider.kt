package app.analytics

import com.taltelin.analytics.definitions.MetaData

/**
 * Provides MetaData (device, build, and session metadata) for behavioral analytics.
 */
interface MetaDataProvider {
    /**
     * Returns the [MetaData] instance describing the current device, build,
     * and session state.
     */
    fun getMetaData(): MetaData
}
