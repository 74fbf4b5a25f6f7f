/*
 * Builds the navigation request for the gallery, pairing its action id with a Bundle whose only
 * argument is the feed entry, stored under "entry".
 */
package app.feed.models

import android.os.Bundle
import android.os.Parcelable
import com.taltelin.domain.models.FeedMenu
import com.taltelin.feed.R
import androidx.navigation.NavDirections
import java.io.Serializable

data class ActionGlobalGallery(
    val entry: FeedMenu.Entry
) : NavDirections {
  private val actionId: Int = R.id.action_global_gallery

  override fun getActionId(): Int = actionId

  override fun getArguments(): Bundle {
    return Bundle().apply {
      // Parcelable is checked before Serializable, so a type implementing both is stored as a
      // Parcelable. A type implementing neither makes this call throw.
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
    }
  }
}
