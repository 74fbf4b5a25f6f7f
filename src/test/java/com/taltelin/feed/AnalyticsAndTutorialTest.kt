/*
 * Checks the behavioral analytics pipeline and the first-run tutorial through the RunningApp base,
 * which provides app, graph, server and helpers such as signInThroughTheSplash and idleUntil. The
 * analytics tests watch Room invalidations of the event and failure tables and count their rows,
 * and they read what the server kept over its events endpoint. The tutorial test follows
 * preference keys prefixed with the user id across successive activity starts.
 */
package com.taltelin.feed

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.room.InvalidationTracker
import com.taltelin.analytics.db.AnalyticsDatabase
import com.taltelin.analytics.values.FeedPageName
import com.taltelin.feed.activities.MainActivity
import com.taltelin.feed.activities.TutorialActivity
import com.taltelin.feed.viewmodels.HomeViewModel
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.RunningApp
import java.net.URL
import java.util.Collections

/**
 * Behavioral analytics as the app's graph wires it (batching off: each event is stored and posted at once), and the
 * tutorial a new user is shown.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsAndTutorialTest : RunningApp() {

    /**
     * This is a getter, not a stored field, so every use asks getInstance for the database of the
     * current app.
     */
    private val database get() = AnalyticsDatabase.getInstance(app)

    /**
     * Counts rows with a raw count(*) query and closes the cursor through use; the table name is
     * interpolated, so only the table names the tests pass belong here.
     */
    private fun rows(table: String) =
        database.openHelper.readableDatabase.query("SELECT count(*) FROM $table").use { it.moveToFirst(); it.getInt(0) }

    /** The page views the stand-in server kept, as the events the app posted. */
    private fun keptPageViews() =
        Json.parseToJsonElement(URL(server.baseUrl + "analytics/v1/events?scenarioName=page-view").readText()).jsonArray
            .flatMap { it.jsonObject["body"]!!.jsonObject["events"]!!.jsonArray }.map { it.jsonObject }

    @Test
    fun aPageViewIsStoredPostedAndDeletedAndAFailedPostIsRecordedBesideItsDroppedEvent() {
        // Invalidation callbacks can arrive off the test thread, hence the synchronized set. It
        // records which tables were ever written, because row counts alone fall back to zero once
        // events are posted and deleted.
        val written = Collections.synchronizedSet(mutableSetOf<String>())
        database.invalidationTracker.addObserver(object : InvalidationTracker.Observer("analytics_events", "analytics_request_failures") {
            override fun onInvalidated(tables: Set<String>) { written += tables }
        })
        signInThroughTheSplash()
        // Waits until the splash page view has reached the server, then checks that its metadata
        // carries a non-empty session id.
        assertTrue(idleUntil { keptPageViews().any { it["scenarioData"]!!.jsonObject["pageName"]!!.jsonPrimitive.content == "feed:splash" } })
        val splash = keptPageViews().first { it["scenarioData"]!!.jsonObject["pageName"]!!.jsonPrimitive.content == "feed:splash" }
        assertTrue(splash["metaData"]!!.jsonObject["sessionID"]!!.jsonPrimitive.content.isNotEmpty())
        assertTrue(idleUntil { "analytics_events" in written })
        // While posts succeed, no failure row is written, and the stored event has been deleted
        // after its post, which leaves the table empty.
        assertFalse("analytics_request_failures" in written)
        assertEquals(0, rows("analytics_events"))

        // Makes the next analytics post fail; the assertion after the failure shows that the
        // server clears this flag itself after one failure.
        server.failAnalytics = true
        startSplash(1)
        assertTrue(idleUntil { "analytics_request_failures" in written })
        assertFalse(server.failAnalytics)
        // After the failed post both tables end empty: the event is dropped, and the failure row
        // that the invalidation shows was written is gone as well.
        assertEquals(0, rows("analytics_events"))
        assertEquals(0, rows("analytics_request_failures"))
    }

    @Test
    fun aSessionThatTimedOutIsFollowedByOneWhoseEventsCountFromOne() {
        // Gathers the metadata of every kept event, of any scenario, across all posts the server
        // received.
        fun keptMetaData() = Json.parseToJsonElement(URL(server.baseUrl + "analytics/v1/events").readText()).jsonArray
            .flatMap { it.jsonObject["body"]!!.jsonObject["events"]!!.jsonArray }.map { it.jsonObject["metaData"]!!.jsonObject }
        // Sessions already on the server before this sign-in are excluded later, so only the new
        // session's event numbers are checked.
        val earlierSessions = keptMetaData().map { it["sessionID"] }.toSet()
        // A session last active 31 minutes ago, after 7 events.
        app.getSharedPreferences("behavioral_analytics", 0).edit().putString("sessionId", "timed-out")
            .putLong("sessionIdTimestamp", System.currentTimeMillis() - 31 * 60_000).putLong("eventNumber", 7).commit()
        // The seeded preferences put the last activity 31 minutes back, so the app should open a
        // new session instead of continuing from event 8.
        signInThroughTheSplash()
        fun numbers() = keptMetaData().filter { it["sessionID"] !in earlierSessions }.map { it["eventNumber"]!!.jsonPrimitive.long }.sorted()
        // The numbers must be exactly 1..n with no gap or repeat; for example, three events must
        // read [1, 2, 3], whereas continuing the seeded session would give [8, 9, 10].
        assertTrue(idleUntil { numbers().isNotEmpty() && numbers() == (1L..numbers().size).toList() })
        // The seeded session id must never appear in any posted event.
        assertTrue(keptMetaData().none { it["sessionID"]!!.jsonPrimitive.content == "timed-out" })
    }

    @Test
    fun aPageNameReadBackEqualsTheOneWritten() {
        // Round-trips through the FeedPageName serializer itself, so its encoder and decoder must
        // agree on this value.
        val written = Json.encodeToString(FeedPageName, FeedPageName.Quicklinks)
        assertEquals(FeedPageName.Quicklinks, Json.decodeFromString(FeedPageName, written))
    }

    @Test
    fun aNewUserIsShownTheTutorialItsPageIsStoredAndTheSecondSkipEndsIt() {
        // A new user goes from the splash to the tutorial, not straight to the main screen.
        assertEquals(TutorialActivity::class.java.name, signInThroughTheSplash())
        val preferences = graph.sharedPreferencesProvider.get().sharedPreferences
        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java).setup().get()
        idle()
        tutorial.window.decorView.assertReadable() // the intro page
        tutorial.findViewById<View>(R.id.button_tutorialIntro_start).performClick()
        // The tutorial page is stored per user under a key prefixed with the user id, and pressing
        // start moves it from 0 to 1.
        assertTrue(idleUntil { preferences.getInt("tst0001_tutorial_page", 0) == 1 })
        tutorial.window.decorView.assertReadable() // the first page, with its exit button

        tutorial.findViewById<View>(R.id.button_tutorial).performClick()
        assertEquals(MainActivity::class.java.name, nextStartedActivity())
        // The first exit marks the status PROMPTED_ONCE and still goes on to the main screen.
        assertTrue(idleUntil { preferences.getString("tst0001_tutorial_status", null) == "PROMPTED_ONCE" })

        // The next start's home shows the tutorial once more; its skip ends it.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // With the status at PROMPTED_ONCE, the next main screen starts the tutorial again.
        assertEquals(TutorialActivity::class.java.name, nextStartedActivity())
        val again = Robolectric.buildActivity(TutorialActivity::class.java).setup().get()
        val exit = again.findViewById<View>(R.id.button_tutorial)
        // The exit button is visible without passing the intro, which shows the tutorial resumed
        // at the stored page.
        assertTrue(idleUntil { exit.visibility == View.VISIBLE }) // back on the stored page, past the intro
        exit.performClick()
        // The second exit moves the status to COMPLETE.
        assertTrue(idleUntil { preferences.getString("tst0001_tutorial_status", null) == "COMPLETE" })

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits until HomeViewModel's tutorial value is true before the queued starts are
        // inspected.
        assertTrue(idleUntil { ViewModelProvider(main)[HomeViewModel::class.java].tutorial.value == true })
        idle()
        // generateSequence stops at the first null, so this drains every queued start and asserts
        // that none of them targets TutorialActivity.
        assertNull(generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == TutorialActivity::class.java.name })
    }
}
