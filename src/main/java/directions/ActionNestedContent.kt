package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.taltelin.domain.models.FeedMenu
import com.taltelin.feed.R

data class ActionNestedContent(
    val entry: FeedMenu.Entry,
    val title: String
) : NavDirections {
    override fun getActionId(): Int = R.id.action_nested_content

    override fun getArguments(): Bundle = Bundle().apply {
        putParcelable("entry", entry)
        putString("title", title)
    }
}
