/*
 * Reads the gallery destination's single required argument, entry, out of a bundle. fromBundle
 * fails with IllegalArgumentException when the key is absent or holds null, and with
 * UnsupportedOperationException when the Entry type implements neither Parcelable nor
 * Serializable.
 */
package app.navigation

import android.os.Bundle
import com.taltelin.domain.models.FeedMenu.Entry
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.NavArgs

data class GalleryFragmentArgs(
    val entry: Entry
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): GalleryFragmentArgs {
            // Set before reading so a parcelled Entry is rebuilt with this class's loader.
            bundle.classLoader = GalleryFragmentArgs::class.java.classLoader
            val __entry : Entry
            if (bundle.containsKey("entry")) {
                if (Parcelable::class.java.isAssignableFrom(Entry::class.java) ||
                        Serializable::class.java.isAssignableFrom(Entry::class.java)) {
                    // Only an explicit null reaches the elvis; another type fails the cast first.
                    __entry = bundle.get("entry") as Entry?
                            ?: throw IllegalArgumentException("Argument \"entry\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(Entry::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"entry\" is missing and does " +
                        "not have an android:defaultValue")
            }
            return GalleryFragmentArgs(__entry)
        }
    }
}
