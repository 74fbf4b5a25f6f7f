/*
 * Reads the nested menu screen's arguments, an entry and a menu title, back out of a Bundle, and
 * fails when either one is absent.
 */
package generated

import android.os.Bundle
import androidx.navigation.NavArgs
import com.taltelin.domain.models.FeedMenu

data class NestedMenuFragmentArgs(
    val entry: FeedMenu.Entry,
    val menuTitle: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NestedMenuFragmentArgs {
            // The class loader is set before getParcelable so that the Entry class can be found
            // when the bundle is unparceled.
            bundle.classLoader = NestedMenuFragmentArgs::class.java.classLoader
            // A missing or null entry throws IllegalArgumentException, and menuTitle is checked
            // the same way below.
            val entry = bundle.getParcelable<FeedMenu.Entry>("entry")
                ?: throw IllegalArgumentException("Required argument \"entry\" is missing or null.")
            val menuTitle = bundle.getString("menuTitle")
                ?: throw IllegalArgumentException("Required argument \"menuTitle\" is missing or null.")
            return NestedMenuFragmentArgs(entry, menuTitle)
        }
    }
}
