/*
 * Rebuilds the resource list's navigation arguments from a Bundle. fromBundle reads the parcelable
 * array under "resources", the title and the department id. It throws IllegalArgumentException
 * when any of them is absent, then copies the parcelables into a typed Resource array.
 */
package callbacks

import android.os.Bundle
import androidx.navigation.NavArgs
import com.taltelin.domain.models.Resource

/** The resource list's arguments; search is the department id ("dept_id") the facets are fetched for. */
data class ResourceListFragmentArgs(
    val resources: Array<Resource>,
    val title: String,
    val search: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResourceListFragmentArgs {
            // The class loader is set first so the Resource parcelables can be unmarshalled with
            // the app's classes.
            bundle.classLoader = ResourceListFragmentArgs::class.java.classLoader
            val resources = bundle.getParcelableArray("resources")
                ?: throw IllegalArgumentException("Required argument \"resources\" is missing or null.")
            val title = bundle.getString("title")
                ?: throw IllegalArgumentException("Required argument \"title\" is missing or null.")
            val search = bundle.getString("dept_id")
                ?: throw IllegalArgumentException("Required argument \"dept_id\" is missing or null.")
            // Each element is cast to Resource, so a parcelable of another type throws
            // ClassCastException.
            return ResourceListFragmentArgs(Array(resources.size) { resources[it] as Resource }, title, search)
        }
    }
}
