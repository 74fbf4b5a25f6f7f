/*
 * Lets any fragment call handleMissingUri on itself as an extension.
 */
package common

import androidx.fragment.app.Fragment
import ui.handleMissingUri

fun Fragment.showOpenError() = handleMissingUri(this)
