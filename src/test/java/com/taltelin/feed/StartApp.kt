package com.taltelin.feed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testing.RunningApp

/**
 * The README's start command (not a test: `mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`).
 * Starts the stand-in server, then the app as Android does (the manifest's FeedApplication, then the launcher
 * SplashActivity), follows each activity the code opens, and prints the texts each screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp : RunningApp() {
    @Test
    fun start() {
        var activity: Activity = startSplash(1) // automatic time on, as on a device
        repeat(4) {
            val next = nextStartedIntent()
            println("== ${activity.javaClass.simpleName}")
            texts(activity.window.decorView)
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { println("-- dialog"); texts(it.window!!.decorView) }
            if (next == null) return
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
                .setup().get()
        }
    }

    private fun texts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i))
    }
}
