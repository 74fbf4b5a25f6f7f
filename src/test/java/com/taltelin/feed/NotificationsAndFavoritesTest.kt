/*
 * Checks notifications, favorites and sharing by driving the signed-in main screen under
 * Robolectric and comparing it with what the test server holds. Screen text is collected by
 * scrolling the current screen's first list one row at a time, and each row's snapshot covers the
 * whole window. Taps find a text view by its exact text, then climb to the row's heart or share
 * icon. Server state is fetched over HTTP, so the badge and the system notification can be
 * compared with the server's unread count. The test that stops the server starts it again on the
 * same port in a finally block.
 */
package com.taltelin.feed

import android.app.NotificationManager
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import app.feed.callbacks.HomeFragmentDirections
import com.airbnb.epoxy.GroupModel_
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.taltelin.feed.activities.MainActivity
import com.taltelin.feed.activities.PdfViewActivity
import com.taltelin.feed.dialogs.ShareDialogFragment
import com.taltelin.feed.fragments.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.RunningApp
import java.net.URL

/**
 * Notifications (the tab, its badge, the background fetch), favorites and sharing with colleagues,
 * as the signed-in test user does them from the main screen against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsAndFavoritesTest : RunningApp() {

    /** Scrolls the list to the row at [position]; the rows' plain layouts are each a screen high, so that row fills the screen. */
    private fun RecyclerView.scrollTo(position: Int) {
        // scrollToPosition only asks for a layout; the explicit measure and layout at a fixed 1080
        // by 1920 size runs that layout now, so the target row is bound and its views exist before
        // anyone reads them.
        scrollToPosition(position)
        measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /**
     * The rows of the current screen's list, each scrolled to in turn, and the text views shown with each. Home is
     * scrolled only to its news: its departments carousel, above them, fails to bind (no icon for a department).
     */
    private fun MainActivity.rows(): Sequence<List<TextView>> {
        // Only the first RecyclerView under the current screen is walked, and `screen()!!` fails
        // when no screen is shown; a screen with no list yields a single snapshot of the whole
        // window.
        val list = screen()!!.view?.all()?.filterIsInstance<RecyclerView>()?.firstOrNull() ?: return sequenceOf(shown())
        val count = list.adapter?.itemCount ?: 0
        // On home, only the positions whose adapter item id equals the id that Epoxy's GroupModel_
        // derives from the "newsGroupHome" key are kept, so the carousel rows are never bound.
        val positions = if (screen() !is HomeFragment) 0 until count
            else (0 until count).filter { list.adapter!!.getItemId(it) == GroupModel_().id("newsGroupHome").id() }
        // The sequence is lazy, so each element scrolls at the moment it is read; callers that
        // stop early (firstNotNullOf in textView) leave the list on the matching row.
        return positions.asSequence().map { list.scrollTo(it); shown() }
    }

    /**
     * The texts come from the entire window and not just the list, so toolbar and snackbar texts
     * appear in every row's snapshot.
     */
    private fun MainActivity.shown() = window.decorView.all().filterIsInstance<TextView>()

    /**
     * Reading every row scrolls the list through to the end, so after this call the list may sit
     * on its last row.
     */
    private fun MainActivity.texts(): List<String> = rows().flatten().map { it.text.toString() }.toList()

    /** The list scrolled to the row showing [text]; that text's view. */
    private fun MainActivity.textView(text: String) = rows().firstNotNullOf { row -> row.firstOrNull { it.text.toString() == text } }

    /**
     * Starting from the title's view and moving up through its parents, this returns the first
     * CheckedTextView found under the nearest ancestor that holds one, so the heart comes from
     * that title's own row. The cast fails if no ancestor holds one.
     */
    private fun MainActivity.heartOf(title: String) = generateSequence(textView(title) as View) { it.parent as? View }
        .firstNotNullOf { row -> row.all().firstOrNull { it is CheckedTextView } } as CheckedTextView

    /**
     * The share icon is taken as the first plain TextView (one that is not a CheckedTextView)
     * among the heart's siblings and their children.
     */
    private fun MainActivity.shareIconOf(title: String) = (heartOf(title).parent as ViewGroup).all().first { it is TextView && it !is CheckedTextView }

    /**
     * When no badge is attached, this reads 0, which is how the server-down test sees an empty
     * badge.
     */
    private fun MainActivity.badge() =
        findViewById<BottomNavigationView>(R.id.bottomNavView_main).getBadge(R.id.navigation_notifications)?.number ?: 0

    /**
     * single() fails unless exactly one share sheet is attached among the nav host's child
     * fragments.
     */
    private fun MainActivity.shareSheet() = supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
        .filterIsInstance<ShareDialogFragment>().single()

    /**
     * A dialog has its own window, so its views are checked through that window's decor view and
     * not through the activity's.
     */
    private fun ShareDialogFragment.assertReadable() = dialog!!.window!!.decorView.assertReadable()

    /**
     * The raw JSON response body is returned, so callers can compare whole responses or search
     * them for a title.
     */
    private fun notificationsOnServer(euid: String) =
        URL(server.baseUrl + "axfeed/notification/?type=all&euid=$euid&divisionId=060&page=notification").readText()

    /**
     * The unread count comes back as a quoted string inside the JSON, hence the quotes in the
     * pattern. The `!!` fails if the field is missing.
     */
    private fun unreadOnServer() = Regex("\"unreadCount\":\"(\\d+)\"").find(notificationsOnServer("tst0001"))!!.groupValues[1].toInt()

    private val enrollment = "Open enrollment for medical, dental and vision benefits begins Monday for all associates"
    private val parking = "General Office parking lot repaving"
    private val recycling = "General Office recycling drive starts Monday"

    @Test
    fun theNotificationsTabListsMyNotificationsWithTheBadgeCount_andATapOpensTheLinkedArticle() {
        val main = signedInMainScreen()
        main.findViewById<View>(R.id.navigation_notifications).performClick()
        // The shares arrive first, so waiting for one of their sender lines shows that the tab has
        // loaded.
        assertTrue(idleUntil { "Tom Becker, General Office" in main.texts() })
        // The division's notifications come in after the shares: wait for them too.
        assertTrue(idleUntil { main.texts().containsAll(listOf("shared an article with you", enrollment, "Content expired", "Office closure")) })
        // This server entry must stay off the tab even after the division's notifications have
        // arrived.
        assertFalse("Atlanta inventory day" in main.texts())
        main.screen()!!.requireView().assertReadable()
        // The badge and the server can load at different times, so the test waits until they
        // agree.
        assertTrue(idleUntil { main.badge() == unreadOnServer() })

        main.textView(enrollment).performClick() // this article is shown as its attachment, a PDF
        assertTrue(started(PdfViewActivity::class.java))
    }

    @Test
    fun aNotificationThatCannotBeOpenedTellsSo_andWithTheServerUnreachableTheTabSaysThereAreNone() {
        val main = signedInMainScreen()
        main.findViewById<View>(R.id.navigation_notifications).performClick()
        assertTrue(idleUntil { "Retired benefits page" in main.texts() })
        main.textView("Retired benefits page").performClick()
        // The error text is read from the whole window, so a snackbar or a message inside the list
        // both count.
        assertTrue(idleUntil { app.getString(R.string.error_open_item) in main.texts() })

        // The port is kept so the server can restart at the address the app already uses; the
        // finally block restarts it even if an assertion fails.
        val port = URL(server.baseUrl).port
        server.stop()
        try {
            // Leaving the tab and coming back makes it fetch again, this time with the server
            // down.
            main.findViewById<View>(R.id.navigation_home).performClick()
            main.findViewById<View>(R.id.navigation_notifications).performClick()
            assertTrue(idleUntil { app.getString(R.string.no_notifications_message) in main.texts() })
            assertEquals(0, main.badge())
        } finally {
            server.start(port)
        }
    }

    @Test
    fun theMainScreensPeriodicFetchPostsTheUnreadCountAsASilentSystemNotification() {
        signedInMainScreen()
        // Exactly one work entry must exist under the unique name; WorkManager tags each work
        // request with its worker's class name, which is checked next.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("fetch_notification").get().single()
        assertTrue(work.tags.contains("com.taltelin.feed.worker.FetchNotificationWorker"))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The notification is posted by the background work, so the test waits for it.
        assertTrue(idleUntil { notifications.getNotification(111) != null })
        assertEquals("fetch_notification", notifications.getNotification(111).channelId)
        // The notification's number carries the server's unread count.
        assertEquals(unreadOnServer(), notifications.getNotification(111).number)
    }

    @Test
    fun heartingTwoNewsItemsListsThemUnderArticlesInFavorites_andTheHeartThereRemovesOne() {
        val main = signedInMainScreen()
        for (title in listOf(parking, recycling)) {
            assertTrue(idleUntil { title in main.texts() })
            // Waiting for the heart to be checked before moving to the next title means each
            // favorite has been handled in turn.
            main.heartOf(title).performClick()
            assertTrue(idleUntil { main.heartOf(title).isChecked })
        }
        // This passes because a snackbar text is part of the window-wide snapshot.
        assertTrue("Added to favorites" in main.texts())

        main.navController.navigate(HomeFragmentDirections.actionHomeToFavorites())
        // The enrollment article is listed without having been hearted here, so it is already a
        // favorite on the server.
        assertTrue(idleUntil { main.texts().containsAll(listOf(enrollment, parking, recycling)) })
        main.screen()!!.requireView().assertReadable()
        main.heartOf(parking).performClick()
        assertTrue(idleUntil { parking !in main.texts() })
        assertTrue(main.texts().containsAll(listOf(enrollment, recycling, "Removed from favorites")))
    }

    /**
     * This opens favorites, taps the enrollment article's share icon and returns the sheet,
     * already checked for readability and with its send button still hidden.
     */
    private fun openTheShareSheetForTheEnrollmentArticle(main: MainActivity): ShareDialogFragment {
        main.navController.navigate(HomeFragmentDirections.actionHomeToFavorites())
        assertTrue(idleUntil { enrollment in main.texts() })
        main.shareIconOf(enrollment).performClick()
        idle()
        return main.shareSheet().also {
            it.assertReadable()
            assertFalse(it.binding.retryButton.isShown) // Send shows only once someone is chosen
        }
    }

    @Test
    fun sharingAnArticleWithAColleagueAndMyselfPostsOncePerPerson_andMineAppearsAfterTheRefresh() {
        val main = signedInMainScreen()
        // The test waits for the badge to load so that `before` holds the server's count and not
        // the initial 0.
        assertTrue(idleUntil { main.badge() > 0 })
        val before = main.badge()
        val sheet = openTheShareSheetForTheEnrollmentArticle(main)
        for (name in listOf("Becker", "Tester")) {
            // Each name is submitted as a search, and its first result row is tapped to choose
            // that person; every choice adds a chip, which is why two chips are expected below.
            sheet.binding.searchView.setQuery(name, true)
            // Laying out position 0 on each pass makes the first result row exist, so its text can
            // be inspected before it is tapped.
            assertTrue(idleUntil { sheet.binding.recyclerView.also { it.scrollTo(0) }.all().any { it is TextView && it.text.contains(name) } })
            sheet.assertReadable()
            sheet.binding.recyclerView.getChildAt(0).performClick()
            idle()
        }
        assertEquals(2, sheet.binding.chipGroup.childCount)
        assertTrue(sheet.binding.retryButton.isShown)
        sheet.assertReadable()
        sheet.binding.retryButton.performClick() // the button the sheet's Send listener is bound to
        assertTrue(idleUntil { "Shared" in main.texts() })
        // The chosen colleague's notifications on the server now contain the article.
        assertTrue(notificationsOnServer("tst0004").contains(enrollment))
        // One of the two people chosen is the user, so the user's own unread count goes up by
        // exactly one.
        assertTrue(idleUntil { main.badge() == before + 1 })

        main.findViewById<View>(R.id.navigation_notifications).performClick()
        // On the notifications tab the article now appears twice: once as its own entry and once
        // as the user's own share.
        assertTrue(idleUntil { main.texts().count { it == enrollment } == 2 })
    }

    @Test
    fun aSearchFindingNobodyShowsTheErrorState_andSendWithNobodyChosenPostsNothing() {
        val main = signedInMainScreen()
        val sheet = openTheShareSheetForTheEnrollmentArticle(main)
        // This snapshot of the colleague's notifications, taken before sending, must still match
        // afterwards.
        val shares = notificationsOnServer("tst0004")
        sheet.binding.searchView.setQuery("Nobodyhere", true)
        idle()
        // errorVisible is a variable on the sheet's binding, and the search must both set it and
        // empty the list.
        assertTrue(idleUntil { sheet.binding.errorVisible == true && sheet.binding.recyclerView.childCount == 0 })
        assertTrue(sheet.requireView().findViewById<TextView>(R.id.tv_no_results_title).isShown)
        sheet.assertReadable()
        sheet.binding.retryButton.performClick()
        // Sending with nobody chosen still shows "Shared" and closes the sheet.
        assertTrue(idleUntil { "Shared" in main.texts() && !sheet.isAdded })
        assertEquals(shares, notificationsOnServer("tst0004"))
    }
}
