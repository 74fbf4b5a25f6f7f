package app.analytics

import android.content.Context

/**
 * Provides the Android context used to query system services such as
 * display metrics, telephony, and connectivity.
 */
interface ContextProvider {
    /**
     * Non-null by signature, so callers never need a fallback context.
     */
    fun getContext(): Context
}
