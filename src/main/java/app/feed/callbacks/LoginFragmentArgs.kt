/*
 * Holds two optional login arguments, a UUID deeplink and a Uri link, read back from a Bundle in
 * which either key may be absent.
 */
package app.feed.callbacks

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import java.util.UUID

data class LoginFragmentArgs(
  val deeplink: UUID? = null,
  val urlLink: Uri? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LoginFragmentArgs {
      bundle.setClassLoader(LoginFragmentArgs::class.java.classLoader)
      val __deeplink : UUID?
      if (bundle.containsKey("deeplink")) {
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java) ||
            Serializable::class.java.isAssignableFrom(UUID::class.java)) {
          __deeplink = bundle.get("deeplink") as UUID?
        } else {
          throw UnsupportedOperationException(UUID::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __deeplink = null
      }
      val __urlLink : Uri?
      if (bundle.containsKey("urlLink")) {
        // Uri implements Parcelable, so this check passes and the value is cast straight from
        // bundle.get. A stored value of another type throws ClassCastException.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
            Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          __urlLink = bundle.get("urlLink") as Uri?
        } else {
          throw UnsupportedOperationException(Uri::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __urlLink = null
      }
      return LoginFragmentArgs(__deeplink, __urlLink)
    }
  }
}
