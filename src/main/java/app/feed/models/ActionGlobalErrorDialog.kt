/*
 * Carries an optional feed page name and an optional error message as arguments for the global
 * error dialog action. Either value may be null, and a null is still written under its key.
 */
package app.feed.models

import android.os.Bundle
import android.os.Parcelable
import com.taltelin.analytics.values.FeedPageName
import com.taltelin.feed.R
import androidx.navigation.NavDirections
import java.io.Serializable

public data class ActionGlobalErrorDialog(
    public val feedPageName: FeedPageName?,
    public val errorMessage: String?
) : NavDirections {
    // Navigation arguments
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("errorMessage", this.errorMessage)
        // The nullable casts let a null page name through; whether this throws depends only on the
        // class check, even when the value is null.
        if (Parcelable::class.java.isAssignableFrom(FeedPageName::class.java)) {
            result.putParcelable("feedPageName", this.feedPageName as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FeedPageName::class.java)) {
            result.putSerializable("feedPageName", this.feedPageName as Serializable?)
        } else {
            throw UnsupportedOperationException(FeedPageName::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    // Navigation action id
    override fun getActionId(): Int = R.id.action_global_errorDialog
}
