@file:JvmName("UriChecks")
package ui

import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.taltelin.feed.R

/** Tells the user that the tapped item has nothing that can be opened. */
fun handleMissingUri(fragment: Fragment) {
    Snackbar.make(fragment.requireView(), R.string.error_open_item, Snackbar.LENGTH_LONG).show()
}

fun Fragment.failUnresolved() = handleMissingUri(this)
