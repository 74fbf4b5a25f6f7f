package app.feed.injection

import android.os.Bundle
import com.taltelin.feed.R

/**
 * isEnteredFromProfile defaults to true and is always written to the bundle, even at its default.
 */
data class ActionProfileDialogToFavorites(val isEnteredFromProfile: Boolean = true): i1.m_2
{
    override fun b(): Int {
        return R.id.action_profileDialog_to_favorites
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun a(): Bundle {
        val result = Bundle()
        result.putBoolean("isEnteredFromProfile",this.isEnteredFromProfile)
        return result
    }
}
