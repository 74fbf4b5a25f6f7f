/*
 * Rebuilds the required article and uuid navigation arguments from a Bundle into an immutable
 * value. fromBundle reads "article" first and then "uuid", so a Bundle missing both fails on
 * "article". Nothing falls back to a default: the caller either gets both values or an exception.
 */
package app.feed.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.taltelin.domain.models.Article
import java.io.Serializable
import java.util.UUID

data class ArticleFragmentArgs(
  val article: Article,
  val uuid: UUID
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ArticleFragmentArgs {
      // The class loader is set before any read so that values of app classes such as Article can
      // be resolved when the Bundle is unparcelled.
      bundle.setClassLoader(ArticleFragmentArgs::class.java.classLoader)
      val __article : Article?
      if (bundle.containsKey("article")) {
        // The check depends only on the interfaces Article declares, so in a given build it either
        // always passes or always throws, whatever the Bundle holds.
        if (Parcelable::class.java.isAssignableFrom(Article::class.java) ||
            Serializable::class.java.isAssignableFrom(Article::class.java)) {
          // bundle.get returns the raw stored value, so a value of another type under "article"
          // fails this cast with ClassCastException rather than IllegalArgumentException.
          __article = bundle.get("article") as Article?
        } else {
          throw UnsupportedOperationException(Article::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, with a
        // different message.
        if (__article == null) {
          throw IllegalArgumentException("Argument \"article\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"article\" is missing and does not have an android:defaultValue")
      }
      val __uuid : UUID?
      if (bundle.containsKey("uuid")) {
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java) ||
            Serializable::class.java.isAssignableFrom(UUID::class.java)) {
          __uuid = bundle.get("uuid") as UUID?
        } else {
          throw UnsupportedOperationException(UUID::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__uuid == null) {
          throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue")
      }
      return ArticleFragmentArgs(__article, __uuid)
    }
  }
}
