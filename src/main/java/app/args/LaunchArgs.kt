package app.args

import android.os.Bundle

/**
 * The launch extras of the main activity as the home screen reads them; type is null when the app
 * was opened without a launch type.
 */
data class LaunchArgs(val type: String?) {
    companion object {
        fun from(bundle: Bundle): LaunchArgs = LaunchArgs(bundle.getString("type"))
    }
}
