/*
 * Holds five optional navigation arguments. fromBundle reads each one under its property's name,
 * so a missing key gives null for the UUID and the Uri, and false for each flag.
 */
package main

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavArgs
import java.util.UUID

data class MainActivityArgs(
    val deeplink: UUID? = null,
    val urlLink: Uri? = null,
    val ignoreTutorial: Boolean = false,
    val fromTutorial: Boolean = false,
    val launchAssociateDeals: Boolean = false
) : NavArgs {

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): MainActivityArgs {
            // The class loader is set before reading so that getSerializable and getParcelable can
            // resolve the UUID and Uri classes.
            bundle.classLoader = MainActivityArgs::class.java.classLoader
            return MainActivityArgs(
                bundle.getSerializable("deeplink") as UUID?,
                bundle.getParcelable("urlLink"),
                bundle.getBoolean("ignoreTutorial"),
                bundle.getBoolean("fromTutorial"),
                bundle.getBoolean("launchAssociateDeals")
            )
        }
    }
}
