/*
 * Navigation action from search results to the content screen, carrying a feed menu Entry and a
 * title. It matches HomeFragmentDirections.ContentAction except for its action id, so both
 * destinations receive arguments under the keys "entry" and "title". Equality and hash are by
 * value over both fields.
 */
package app.feed.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.taltelin.domain.models.FeedMenu.Entry
import com.taltelin.feed.R
import java.io.Serializable

class SearchResultsToContentAction(
  val entry: Entry,
  val title: String
) : NavDirections {
  override fun getActionId(): Int = R.id.action_navigation_searchResults_to_content

  override fun toString(): String {
    return "ActionNavigationSearchResultsToContent(entry=$entry, title=$title)"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as SearchResultsToContentAction

    if (entry != other.entry) return false
    if (title != other.title) return false

    return true
  }

  override fun hashCode(): Int {
    var result = entry.hashCode()
    result = 31 * result + title.hashCode()
    return result
  }

  override fun getArguments(): Bundle
    {
      val result = Bundle()
      // Parcelable takes precedence when Entry implements both interfaces. If it implements
      // neither, getArguments throws UnsupportedOperationException whenever the arguments are
      // built.
      if (Parcelable::class.java.isAssignableFrom(Entry::class.java)) {
        result.putParcelable("entry", this.entry as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Entry::class.java)) {
        result.putSerializable("entry", this.entry as Serializable)
      } else {
        throw UnsupportedOperationException(Entry::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("title", this.title)
      return result
    }
}
