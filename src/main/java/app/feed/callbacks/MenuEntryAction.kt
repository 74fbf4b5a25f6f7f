package app.feed.callbacks

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.taltelin.domain.models.FeedMenu.Entry
import com.taltelin.feed.R

/** Opens the content page of a menu entry from the quick links screen. */
data class MenuEntryAction(val entry: Entry, val title: String) : NavDirections {
    override fun getActionId(): Int = R.id.action_navigation_quickLinks_to_content

    override fun getArguments() = bundleOf("entry" to entry, "title" to title)
}
