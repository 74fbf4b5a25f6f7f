/*
 * Holds the articles, title and department id passed to the article list screen, rebuilt from a
 * Bundle by fromBundle. Because articles is an array, equals and hashCode are overridden to
 * compare it by content. Without them, two args holding the same news items in separate arrays
 * would differ. All three keys are required and must be non-null.
 */
package app.feed.callbacks

import android.os.Bundle
import androidx.navigation.NavArgs
import com.taltelin.domain.models.News

data class ArticleListFragmentArgs(
  val articles: Array<News>,
  val title: String,
  val deptId: String
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as ArticleListFragmentArgs

    // contentEquals compares element by element using each News's equals, so order matters: [a, b]
    // does not equal [b, a].
    if (!articles.contentEquals(other.articles)) return false
    if (title != other.title) return false
    if (deptId != other.deptId) return false

    return true
  }

  override fun hashCode(): Int {
    // Starting from contentHashCode keeps the hash consistent with the content-based equals above.
    // Each further field is folded in with the multiplier 31.
    var result = articles.contentHashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + deptId.hashCode()
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ArticleListFragmentArgs {
      bundle.setClassLoader(ArticleListFragmentArgs::class.java.classLoader)
      val __articles : Array<News>?
      if (bundle.containsKey("articles")) {
        // getParcelableArray returns Parcelable elements, which are cast one by one into a new
        // Array<News>. Any element that is not a News throws ClassCastException, and an empty
        // stored array yields an accepted empty Array<News>.
        val __articlesObjects = bundle.getParcelableArray("articles")
        if (__articlesObjects != null) {
          __articles = Array(__articlesObjects.size) { i ->
            __articlesObjects[i] as News
          }
        } else {
          throw IllegalArgumentException("Argument \"articles\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"articles\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __deptId : String?
      if (bundle.containsKey("dept_id")) {
        // The Bundle key is "dept_id" while the property is deptId.
        // HomeFragmentDirections.ArticleListAction writes this same key.
        __deptId = bundle.getString("dept_id")
        if (__deptId == null) {
          throw IllegalArgumentException("Argument \"dept_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dept_id\" is missing and does not have an android:defaultValue")
      }
      return ArticleListFragmentArgs(__articles, __title, __deptId)
    }
  }
}
