/*
 * Describes the navigation actions reachable from the home screen, each pairing a fixed action id
 * with the arguments it packs into a Bundle. The nested action classes hold their values as
 * properties and write them under fixed keys in getArguments. They define equals and hashCode by
 * value, so actions with equal data compare equal. The companion offers shortcuts for the actions
 * that need no caller data, while ArticleListAction and ContentAction are built with their
 * constructors. The outer class has a private constructor and cannot be instantiated from outside.
 */
package app.feed.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.taltelin.domain.models.FeedMenu.Entry
import com.taltelin.domain.models.News
import com.taltelin.feed.R
import java.io.Serializable

class HomeFragmentDirections private constructor() {
  class ArticleListAction(
    val articles: Array<News>,
    val title: String
  ) : NavDirections {
    /**
     * deptId is not a constructor parameter, so every ArticleListAction carries this same value.
     * getArguments writes it under "dept_id", the key ArticleListFragmentArgs.fromBundle requires.
     */
    val deptId: String = ""

    override fun getActionId(): Int = R.id.action_navigation_home_to_articleList

    override fun toString(): String {
      // contentToString makes the output list the news items instead of an array identity string.
      return "ActionNavigationHomeToArticleList(articles=${articles.contentToString()}, title=$title, deptId=$deptId)"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      other as ArticleListAction

      // Arrays are compared by content, as in ArticleListFragmentArgs, so actions built from
      // separate arrays with equal items are equal.
      if (!articles.contentEquals(other.articles)) return false
      if (title != other.title) return false
      if (deptId != other.deptId) return false

      return true
    }

    override fun hashCode(): Int {
      var result = articles.contentHashCode()
      result = 31 * result + title.hashCode()
      result = 31 * result + deptId.hashCode()
      return result
    }

    override fun getArguments(): Bundle
      {
        val result = Bundle()
        // These keys must match what ArticleListFragmentArgs.fromBundle reads, since it throws if
        // any of them is missing.
        result.putParcelableArray("articles", this.articles)
        result.putString("title", this.title)
        result.putString("dept_id", this.deptId)
        return result
      }
  }

  class FavoritesAction(
    val isEnteredFromProfile: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_home_to_favorites

    override fun getArguments(): Bundle
      {
        val result = Bundle()
        // The Boolean is always written, so an action built with the default still passes an
        // explicit false.
        result.putBoolean("isEnteredFromProfile", this.isEnteredFromProfile)
        return result
      }

    override fun toString(): String {
      return "ActionHomeToFavorites(isEnteredFromProfile=$isEnteredFromProfile)"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      other as FavoritesAction

      if (isEnteredFromProfile != other.isEnteredFromProfile) return false

      return true
    }

    override fun hashCode(): Int {
      // With a single Boolean field, the hash is 1 for true and 0 for false, which is consistent
      // with equals.
      return if (isEnteredFromProfile) 1 else 0
    }
  }

  class ContentAction(
    val entry: Entry,
    val title: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_navigation_home_to_content

    override fun toString(): String {
      return "ActionNavigationHomeToContent(entry=$entry, title=$title)"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      other as ContentAction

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
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable. If Entry implements neither, building the arguments throws
        // UnsupportedOperationException.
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

  class LogoutAction(
    val isEnteredFromProfile: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_navigation_home_to_logout

    override fun getArguments(): Bundle
      {
        val result = Bundle()
        result.putBoolean("isEnteredFromProfile", this.isEnteredFromProfile)
        return result
      }

    override fun toString(): String {
      return "ActionNavigationHomeToLogout(isEnteredFromProfile=$isEnteredFromProfile)"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      other as LogoutAction

      if (isEnteredFromProfile != other.isEnteredFromProfile) return false

      return true
    }

    override fun hashCode(): Int {
      return if (isEnteredFromProfile) 1 else 0
    }
  }

  companion object {
    /**
     * Always returns isEnteredFromProfile false. A caller needing true has to construct
     * FavoritesAction directly.
     */
    fun actionHomeToFavorites(): NavDirections = FavoritesAction()

    fun actionLogout(): NavDirections = LogoutAction()

    /**
     * ActionOnlyNavDirections carries only an action id and an empty argument Bundle.
     */
    fun actionGlobalQuicklinks(): NavDirections = ActionOnlyNavDirections(R.id.action_global_quicklinks)
  }
}
