/*
 * A callable that casts the fragment to CustomTabLauncher and passes the URL and bundle list to
 * its custom tab session's mayLaunch.
 */
package com.taltelin.feed.fragments

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment

class CustomTabInitializer(private val fragment: Fragment) : (Pair<Uri, List<Bundle>>) -> Unit {
    override fun invoke(urls: Pair<Uri, List<Bundle>>) {
        (fragment as CustomTabLauncher<*>).customTabSession.mayLaunch(
            urls.first,
            urls.second,
            Bundle()
        )
    }
}
