/*
 * Builds the metadata record for each analytics message from display metrics, telephony,
 * connectivity, build info and values kept in preferences. getMetaData is the entry point: it
 * collects each field through the public getters and passes them by position to MetaData. Session
 * id, event counter and pid live in context.preferences and can be written on any call. The deep
 * link instead comes from the injected preferences.
 */
package app.analytics.device

import app.analytics.ScenarioRegistry
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.TelephonyManager
import com.taltelin.analytics.BehavioralAnalyticsFoundation
import com.taltelin.analytics.Environment
import com.taltelin.analytics.definitions.MetaData
import com.taltelin.data.database.AppSharedPreferences
import extensions.displayMetrics
import extensions.hasTransport
import extensions.preferences
import extensions.setEventNumber
import extensions.setSessionIdTimestamp
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Provides device and session metadata for inclusion in analytics messages.
 *
 * Handles device information, session tracking, and metadata collection for analytics.
 */
class DeviceMetaDataProvider(
    private val context: Context,
    private val preferences: AppSharedPreferences
) : ScenarioRegistry {

    // ========== ScenarioRegistry Interface ==========

    override fun getContext(): Context = context

    /**
     * Fixed to Production, so getEnvironment and every metadata record report production.
     */
    override fun getAnalyticsEnvironment(): Environment = Environment.Production

    override fun getFoundation(): BehavioralAnalyticsFoundation = BehavioralAnalyticsFoundation.DEFAULT

    /**
     * Gathers every field into a local first, and some of those reads write to preferences.
     * Changing the order of the getter calls can therefore change the stored state.
     */
    override fun getMetaData(): MetaData {
        // Ensures the analytics serializers are registered
        ScenarioRegistry.BEGIN
        val screenHeight = getScreenHeight()
        val screenWidth = getScreenWidth()
        val carrier = getCarrierName()
        val connectionType = getConnectionType()
        val deepLinkUrl = getDeepLinkUrl()
        val deviceModel = getDeviceModel()
        val osVersion = getOsVersion()
        val deviceType = getDeviceType()
        val environment = getEnvironment()
        // The return value is discarded. The call runs only for onReset(), which is empty in this
        // class.
        optionalMetaDataValue()
        // getSessionId() comes before the event number: it resets the stored count to 0 when a new
        // session starts, so the new session's first message is number 1.
        val sessionId = getSessionId()
        val eventNumber = nextEventNumber()
        val pid = getPid()
        val eventTimestamp = getTimestamp()
        return MetaData(
            "1.13.1",
            "2.5.0.",
            MetaData.BuildType.CustomerRelease,
            screenHeight,
            screenWidth,
            connectionType,
            deviceModel,
            osVersion,
            MetaData.DevicePlatform.Android,
            deviceType,
            environment,
            false,
            pid,
            MetaData.Source.FeedApp,
            eventTimestamp,
            null,
            carrier,
            deepLinkUrl,
            null,
            null,
            eventNumber,
            sessionId,
            null
        )
    }

    // ========== Device Information ==========

    fun getScreenHeight(): Long =
        context.displayMetrics.heightPixels.toLong()

    fun getScreenWidth(): Long =
        context.displayMetrics.widthPixels.toLong()

    /**
     * Falls back to "unknown" only when the service or the operator name is null. An empty name is
     * lowercased and returned.
     */
    fun getCarrierName(): String =
        (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)
            ?.networkOperatorName
            ?.lowercase()
            ?: "unknown"

    fun getConnectionType(): MetaData.ConnectionType {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // Networks whose capabilities are null are dropped. Without a ConnectivityManager the list
        // is empty, which yields Unknown.
        val capabilities: List<NetworkCapabilities> =
            cm?.allNetworks?.mapNotNull { cm.getNetworkCapabilities(it) } ?: emptyList()
        // Branch order sets priority: a device on both Wi-Fi and cellular reports Wifi, and a VPN
        // over Wi-Fi also reports Wifi.
        return when {
            hasTransport(NetworkCapabilities.TRANSPORT_WIFI, capabilities) ->
                MetaData.ConnectionType.Wifi
            hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR, capabilities) ->
                MetaData.ConnectionType.Cellular
            hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET, capabilities) ->
                MetaData.ConnectionType.Ethernet
            hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH, capabilities) ->
                MetaData.ConnectionType.Bluetooth
            hasTransport(NetworkCapabilities.TRANSPORT_LOWPAN, capabilities) ||
                hasTransport(NetworkCapabilities.TRANSPORT_VPN, capabilities) ||
                hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE, capabilities) ->
                MetaData.ConnectionType.Other
            else -> MetaData.ConnectionType.Unknown
        }
    }

    fun getDeviceModel(): String = Build.MODEL

    fun getOsVersion(): String = Build.VERSION.RELEASE

    fun getDeviceType(): MetaData.DeviceType {
        val displayMetrics = context.displayMetrics
        // Dividing pixels by density gives density-independent width: 1080 px at 2.625 is about
        // 411, so Phone; 1600 px at 2.0 is 800, so Tablet.
        val screenWidthInches = displayMetrics.widthPixels / displayMetrics.density
        return if (screenWidthInches < 600f) MetaData.DeviceType.Phone
        else MetaData.DeviceType.Tablet
    }

    /**
     * This when has no else branch, so a new Environment value needs its own branch here before
     * this compiles.
     */
    fun getEnvironment(): MetaData.Environment = when (getAnalyticsEnvironment()) {
        Environment.Production -> MetaData.Environment.Production
        Environment.Stage -> MetaData.Environment.Stage
        Environment.Test -> MetaData.Environment.Test
        Environment.Dev -> MetaData.Environment.Development
    }

    /**
     * Reads the counter (0 when absent), adds one and passes the result to setEventNumber. A fresh
     * install's first message is therefore 1.
     */
    fun nextEventNumber(): Long {
        val current = context.preferences.getLong("eventNumber", 0L)
        val next = current + 1
        context.setEventNumber(next)
        return next
    }

    fun getPid(): String {
        var pid = context.preferences.getString("pid", null)
        // Created once and saved with apply(), which writes asynchronously. Later calls return the
        // same id while the preference remains.
        if (pid == null) {
            pid = UUID.randomUUID().toString()
            context.preferences.edit().putString("pid", pid).apply()
        }
        return pid
    }

    fun getDeepLinkUrl(): String? {
        // Null when no deep link is stored.
        return preferences.sharedPreferences.getString("deep_link_url", null)
    }

    /**
     * A session lasts while calls stay under 30 minutes apart. Each read refreshes the stored
     * timestamp, so the timeout counts from the previous call, not from the session's start.
     */
    fun getSessionId(): String {
        val prefs = context.preferences
        val timeoutMinutes = 30
        var sessionId = prefs.getString("sessionId", null)
        if (sessionId != null) {
            val now = System.currentTimeMillis()
            // A stored timestamp is refreshed on read; the elapsed time uses the previous value
            val timestamp = context.preferences.getLong("sessionIdTimestamp", -1L).takeIf { it >= 0 }
                ?.also { context.setSessionIdTimestamp(System.currentTimeMillis()) }
            // toMinutes truncates: 29 min 59 s gives 29 and keeps the session, while 30 min ends
            // it. With no stored timestamp the difference is about zero.
            val elapsed = TimeUnit.MILLISECONDS.toMinutes(
                now - (timestamp ?: System.currentTimeMillis())
            )
            if (elapsed >= timeoutMinutes) {
                sessionId = null
            }
        }
        // Also reached on first run, when no id is stored. The id and its start time are written
        // before the method returns.
        if (sessionId == null) {
            sessionId = UUID.randomUUID().toString()
            context.setEventNumber(0)
            context.preferences.edit().putString("sessionId", sessionId).apply()
            context.setSessionIdTimestamp(System.currentTimeMillis())
        }
        return sessionId
    }

    fun getTimestamp(): String {
        // Uses second precision in the default zone. XXXXX prints Z for a zero offset, otherwise
        // hours and minutes, plus seconds when non-zero.
        val formatter = DateTimeFormatter.ofPattern("uuuu-MM-dd'T'HH:mm:ssXXXXX")
        return formatter.format(ZonedDateTime.now())
    }

    /**
     * Empty, so optionalMetaDataValue() in getMetaData has no effect here.
     */
    override fun onReset() {}
}
