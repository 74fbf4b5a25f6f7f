/*
 * Navigation directions for the action_profileDialog_to_favorites action, passing one boolean,
 * isEnteredFromProfile, which is true when no value is given.
 */
package app.feed.injection

import android.os.Bundle
import androidx.navigation.NavDirections
import com.taltelin.feed.R

data class ActionProfileDialogToFavorites(val isEnteredFromProfile: Boolean = true): NavDirections
{
    override fun getActionId(): Int {
        return R.id.action_profileDialog_to_favorites
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("isEnteredFromProfile",this.isEnteredFromProfile)
        return result
    }
}
