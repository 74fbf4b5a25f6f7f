/*
 * Finds the NavController of the fragment in the activity's nav_host_fragment container; if that
 * fragment is absent or not a NavHostFragment, the cast throws.
 */
package app.util

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.taltelin.feed.R

object DateFormatter {

    /** The NavController of the activity's nav host. */
    fun findNavController(activity: FragmentActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
}
