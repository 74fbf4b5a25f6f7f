package browser

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession

/**
 * Holds the bound Custom Tabs client, its session and the connection MainActivity binds in onStart
 * and unbinds in onStop; screens open tabs and warm up likely URLs through it.
 */
class CustomTabHelper {
    var client: CustomTabsClient? = null
    var session: CustomTabsSession? = null
    var connection: CustomTabsServiceConnection? = null

    fun openCustomTab(activity: Activity, customTabsIntent: CustomTabsIntent, uri: Uri) {
        customTabsIntent.launchUrl(activity, uri)
    }

    fun mayLaunchUrl(urls: Pair<Uri, List<Bundle>>): Boolean = mayLaunch(urls.first, urls.second, Bundle())

    fun mayLaunch(uri: Uri, otherLikelyBundles: List<Bundle>, extras: Bundle): Boolean {
        val session = session ?: client?.newSession(null)?.also { session = it }
        return session?.mayLaunchUrl(uri, extras, otherLikelyBundles) ?: false
    }
}
