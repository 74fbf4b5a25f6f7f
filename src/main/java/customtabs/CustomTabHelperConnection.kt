package customtabs

import android.content.ComponentName
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection
import browser.CustomTabHelper

/** Hands the connected client to the helper, warmed up, and drops it when the service goes away. */
class CustomTabHelperConnection(private val helper: CustomTabHelper) : CustomTabsServiceConnection() {
    override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
        client.warmup(0)
        helper.client = client
    }

    override fun onServiceDisconnected(name: ComponentName) {
        helper.client = null
        helper.session = null
    }
}
