/*
 * Rebuilds the special header destination's arguments, an entry and a title, from a bundle.
 * fromBundle checks entry first, then title, and throws IllegalArgumentException on the first that
 * is missing or null. If Entry implements neither Parcelable nor Serializable, any bundle that has
 * the entry key fails with UnsupportedOperationException. A returned object always holds both
 * values.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import com.taltelin.domain.models.FeedMenu.Entry
import java.io.Serializable
import androidx.navigation.NavArgs

data class SpecialHeaderFragmentArgs(
    val entry: Entry,
    val title: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SpecialHeaderFragmentArgs {
            // Set before any read so parcelled Entry values load with this class's loader.
            bundle.classLoader = SpecialHeaderFragmentArgs::class.java.classLoader
            val __entry : Entry
            if (bundle.containsKey("entry")) {
                if (Parcelable::class.java.isAssignableFrom(Entry::class.java) ||
                    Serializable::class.java.isAssignableFrom(Entry::class.java)) {
                    // The nullable cast lets a stored null reach the elvis and throw; a value of
                    // another type fails the cast instead.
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
            val __title : String?
            if (bundle.containsKey("title")) {
                // getString also returns null for a non-String value, so an Int title is rejected
                // here as null.
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does " +
                        "not have an android:defaultValue")
            }
            return SpecialHeaderFragmentArgs(__entry, __title)
        }
    }
}
