/*
 * Holds the favorites screen's navigation argument and rebuilds it from a Bundle, throwing when
 * the required flag is absent.
 */
package app.fragments.inject

import android.os.Bundle
import androidx.navigation.NavArgs

data class FavoritesFragmentArgs(
    val isEnteredFromProfile: Boolean
) : NavArgs {

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): FavoritesFragmentArgs {
            // Setting the class loader before any read lets the Bundle unparcel its contents with
            // this class's loader.
            bundle.classLoader = FavoritesFragmentArgs::class.java.classLoader
            // The key is checked first because getBoolean would quietly return false for a missing
            // key.
            if (!bundle.containsKey(
                    "isEnteredFromProfile"
                )
            ) throw IllegalArgumentException("Required argument \"isEnteredFromProfile\" is missing and does not have an android:defaultValue")

            val isEnteredFromProfile = bundle.getBoolean("isEnteredFromProfile")

            return FavoritesFragmentArgs(
                isEnteredFromProfile
            )
        }
    }
}
