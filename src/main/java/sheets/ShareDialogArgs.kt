/*
 * fromBundle rebuilds the arguments from a Bundle. All three strings are required, and the first
 * missing or null one makes requireNotNull throw an IllegalArgumentException carrying that key's
 * message.
 */
package sheets

import android.os.Bundle
import androidx.navigation.NavArgs

/** The share sheet's arguments, under the keys action_global_shareDialog puts them. */
data class ShareDialogArgs(
    val title: String,
    val uuid: String,
    val type: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShareDialogArgs {
            bundle.classLoader = ShareDialogArgs::class.java.classLoader
            // The keys are checked in the order title, uuid, type.
            return ShareDialogArgs(
                requireNotNull(bundle.getString("title")) { "Required argument \"title\" is missing" },
                requireNotNull(bundle.getString("uuid")) { "Required argument \"uuid\" is missing" },
                requireNotNull(bundle.getString("type")) { "Required argument \"type\" is missing" }
            )
        }
    }
}
