/*
 * Builds the navigation request for the content carousel: a fixed action id plus a Bundle holding
 * the chosen feed entry and a title, created each time the Navigation library asks for arguments.
 */
package app.feed.models

import android.os.Bundle
import android.os.Parcelable
import com.taltelin.domain.models.FeedMenu
import com.taltelin.feed.R
import androidx.navigation.NavDirections
import java.io.Serializable

data class ActionGlobalContentCarousel(
    val entry: FeedMenu.Entry,
    val title: String
) : NavDirections {
  private val actionId: Int = R.id.action_global_contentCarousel

  override fun getActionId(): Int = actionId

  override fun getArguments(): Bundle {
    return Bundle().apply {
      // The test runs on the declared class, not the instance, so the branch is the same on every
      // call. If FeedMenu.Entry implements neither interface, getArguments always throws.
      if (Parcelable::class.java.isAssignableFrom(FeedMenu.Entry::class.java)) {
        putParcelable("entry", entry as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(FeedMenu.Entry::class.java)) {
        putSerializable("entry", entry as Serializable)
      } else {
        throw UnsupportedOperationException(
            FeedMenu.Entry::class.java.name +
                " must implement Parcelable or Serializable or must" +
                " be an Enum.")
      }
      putString("title", title)
    }
  }
}
