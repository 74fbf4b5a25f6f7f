/*
 * Navigation directions to a menu entry's content page through the nested-content action, carrying
 * the entry and its title.
 */
package directions

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.taltelin.domain.models.FeedMenu.Entry
import com.taltelin.feed.R

/** Opens the content page of a menu entry. */
data class ActionNestedContent(val entry: Entry, val title: String) : NavDirections {
    /**
     * This action id is the only difference from ActionMenuContent.
     */
    override fun getActionId(): Int = R.id.action_nested_content

    override fun getArguments() = bundleOf("entry" to entry, "title" to title)
}
