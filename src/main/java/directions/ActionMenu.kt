package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.taltelin.domain.models.FeedMenu
import com.taltelin.feed.R

data class ActionMenu(
    val entry: FeedMenu.Entry,
    val menuTitle: String
) : NavDirections {
    override fun getActionId(): Int = R.id.action_menu

    override fun getArguments(): Bundle = Bundle().apply {
        putParcelable("entry", entry)
        putString("menuTitle", menuTitle)
    }
}
