/*
 * Builds the arguments for the global login action from an optional deeplink UUID and an optional
 * link Uri, both null by default. A null value is still written under its key.
 */
package app.feed.models

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import com.taltelin.feed.R
import androidx.navigation.NavDirections
import java.io.Serializable
import java.util.UUID

public data class ActionGlobalLogin(
    public val deeplink: UUID? = null,
    public val urlLink: Uri? = null
) : NavDirections {
    private val actionId: Int = R.id.action_global_login

    // Navigation arguments
    override fun getArguments(): Bundle {
        val result = Bundle()
        // There is no else branch here, so a type that implements neither interface adds no key
        // and raises no error. UUID takes the Serializable path and android.net.Uri the Parcelable
        // one.
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
            result.putParcelable("deeplink", this.deeplink as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
            result.putSerializable("deeplink", this.deeplink as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putParcelable("urlLink", this.urlLink as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putSerializable("urlLink", this.urlLink as Serializable?)
        }
        return result
    }

    // Navigation action id
    override fun getActionId(): Int = actionId
}
