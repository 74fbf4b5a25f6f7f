/*
 * Navigation directions through the nested-menu action, carrying the entry whose menu opens and
 * the title shown for that menu.
 */
package directions

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.taltelin.domain.models.FeedMenu.Entry
import com.taltelin.feed.R

/** Opens the nested menu of a menu entry. */
data class ActionNestedMenu(val entry: Entry, val menuTitle: String) : NavDirections {
    override fun getActionId(): Int = R.id.action_nested_menu

    /**
     * These keys are the same ones NestedMenuFragmentArgs.fromBundle requires.
     */
    override fun getArguments() = bundleOf("entry" to entry, "menuTitle" to menuTitle)
}
