package extensions

import android.content.Context
import android.content.SharedPreferences
import android.net.NetworkCapabilities
import android.util.DisplayMetrics

/**
 * The display metrics of the context's resources.
 */
val Context.displayMetrics: DisplayMetrics
    get() = resources.displayMetrics

/**
 * Whether any of the networks has the transport.
 */
fun hasTransport(transport: Int, capabilities: List<NetworkCapabilities>): Boolean =
    capabilities.any { it.hasTransport(transport) }

/**
 * The preferences where behavioral analytics keeps its event number, pid and session.
 */
val Context.preferences: SharedPreferences
    get() = getSharedPreferences("behavioral_analytics", Context.MODE_PRIVATE)

fun Context.setEventNumber(eventNumber: Long) {
    preferences.edit().putLong("eventNumber", eventNumber).apply()
}

fun Context.setSessionIdTimestamp(timestamp: Long) {
    preferences.edit().putLong("sessionIdTimestamp", timestamp).apply()
}
