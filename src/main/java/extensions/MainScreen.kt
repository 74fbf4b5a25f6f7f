package extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.taltelin.feed.R
import com.taltelin.feed.analytics.ScreenClass

/** The NavController of the main screen's nav host. */
fun AppCompatActivity.mainNavController(): NavController =
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

fun FirebaseAnalytics.logButtonTap(screen: ScreenClass, title: String) =
    logEvent("button_click") {
        param("screen", screen.tag)
        param("title", title)
    }

/** A custom snackbar's content shows and hides with the bar itself, with no animation of its own. */
class SnackbarContentCallback : BaseTransientBottomBar.ContentViewCallback {
    override fun animateContentIn(delay: Int, duration: Int) {}

    override fun animateContentOut(delay: Int, duration: Int) {}
}
