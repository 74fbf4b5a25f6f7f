package tabsupport

import android.content.Context
import androidx.browser.customtabs.CustomTabsClient

/** The package of the browser that serves Custom Tabs, or null when none does. */
fun findCustomTabsPackage(context: Context): String? = CustomTabsClient.getPackageName(context, null)
