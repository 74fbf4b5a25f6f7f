/*
 * Navigation action from the logout-success screen to login, carrying an optional UUID and Uri
 * that are packed into a Bundle when the navigator asks for arguments.
 */
package app.fragments.inject

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.taltelin.feed.R
import java.io.Serializable
import java.util.UUID

data class ActionLogoutSuccessToLogin(
    val deeplink: UUID? = null,
    val urlLink: Uri? = null
) : NavDirections {
    override fun getActionId(): Int = R.id.action_logoutSuccess_to_login

    override fun getArguments(): Bundle {
        val result = Bundle()
            // The type check at runtime picks the Bundle put method: UUID is Serializable and not
            // Parcelable, so it takes the second branch, and a null value is still stored under
            // its key.
            if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
                result.putParcelable("deeplink", this.deeplink as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
                result.putSerializable("deeplink", this.deeplink as Serializable?)
            }
            // Uri implements Parcelable, so this branch uses putParcelable.
            if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
                result.putParcelable("urlLink", this.urlLink as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                result.putSerializable("urlLink", this.urlLink as Serializable?)
            }
        return result
    }
}
