/*
 * Another name for handleMissingUri, which shows a long snackbar.
 */
package util

import androidx.fragment.app.Fragment
import ui.handleMissingUri

fun notifyOpenFailed(fragment: Fragment) = handleMissingUri(fragment)
