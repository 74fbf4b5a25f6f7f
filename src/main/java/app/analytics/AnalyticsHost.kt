package app.analytics

import com.taltelin.analytics.BehavioralAnalyticsFoundation
import com.taltelin.analytics.Environment

/**
 * What behavioral analytics needs from the app hosting it: its context, environment and foundation.
 */
interface AnalyticsHost : ContextProvider {

    fun getAnalyticsEnvironment(): Environment

    fun getFoundation(): BehavioralAnalyticsFoundation
}
