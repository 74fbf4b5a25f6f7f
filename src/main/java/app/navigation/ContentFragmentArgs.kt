/*
 * Turns a bundle back into the content destination's arguments, an entry and a title. fromBundle
 * validates entry before title and stops at the first problem: a missing key and a stored null
 * each raise IllegalArgumentException with different messages. If the Entry type is neither
 * Parcelable nor Serializable, every call fails with UnsupportedOperationException even when the
 * key exists.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import com.taltelin.domain.models.FeedMenu.Entry
import java.io.Serializable
import androidx.navigation.NavArgs

data class ContentFragmentArgs(
    val entry: Entry,
    val title: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContentFragmentArgs {
            // Must precede the reads so custom Entry classes unparcel with this class's loader.
            bundle.classLoader = ContentFragmentArgs::class.java.classLoader
            val __entry : Entry
            if (bundle.containsKey("entry")) {
                if (Parcelable::class.java.isAssignableFrom(Entry::class.java) ||
                    Serializable::class.java.isAssignableFrom(Entry::class.java)) {
                    // A present key holding null throws here; a value of another type fails the
                    // cast instead.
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
                // Null here covers both a stored null and a non-String value under title.
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does " +
                        "not have an android:defaultValue")
            }
            return ContentFragmentArgs(__entry, __title)
        }
    }
}
