/*
 * Checks the quick links tab, its edit and sort screens, and the schedule tab of the signed-in
 * app, looking at what they show and, for quick links, what the server stores. The `views` walker
 * lays out every list row before reading it, and `texts`, `tap` and the readability checks all
 * build on it. `toSortWithoutOfficeRoomBooking` is the shared route to the sort screen with two
 * links left. Tests that change server or sign-in state put it back in finally blocks so other
 * tests start from the original links and user.
 */
package com.taltelin.feed

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.data.network.models.SaveQuickLink
import com.taltelin.data.network.models.SaveQuickLinksRequest
import com.taltelin.feed.activities.MainActivity
import com.taltelin.feed.fragments.AnalyticsFragment
import com.taltelin.feed.fragments.SortLinksDragCallback
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testing.RunningApp

/** Quick links (use, edit, sort, save) and my schedule, from the main screen against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class QuickLinksAndScheduleTest : RunningApp() {

    private val links = listOf("Payroll and Pay Stubs", "Office Room Booking", "IT Help Desk") // tst0001's division

    /** The views under [view], in order; a list's rows are each brought into view in turn (a row fills the screen). */
    private fun views(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is RecyclerView) for (position in 0 until (view.adapter?.itemCount ?: 0)) {
            // Measuring and laying out at a fixed screen size after each scroll binds that
            // position now, so findViewHolderForAdapterPosition finds its row. A list's own
            // children are reached only through this branch, never through the ViewGroup branch.
            view.scrollToPosition(position)
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, 1080, 1920)
            view.findViewHolderForAdapterPosition(position)?.itemView?.let { yieldAll(views(it)) }
        } else if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i)))
    }

    /**
     * Empty texts are kept, so an exact-list comparison will also see blank text views.
     */
    private fun texts(view: View) = views(view).filterIsInstance<TextView>().map { it.text.toString() }.toList()

    private fun MainActivity.navHostView(): View = findViewById(R.id.nav_host_fragment)

    private fun MainActivity.assertScreenReadable() = navHostView().assertReadable()

    /** Taps the first view [found] shows, through the nearest view that takes the tap. */
    private fun MainActivity.tap(found: (View) -> Boolean) {
        // first() throws if nothing matches, and climbing past the root without finding a click
        // listener fails at the cast.
        var view = views(navHostView()).first(found)
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        idle()
    }

    /**
     * The activity is returned, so a test can chain this onto signedInMainScreen().
     */
    private fun MainActivity.open(destination: Int) = apply {
        navController.navigate(destination)
        idle()
    }

    /** Quick links tab → edit (unselect one) → sort, as a user goes. */
    private fun MainActivity.toSortWithoutOfficeRoomBooking() {
        open(R.id.navigation_quickLinks)
        assertTrue(idleUntil { texts(navHostView()).containsAll(links) })
        // The tab drops a tap's work while its refresh still runs (launchIfNotRunning), so tap after it.
        assertTrue(idleUntil { (screen() as AnalyticsFragment).job?.isActive != true })
        // The info icon leads to the edit screen, whose counter shows how many links are chosen
        // out of how many are offered.
        tap { it.id == R.id.iv_quickLinksInfo }
        assertTrue(idleUntil { texts(navHostView()).contains("Selected 3 / 35") })
        assertScreenReadable()
        // The checkbox chosen is the one whose parent also shows that link's title.
        tap { it is CheckBox && texts(it.parent as View).contains("Office Room Booking") }
        assertTrue(texts(navHostView()).contains("Selected 2 / 35"))
        // The counter has just dropped from 3 to 2; "save and next" then moves straight to the
        // sort screen, as the destination check confirms.
        tap { it.id == R.id.button_save_and_next }
        assertEquals(R.id.sort_quicklinks_fragment, navController.currentDestination?.id)
        assertScreenReadable()
    }

    @Test
    fun theQuickLinksTabListsTheServersLinks() {
        val main = signedInMainScreen().open(R.id.navigation_quickLinks)
        assertTrue(idleUntil { texts(main.navHostView()).filter { it in links } == links })
        main.assertScreenReadable()
    }

    @Test
    fun editedSortedAndSavedLinksAreStoredAtTheServerAndShownInThatOrder() {
        val main = signedInMainScreen()
        main.toSortWithoutOfficeRoomBooking()
        val list = main.findViewById<RecyclerView>(R.id.recyclerView_sort_links)
        // The sort list starts in the tab's order, with the unchecked link gone.
        assertTrue(idleUntil { texts(list) == listOf("Payroll and Pay Stubs", "IT Help Desk") })
        // The drag the list's touch helper reports: the second row dropped on the first.
        SortLinksDragCallback().onMove(list, list.findViewHolderForAdapterPosition(1)!!, list.findViewHolderForAdapterPosition(0)!!)
        try {
            // "Save and close" saves the new order and returns to the tab, which must list the
            // links in that order.
            main.tap { it.id == R.id.button_save_and_close }
            assertTrue(idleUntil { main.navController.currentDestination?.id == R.id.navigation_quickLinks })
            assertTrue(idleUntil { texts(main.navHostView()).filter { it in links } == listOf("IT Help Desk", "Payroll and Pay Stubs") })
        } finally { // the server keeps saves: the division's three links again, in their first order
            // Each of three fixed link ids is paired with its position, 1 to 3.
            val firstOrder = (1..3).map { SaveQuickLink("11111111-0000-4000-8000-00000000000$it", it) }
            // The request goes through the app's own API service, bypassing the UI, and
            // runBlocking waits until the save completes.
            runBlocking { graph.apiServiceProvider.get().saveQuickLinks("tst0001", "060", SaveQuickLinksRequest(firstOrder)) }
        }
    }

    @Test
    fun aSaveTheServerRefusesShowsSubmissionError() {
        val main = signedInMainScreen()
        main.toSortWithoutOfficeRoomBooking()
        // From here the server refuses saves.
        server.quickLinksSaveAnswer = "failed"
        try {
            main.tap { it.id == R.id.button_save_and_close }
            assertTrue(idleUntil {
                main.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text == "Submission Error"
            })
            // After a refused save, the app stays on the sort screen.
            assertEquals(R.id.sort_quicklinks_fragment, main.navController.currentDestination?.id)
        } finally {
            server.quickLinksSaveAnswer = "saved"
        }
    }

    @Test
    fun theScheduleListsTheShiftsWithTheTotalHoursAndACalendarDayOpensItsDialog() {
        val main = signedInMainScreen().open(R.id.navigation_schedule)
        // The total is shown once the shifts have loaded, so waiting for it waits for the whole
        // schedule.
        assertTrue(idleUntil { texts(main.navHostView()).contains("Total hours: 16") })
        val shown = texts(main.navHostView())
        listOf("Mar 3 - Mar 9", "9:00AM - 5:30PM", "Office Support", "Meal Break", "8:00AM - 4:00PM", "Help Desk", "Off day")
            .forEach { assertTrue(it, it in shown) }
        main.assertScreenReadable()

        // This switches from the list to the calendar tab.
        main.tap { it is TextView && it.text == main.getString(R.string.tab_scheduleCalendar) }
        // The calendar opens on this month; its previous-month arrow goes back to the schedule's week.
        fun yearText() = views(main.navHostView()).filterIsInstance<TextView>().first { it.text.matches(Regex("\\d{4}")) }
        // Each pass presses the first clickable image in the header row that holds the year text
        // (the previous-month arrow), until the header shows the schedule week's year and month.
        // The loop never ends if that month is not behind the current one.
        while (yearText().text != "2024" || texts(yearText().parent as View).first() != "March") {
            (yearText().parent as ViewGroup).let { row -> views(row).first { it is ImageView && it.hasOnClickListeners() } }.performClick()
            idle()
        }
        main.assertScreenReadable()
        // A day cell is a clickable group whose only text is its day number.
        main.tap { it is ViewGroup && it.hasOnClickListeners() && texts(it) == listOf("4") }
        // The day's dialog opens as the latest dialog and lists that date and the shift's name.
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).containsAll(listOf("Monday, March 04", "Office Support")))
        ShadowDialog.getLatestDialog().window!!.decorView.assertReadable()
    }

    @Test
    fun aUserWithNoScheduleSeesTheEmptyState() {
        // The sign-in stand-in's account, made a colleague whose record has no schedule id.
        @Suppress("UNCHECKED_CAST")
        val claims = Class.forName("com.microsoft.identity.client.PublicClientApplication\$TestAccount")
            .getDeclaredField("CLAIMS").apply { isAccessible = true }.get(null) as MutableMap<String, Any>
        // The sign-in library's test account reads its claims from this static map, so changing
        // the euid here changes the signed-in user for this test only; the finally block puts the
        // original back.
        claims["euid"] = "tst0003"
        try {
            val main = signedInMainScreen().open(R.id.navigation_schedule)
            // With no schedule id on the record, the tab shows its empty-state message.
            assertTrue(idleUntil { texts(main.navHostView()).contains(main.getString(R.string.schedule_empty_message)) })
            main.assertScreenReadable()
        } finally {
            claims["euid"] = "tst0001"
        }
    }
}
