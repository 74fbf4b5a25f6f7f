/*
 * Opens URIs from a fragment in a Custom Tab whose colours come from the fragment's theme, reusing
 * one CustomTabHelper session. The interface methods forward to CustomTabLauncherHelpers. The
 * helpers cast the fragment back to CustomTabLauncher to reach its session helper and preferences.
 * buildCustomTabIntent attaches a session only once the helper has a client. observeCustomTabs
 * passes mayLaunchData URLs to that helper. Opening a URI on the deep-link host also stores it in
 * preferences before the tab is launched.
 */
package com.taltelin.feed.fragments

import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.google.android.material.color.MaterialColors
import com.taltelin.analytics.values.FeedPageName
import com.taltelin.data.database.AppSharedPreferences
import com.taltelin.feed.R
import browser.CustomTabHelper
import customtab.CustomTabViewModel

interface CustomTabLauncher<T> where T : ViewModel, T : CustomTabViewModel {
    val viewModel: T

    fun <Impl> launchCustomTab(
        fragment: Impl,
        uri: Uri,
        customTabIntent: CustomTabsIntent = fragment.createCustomTabBuilder(fragment).build()
    ) where Impl : Fragment, Impl : CustomTabLauncher<T> {
        CustomTabLauncherHelpers.openUriInCustomTab(fragment, uri, customTabIntent)
    }

    fun <Impl> launchCustomTabForPage(
        fragment: Impl,
        uri: Uri,
        customTabIntent: CustomTabsIntent = fragment.createCustomTabBuilder(fragment).build(),
        pageName: FeedPageName
    ) where Impl : Fragment, Impl : CustomTabLauncher<T> {
        CustomTabLauncherHelpers.openCustomTabWithPage(fragment, uri, customTabIntent, pageName)
    }

    fun <Impl> createCustomTabBuilder(fragment: Impl): CustomTabsIntent.Builder
        where Impl : Fragment, Impl : CustomTabLauncher<T> {
        return CustomTabLauncherHelpers.buildCustomTabIntent(fragment)
    }

    /**
     * The helpers read only these two read-only views; implementers supply the two mutable
     * properties behind them.
     */
    val customTabSession: CustomTabHelper get() = customTabHelper
    val appPreferences: AppSharedPreferences get() = appSharedPreferences
    var customTabHelper: CustomTabHelper
    var appSharedPreferences: AppSharedPreferences

    object CustomTabLauncherHelpers {
        fun buildCustomTabIntent(receiver: Fragment): CustomTabsIntent.Builder {
            val context = receiver.requireContext()
            // Toolbar colour comes from the app's colorPrimaryDark attribute, and the navigation
            // bar colour from the theme background, both resolved against the fragment's context.
            val toolbarColor = MaterialColors.getColor(context, R.attr.colorPrimaryDark, "")
            val toolbarBackgroundColor = MaterialColors.getColor(
                context,
                android.R.attr.colorBackground,
                ""
            )

            // Reuse the current session, or open a new one once the client is connected
            val tabHelper = (receiver as CustomTabLauncher<*>).customTabSession
            val client = tabHelper.client
            // There are three cases. With no client, the stored session is replaced by null. With
            // a client and a stored session, that session is reused. With a client and no session,
            // newSession creates one and it is stored for later calls.
            val session = if (client != null) tabHelper.session ?: client.newSession(null) else null
            tabHelper.session = session
            // A null session is accepted here, so the tab still opens when no client is connected.
            val helper = CustomTabsIntent.Builder(session)

            helper.setShowTitle(true)

            helper.setStartAnimations(
                context,
                R.anim.slide_in_right,
                R.anim.slide_out_left
            )
            // The exit uses the platform's left-in and right-out slides, mirroring the app's
            // right-in and left-out entry animation.
            helper.setExitAnimations(
                context,
                android.R.anim.slide_in_left,
                android.R.anim.slide_out_right
            )

            val dividerColor = context.getColor(R.color.dividerLight)

            val colorSchemeParams = CustomTabColorSchemeParams.Builder()
                .setToolbarColor(toolbarColor)
                .setNavigationBarColor(toolbarBackgroundColor)
                .setNavigationBarDividerColor(dividerColor)
                .build()

            // Set as the default scheme, so these colours apply whenever no scheme-specific
            // parameters are given.
            helper.setDefaultColorSchemeParams(colorSchemeParams)

            return helper
        }

        fun observeCustomTabs(receiver: Fragment) {
            // viewLifecycleOwner is only available while the fragment has a view, so call this
            // after the view is created. The observer is removed when that view is destroyed.
            val viewModel = (receiver as CustomTabLauncher<*>).viewModel as CustomTabViewModel
            viewModel.mayLaunchData.observe(
                receiver.viewLifecycleOwner,
                Observer {
                    receiver.customTabSession.mayLaunchUrl(it)
                }
            )
        }

        fun openUriInCustomTab(receiver: Fragment, uri: Uri, customTabIntent: CustomTabsIntent) {
            // This checks to see if it is a deep link and assigns it to the appropriate shared pref
            if (uri.host?.startsWith("feedmobile.page.link") == true) {
                (receiver as CustomTabLauncher<*>).appPreferences.setDeepLinkUrl(uri.toString())
            }

            (receiver as CustomTabLauncher<*>).customTabSession.openCustomTab(
                receiver.requireActivity(),
                customTabIntent,
                uri
            )
        }

        /** [launchCustomTab] with its default intent, for a caller holding the launcher. */
        fun <T, Impl> launchCustomTabDefault(launcher: CustomTabLauncher<T>, fragment: Impl, uri: Uri)
            where T : ViewModel, T : CustomTabViewModel, Impl : Fragment, Impl : CustomTabLauncher<T> =
            launcher.launchCustomTab(fragment, uri)

        /**
         * Opens the tab like openUriInCustomTab but skips the deep-link preference step.
         */
        fun openCustomTabWithPage(
            receiver: Fragment,
            uri: Uri,
            customTabIntent: CustomTabsIntent,
            pageName: FeedPageName
        ) {
            (receiver as CustomTabLauncher<*>).customTabSession.openCustomTab(
                receiver.requireActivity(),
                customTabIntent,
                uri
            )
        }
    }
}
