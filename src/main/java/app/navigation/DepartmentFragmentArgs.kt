/*
 * Rebuilds the department destination's arguments from a bundle holding entry and title.
 * fromBundle reads entry, then title, and throws on the first that is missing or null, so callers
 * get either a complete object or an exception. The check on Entry's interfaces runs only when the
 * entry key is present; a missing key is reported first.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import com.taltelin.domain.models.FeedMenu.Entry
import java.io.Serializable
import androidx.navigation.NavArgs

data class DepartmentFragmentArgs(
    val entry: Entry,
    val title: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DepartmentFragmentArgs {
            // Assigned first so parcelled values inside the bundle load with this class's loader.
            bundle.classLoader = DepartmentFragmentArgs::class.java.classLoader
            val __entry : Entry
            if (bundle.containsKey("entry")) {
                if (Parcelable::class.java.isAssignableFrom(Entry::class.java) ||
                    Serializable::class.java.isAssignableFrom(Entry::class.java)) {
                    // Cast to nullable Entry, then a stored null is rejected; a wrong type throws
                    // ClassCastException.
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
                // getString gives null for a stored null or a non-String value, and both end here.
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does " +
                        "not have an android:defaultValue")
            }
            return DepartmentFragmentArgs(__entry, __title)
        }
    }
}
