/*
 * Plain-function wrappers for a fragment's lifecycle scope, its nav controller, screen-event
 * logging and the default error dialog.
 */
package extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.taltelin.feed.analytics.ScreenClass
import helpers.DateFormatter

fun lifecycleScopeOf(fragment: Fragment) = fragment.lifecycleScope

/**
 * findNavController throws when the fragment is not inside a navigation host.
 */
fun navController(fragment: Fragment) = fragment.findNavController()

/**
 * Logs an event whose name is the given name, not a fixed screen-view event, with only a "screen"
 * parameter.
 */
fun FirebaseAnalytics.logScreenEvent(screen: ScreenClass, name: String) = DateFormatter.logScreenEvent(this, screen, name)

/** An item that cannot be opened here shows the error dialog. */
fun Fragment.showNetworkError() = helpers.showDefaultError(this)
