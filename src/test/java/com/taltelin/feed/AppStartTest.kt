package com.taltelin.feed

import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.taltelin.feed.activities.SplashActivity
import com.taltelin.feed.activities.TutorialActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.FeedServer
import testing.AndroidKeyStoreStandIn
import java.net.URL
import java.security.Security
import java.time.Duration
import java.util.concurrent.Executors

/**
 * The app starts as Android starts it: the manifest's FeedApplication, then the launcher
 * SplashActivity, against the stand-in server; the splash goes on to the screen the code chooses,
 * or holds the user on the date or maintenance dialog.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private val app = ApplicationProvider.getApplicationContext<FeedApplication>()

    @Before
    fun setUp() {
        WorkManager.initialize(app, Configuration.Builder().setWorkerFactory(app.workerFactory)
            .setExecutor(Executors.newSingleThreadExecutor()).build())
    }

    private fun startSplash(autoTime: Int): SplashActivity {
        Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME, autoTime)
        return Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    }

    private fun dialogTitle() =
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_dialog_title).text.toString()

    @Test
    fun splashHoldsOnItsDialogsElseGoesOnToTheTutorialForANewUser() {
        startSplash(0)
        assertEquals(app.getString(R.string.date_dialog_title), dialogTitle())

        Firebase.remoteConfig.setServedValue("isMaintenanceMode", "true")
        startSplash(1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Firebase.remoteConfig.getString("maintenanceModeTitle"), dialogTitle())
        assertNull(shadowOf(app).nextStartedActivity)

        Firebase.remoteConfig.setServedValue("isMaintenanceMode", "false")
        startSplash(1)
        var next = shadowOf(app).nextStartedActivity
        repeat(300) {
            if (next != null) return@repeat
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            next = shadowOf(app).nextStartedActivity
        }
        assertEquals(TutorialActivity::class.java.name, next.component!!.className)
        // The splash's page views went through the app's analytics pipeline to the server.
        assertTrue(URL(server.baseUrl + "analytics/v1/events?scenarioName=page-view").readText().contains("page-view"))
    }

    companion object {
        private val server = FeedServer()

        /** Before the application is created: the app reads its service URLs from these. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            Security.addProvider(AndroidKeyStoreStandIn)
            server.start()
            System.setProperty("feed.api.url", server.baseUrl)
            System.setProperty("feed.analytics.url", server.baseUrl.removeSuffix("/"))
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            Security.removeProvider(AndroidKeyStoreStandIn.name)
            System.clearProperty("feed.api.url")
            System.clearProperty("feed.analytics.url")
        }
    }
}
