/*
 * A navigation action with a fixed action id and two flags. Each call to getArguments writes the
 * flags into a fresh Bundle under the property names.
 */
package tutorial

import android.os.Bundle
import androidx.navigation.NavDirections
import com.taltelin.feed.R

data class LeaveTutorialAction(
    val fromNotification: Boolean = false,
    val fromOnboarding: Boolean = false
) : NavDirections {
    private val actionId: Int = R.id.action_tutorial_to_mainActivity

    override fun getActionId(): Int = actionId

    override fun getArguments(): Bundle {
        val bundle = Bundle()
        bundle.putBoolean("fromNotification", fromNotification)
        bundle.putBoolean("fromOnboarding", fromOnboarding)
        return bundle
    }
}
