/*
 * Builds the navigation request for the main activity with an optional deep-link id, an optional
 * link and three flags. Each defaults to null or false, so callers pass only what they need. Every
 * key is written on each call.
 */
package app.feed.models

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import com.taltelin.feed.R
import androidx.navigation.NavDirections
import java.io.Serializable
import java.util.UUID

data class ActionGlobalMainActivity(
  val deeplink: UUID? = null,
  val urlLink: Uri? = null,
  val ignoreTutorial: Boolean = false,
  val fromTutorial: Boolean = false,
  val launchAssociateDeals: Boolean = false
) : NavDirections {
  private val actionId: Int = R.id.action_global_mainActivity

  override fun getActionId(): Int = actionId

  override fun getArguments(): Bundle {
    return Bundle().apply {
      // java.util.UUID is Serializable, not Parcelable, so the second branch runs, and a null
      // deeplink is still stored under its key.
      if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
        putParcelable("deeplink", deeplink as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
        putSerializable("deeplink", deeplink as Serializable?)
      }
      // android.net.Uri is Parcelable, so urlLink, null included, goes through putParcelable.
      if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
        putParcelable("urlLink", urlLink as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
        putSerializable("urlLink", urlLink as Serializable?)
      }
      putBoolean("ignoreTutorial", ignoreTutorial)
      putBoolean("fromTutorial", fromTutorial)
      putBoolean("launchAssociateDeals", launchAssociateDeals)
    }
  }
}
