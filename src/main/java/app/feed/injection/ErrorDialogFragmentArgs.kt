/*
 * Rebuilds the arguments of an error dialog from a Bundle. errorMessage is optional, while the
 * feedPageName key must be present, though its value may be null.
 */
package app.feed.injection

import android.os.Bundle
import android.os.Parcelable
import com.taltelin.analytics.values.FeedPageName
import java.io.Serializable

data class ErrorDialogFragmentArgs(
    val feedPageName: FeedPageName?,
    val errorMessage: String?
) : androidx.navigation.NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ErrorDialogFragmentArgs {
            bundle.classLoader = ErrorDialogFragmentArgs::class.java.classLoader
            // errorMessage is read before the required key is checked, but that value is discarded
            // if feedPageName turns out to be missing.
            val errorMessage: String?
            errorMessage = if (bundle.containsKey("errorMessage")) {
                bundle.getString("errorMessage")
            } else {
                null
            }
            if (!bundle.containsKey("feedPageName")) {
                throw IllegalArgumentException("Required argument \"feedPageName\" is missing and does not have an android:defaultValue")
            } else {
                val feedPageName: FeedPageName?
                if (!Parcelable::class.java.isAssignableFrom(FeedPageName::class.java)) {
                    if (!Serializable::class.java.isAssignableFrom(FeedPageName::class.java)) {
                        throw UnsupportedOperationException(FeedPageName::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }

                    feedPageName = bundle.get("feedPageName") as FeedPageName?
                    return ErrorDialogFragmentArgs(feedPageName, errorMessage)
                }

                feedPageName = bundle.get("feedPageName") as FeedPageName?
                return ErrorDialogFragmentArgs(feedPageName, errorMessage)
            }
        }
    }
}
