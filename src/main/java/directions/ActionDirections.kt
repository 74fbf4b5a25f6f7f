package directions

import android.os.Bundle
import androidx.navigation.NavDirections

/** An action that carries no arguments. */
data class ActionDirections(private val actionId: Int) : NavDirections {
    override fun getActionId(): Int = actionId

    override fun getArguments(): Bundle = Bundle()
}
