/*
 * Holds a title, a uuid and a type, all strings, and writes each under the key of the same name
 * for the global share dialog action.
 */
package app.feed.models

import android.os.Bundle
import com.taltelin.feed.R
import androidx.navigation.NavDirections

public data class ActionGlobalShareDialog(
    public val title: String,
    public val uuid: String,
    public val type: String
) : NavDirections {
    private val actionId: Int = R.id.action_global_shareDialog

    // Navigation arguments
    override fun getArguments(): Bundle {
        // A new Bundle is built on every call.
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("uuid", this.uuid)
        result.putString("type", this.type)
        return result
    }

    // Navigation action id
    override fun getActionId(): Int = actionId
}
