package com.taltelin.feed

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.taltelin.feed.activities.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.FeedServer
import testing.AndroidKeyStoreStandIn
import java.security.Security
import java.time.Duration
import java.util.concurrent.Executors

/**
 * The README's start command (not a test: `mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`).
 * Starts the stand-in server, then the app as Android does (the manifest's FeedApplication, then the launcher
 * SplashActivity), follows each activity the code opens, and prints the texts each screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<FeedApplication>()
        WorkManager.initialize(app, Configuration.Builder().setWorkerFactory(app.workerFactory)
            .setExecutor(Executors.newSingleThreadExecutor()).build())
        Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME, 1) // as on a device
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        repeat(4) {
            var next = shadowOf(app).nextStartedActivity
            for (i in 0 until 50) {
                if (next != null) break
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
                next = shadowOf(app).nextStartedActivity
            }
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

    companion object {
        private val server = FeedServer()

        init {
            Security.addProvider(AndroidKeyStoreStandIn)
            server.start()
            System.setProperty("feed.api.url", server.baseUrl)
            System.setProperty("feed.analytics.url", server.baseUrl.removeSuffix("/"))
        }
    }
}
