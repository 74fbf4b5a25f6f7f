/*
 * Shows the missing-link message from a fragment.
 */
package fragmentext

import androidx.fragment.app.Fragment
import ui.handleMissingUri

fun Fragment.showLinkError() = handleMissingUri(this)
