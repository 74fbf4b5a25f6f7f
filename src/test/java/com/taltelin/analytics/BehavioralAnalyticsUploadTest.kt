/*
 * Runs the upload end to end against a local FeedServer. setUp starts the server and points the
 * feed.analytics.url system property at it. The test wires AnalyticsApi,
 * DefaultBehavioralAnalytics and a TelemetryRelayHub by hand, then awaitCount polls the analytics
 * tables while WorkManager drains them.
 */
package com.taltelin.analytics

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import app.analytics.ScenarioRelay
import app.analytics.device.DeviceMetaDataProvider
import app.analytics.device.TelemetryRelayHub
import com.taltelin.analytics.db.AnalyticsDatabase
import com.taltelin.analytics.values.FeedPageName
import com.taltelin.data.database.AppSharedPreferences
import com.taltelin.feed.analytics.events.PageViewEvents
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.FeedServer
import testing.AndroidKeyStoreStandIn
import java.net.URL
import java.security.Security
import java.time.Duration
import java.util.concurrent.Executors

/**
 * A page view emitted through the app's telemetry hub is stored in the analytics database, the
 * workers post it to the stand-in server (a failed post first leaves a failure row and is retried),
 * and the row is gone once the server has kept it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BehavioralAnalyticsUploadTest {

    private val server = FeedServer()

    @Before
    fun setUp() {
        // The provider is added before any analytics object is built and removed by name in
        // tearDown, so it does not outlive this test.
        Security.addProvider(AndroidKeyStoreStandIn)
        server.start()
        // The property gets the base URL without its trailing slash, while the test's own request
        // appends "analytics/v1/..." to the unstripped baseUrl.
        System.setProperty("feed.analytics.url", server.baseUrl.removeSuffix("/"))
    }

    @After
    fun tearDown() {
        server.stop()
        Security.removeProvider(AndroidKeyStoreStandIn.name)
        System.clearProperty("feed.analytics.url")
    }

    @Test
    fun pageViewIsStoredPostedAndDeleted() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The upload waits for a validated network.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // The capabilities are attached to the current active network so that the connectivity
        // check sees it as validated.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // A single-thread executor runs WorkManager's jobs one at a time.
        WorkManager.initialize(context, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build())
        val api = AnalyticsApi(
            Event::class, context, Environment.Production, "behavioral-analytics-feed-sdk/1.13.1/Android",
            AnalyticsQualifier.DEFAULT, false, true, false, false
        )
        val analytics = DefaultBehavioralAnalytics(DeviceMetaDataProvider(context, AppSharedPreferences(context)), false, false, api)
        val telemeter = TelemetryRelayHub(listOf(ScenarioRelay(analytics)))
        // This is set before tracking, so the first upload attempt meets a failing server.
        server.failAnalytics = true

        telemeter.track(PageViewEvents.CustomPageViewEvent(FeedPageName.Splash))

        // The three waits follow the event's life: the row is stored, one failure is recorded, and
        // then the event row is deleted once a later post succeeds.
        awaitCount("analytics_events", 1)
        awaitCount("analytics_request_failures", 1)
        awaitCount("analytics_events", 0)
        // The server's record of what it kept, filtered to the page-view scenario. Exactly one
        // entry means only one post was kept.
        val kept = Json.parseToJsonElement(URL(server.baseUrl + "analytics/v1/events?scenarioName=page-view").readText()).jsonArray
        assertEquals(1, kept.size)
        // Each kept entry holds a body whose events array contains the posted event, and the first
        // event is the one checked.
        val event = kept[0].jsonObject["body"]!!.jsonObject["events"]!!.jsonArray[0].jsonObject
        assertEquals("page-view", event["scenarioData"]!!.jsonObject["scenarioName"]!!.jsonPrimitive.content)
        assertTrue(event["metaData"]!!.jsonObject["sessionID"]!!.jsonPrimitive.content.isNotEmpty())
        // The failure row from the first attempt is gone after the success.
        assertEquals(0, count("analytics_request_failures"))
    }

    /**
     * Reads through the database singleton's open helper, so it sees the rows the workers wrote.
     */
    private fun count(table: String): Int =
        AnalyticsDatabase.getInstance(ApplicationProvider.getApplicationContext()).openHelper.readableDatabase
            .query("SELECT count(*) FROM $table").use { it.moveToFirst(); it.getInt(0) }

    /** Runs the main looper a second at a time (WorkManager's delays) until the table holds [rows]. */
    private fun awaitCount(table: String, rows: Int) {
        // There are at most 600 rounds. Each one advances the looper a second and then sleeps 100
        // ms of real time, so the wait is capped at about 60 s of wall-clock time.
        repeat(600) {
            if (count(table) == rows) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(100)
        }
        // This is reached only when the count never matched, so the failure shows the last count.
        assertEquals(rows, count(table))
    }
}
