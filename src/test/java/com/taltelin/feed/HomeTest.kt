/*
 * Signs in through RunningApp and drives the main screen's home: which texts become visible,
 * scrolling the list for readability checks, switching tabs, the news view-more control, a German
 * locale in the stock ticker, a server error, and picking a division. Views are found by their
 * text and clicked through the nearest ancestor that has a click listener. The home RecyclerView
 * is measured far taller than a screen so that rows below the fold exist as views.
 */
package com.taltelin.feed

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.content2.getDisplayName
import com.taltelin.domain.models.Division
import com.taltelin.feed.activities.MainActivity
import com.taltelin.feed.viewmodels.DivisionPickerViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import testing.RunningApp
import java.util.Locale

/** The main screen's home dashboard, its errors, and changing the division from its header. */
@RunWith(RobolectricTestRunner::class)
class HomeTest : RunningApp() {

    /** Every text the screen shows, with the home list laid out tall enough to hold all its rows. */
    private fun MainActivity.texts(): List<TextView> {
        (supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment?.view as? RecyclerView)?.run {
            // Lays out the nested nav host's current screen at 1080 by 20000 pixels so the
            // RecyclerView binds every row at once; if that screen is not a RecyclerView, this
            // step is skipped.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 20000)
        }
        // Walks the view tree depth first; a TextView such as a Button is collected, and only
        // ViewGroups are descended into.
        fun texts(view: View): List<TextView> = when (view) {
            is TextView -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
        // isShown drops any text that is hidden by its own visibility or by an ancestor's.
        return texts(window.decorView).filter { it.isShown }
    }

    /**
     * Uses contains rather than equals, so a text that appears inside a longer label also counts.
     */
    private fun MainActivity.shows(text: String) = texts().any { it.text.contains(text) }

    /** Checks each screenful of the home list, from its top to its end, as a user scrolls through it. */
    private fun MainActivity.assertHomeReadable() {
        // Scrolls by half the list's height on each step, so successive checks overlap and no row
        // is skipped; for example, a 1000 px list moves 500 px per step until
        // canScrollVertically(1) turns false at the end.
        val list = screen()!!.view as RecyclerView
        list.scrollToPosition(0)
        idle()
        window.decorView.assertReadable()
        while (list.canScrollVertically(1)) {
            list.scrollBy(0, list.height / 2)
            idle()
            window.decorView.assertReadable()
        }
    }

    private fun MainActivity.tapTab(label: Int) {
        // single requires the label to appear exactly once on screen; the click goes to the first
        // ancestor that has a listener.
        var view: View = texts().single { it.text == getString(label) }
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    @Test
    fun aNewUserReachesTheHomeDashboardWithTheServersContentAndSwitchesItsTabs() {
        val main = signedInMainScreen()
        assertEquals(R.id.navigation_home, main.navController.currentDestination?.id)
        // Each expected text is waited for separately, and the text doubles as the assertion
        // message, naming the one that failed.
        listOf(
            main.getString(R.string.format_hello_name, "Alex"),
            "General Office opens new wellness center", // a headline
            "Payroll and Pay Stubs", // a quick link
            "General Office recycling drive starts Monday", // a news item
        ).forEach { assertTrue(it, idleUntil { main.shows(it) }) }
        main.assertHomeReadable()

        main.tapTab(R.string.tab_ourPromise)
        assertTrue(idleUntil { main.shows("We make every visit easy for our customers.") })
        main.assertHomeReadable()
    }

    @Test
    fun theNewsViewMoreOpensTheDivisionsCompanyNews_andLogsTheClick() {
        val main = signedInMainScreen()
        assertTrue(idleUntil { main.shows("General Office recycling drive starts Monday") })
        // texts() is called here for its layout side effect, not for its result.
        main.texts() // lays the home list out whole, its last button included
        // The view-more control is found by its content description, which must match exactly one
        // view.
        main.window.decorView.all().single { it.contentDescription == main.getString(R.string.news_viewMore) }.performClick()
        assertTrue(idleUntil { main.navController.currentDestination?.id == R.id.articleList })
        assertTrue(idleUntil { main.shows("Company news: new store brand launch") })
        // The click must be logged to FirebaseAnalytics as a view_more_click event naming Top
        // News.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("event view_more_click") && "Top News" in it.msg })
    }

    @Test
    fun inALocaleWithADecimalCommaTheStockTickerShowsItsChange() {
        // The default locale is process-wide, so the original is saved here and restored in
        // finally.
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            val main = signedInMainScreen()
            assertTrue(idleUntil { main.shows("TLTN Stock") })
            // Under GERMANY's decimal comma the change must still read 1.35; a result of 1,35
            // would fail.
            assertTrue(main.shows("1.35"))
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun aServerErrorOnTheDashboardShowsTheSnackbar() {
        val main = signedInMainScreen()
        idleUntil { main.shows(main.getString(R.string.tab_industryUpdate)) }
        // Requests to this path fail, and the snackbar text must contain 500; the path is cleared
        // in finally.
        server.failPath = "axfeed/industryUpdates"
        try {
            main.tapTab(R.string.tab_industryUpdate)
            assertTrue(idleUntil {
                main.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.contains("500") == true
            })
        } finally {
            server.failPath = null
        }
    }

    @Test
    fun pickingAnotherDivisionSelectsItAndTheMenuIsAskedForIt() {
        val main = signedInMainScreen()
        // The banner's button opens the division picker destination.
        main.binding.includedBanner.button.performClick() // the division header's button
        idle()
        assertEquals(R.id.divisionPicker, main.navController.currentDestination?.id)
        main.window.decorView.assertReadable()
        // Each row of the list is a direct Button child, and the one labelled with Atlanta's
        // display name is clicked.
        val rows = main.findViewById<RecyclerView>(R.id.recyclerView_divisionPicker)
        (0 until rows.childCount).map { rows.getChildAt(it) as Button }
            .single { it.text == Division.Atlanta.getDisplayName() }.performClick()
        idle()
        val divisions = ViewModelProvider(main)[DivisionPickerViewModel::class.java].divisionRepository
        // The selection is kept in the division repository and is read back as the first value
        // selectedDivision emits.
        assertEquals(Division.Atlanta, runBlocking { divisions.selectedDivision.first() })
        assertTrue(idleUntil { main.binding.includedBanner.button.text == Division.Atlanta.getDisplayName() })
        // The message must match exactly, with the display name as the division parameter.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics")
            .any { it.msg == "event user_division {division=${Division.Atlanta.getDisplayName()}}" })
        // The menu for the new division comes from the server; waiting for its first emission is
        // bounded to 10 s.
        val menu = runBlocking { withTimeout(10_000) { divisions.menu.first() } }
        assertTrue(menu.any { it.title == "Atlanta Human Resources" })
    }
}
