package com.taltelin.feed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.feed.activities.MainActivity
import com.taltelin.feed.fragments.ResourceListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.RunningApp
import java.net.URL

/**
 * The menu tab lists the division's menu from the stand-in server; an entry with children opens its
 * submenu, any other entry opens the page its template names, with that page's sections.
 */
@RunWith(RobolectricTestRunner::class)
class MenuTest : RunningApp() {

    /** What [read] gives for every view of [this], each row of its lists laid out in turn (in a list tall enough to hold them all). */
    private fun <T> View.each(read: (View) -> T?): List<T> = listOfNotNull(read(this)) + when (this) {
        is RecyclerView -> (0 until (adapter?.itemCount ?: 0)).flatMap { position ->
            scrollToPosition(position)
            repeat(2) {
                measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
                layout(0, 0, 1080, 20000)
                idle() // a row's own list builds its rows on the main looper
            }
            findViewHolderForAdapterPosition(position)?.itemView?.each(read).orEmpty()
        }
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).each(read) }
        else -> emptyList()
    }

    private fun View.texts() = each { (it as? TextView)?.text?.toString()?.takeIf(String::isNotBlank) }

    private fun MainActivity.page() = findViewById<View>(R.id.nav_host_fragment)

    private fun MainActivity.shows(vararg texts: String) =
        idleUntil { page().texts().let { shown -> texts.all { text -> shown.any { it.contains(text) } } } }

    private fun MainActivity.tap(text: String) {
        assertTrue(text, shows(text))
        val tapped = page().each { view ->
            (view as? TextView)?.takeIf { it.text == text }?.let {
                var target: View = it
                while (!target.hasOnClickListeners()) target = target.parent as View
                target.performClick()
            }
        }
        assertEquals(text, 1, tapped.size)
        idle()
    }

    /** Draws the screen frame by frame, as the display does (a drawer slides only as it is drawn), until [done] holds. */
    private fun MainActivity.drawnUntil(done: () -> Boolean): Boolean {
        val frame = Canvas(Bitmap.createBitmap(window.decorView.width, window.decorView.height, Bitmap.Config.ARGB_8888))
        return idleUntil { window.decorView.draw(frame); done() }
    }

    private fun MainActivity.assertPageReadable() = page().assertReadable()

    private fun openMenu(): MainActivity = signedInMainScreen().apply {
        getBottomNavView().findViewById<View>(R.id.navigation_menu).performClick()
        assertTrue(idleUntil { findViewById<View>(R.id.recyclerView_menu) != null })
    }

    @Test
    fun theMenuListsTheServersEntriesAndANestedEntryOpensItsSubmenu() {
        val main = openMenu()
        val entries = listOf("Menu", "Human Resources", "Company News", "Policies", "Upfront Blog", "About Taltelin")
        assertTrue(main.shows(*entries.toTypedArray()))
        assertEquals(entries, main.page().texts())
        main.assertPageReadable()

        main.tap("Human Resources")
        assertEquals(R.id.nestedMenu, main.navController.currentDestination?.id)
        assertTrue(main.shows("HR News", "Meet the Executives", "Total Rewards"))
        main.assertPageReadable()
    }

    @Test
    fun eachTemplateOpensItsPageWithTheServersSections() {
        val main = openMenu()
        fun opens(path: List<String>, page: Int, vararg sections: String) {
            path.forEach { main.tap(it) }
            assertEquals(path.last(), page, main.navController.currentDestination?.id)
            assertTrue(path.last(), main.shows(*sections))
            main.assertPageReadable()
            main.navController.popBackStack(R.id.menu, false)
            idle()
        }
        // Content: its stories and its resources.
        opens(listOf("About Taltelin"), R.id.content, "Our history in ninety seconds", "Company fact sheet")
        // Department: stories, quick links, resources and contacts.
        opens(listOf("Human Resources", "Total Rewards"), R.id.department,
            "Your 2024 total rewards statement", "Rewards Portal", "Bonus plan summary", "Priya Nandakumar")
        // Carousel: the newest headline, the next ones as cards.
        opens(listOf("Human Resources", "HR News"), R.id.contentCarousel,
            "General Office opens new wellness center", "General Office food drive collects ten tons")
        // Gallery: the executives.
        opens(listOf("Human Resources", "Meet the Executives"), R.id.gallery, "Dana Whitfield", "Marcus Oyelaran")
        // Special header: the blog's stories.
        opens(listOf("Upfront Blog"), R.id.specialHeader, "Upfront: listening to our associates")
        // Resources (policies): the division's resources with their facets.
        opens(listOf("Policies"), R.id.resources, "Benefits guide 2024", "Company fact sheet", "Division")
        // Analytics names a titled page by its kind, then its title.
        assertTrue(idleUntil { "\"feed:departments:total-rewards\"" in URL(server.baseUrl + "analytics/v1/events").readText() })
    }

    @Test
    fun anEntryWithNoTemplateShowsTheErrorSnackbar() {
        val main = openMenu()
        main.tap("Menu")
        assertTrue(idleUntil {
            main.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text == "No template registered for Menu"
        })
        assertEquals(R.id.menu, main.navController.currentDestination?.id)
    }

    @Test
    fun theResourceListFiltersByAFacetAndSorts() {
        val main = openMenu()
        listOf("Human Resources", "Total Rewards", main.getString(R.string.all_viewMore)).forEach { main.tap(it) }
        assertEquals(R.id.resourceList, main.navController.currentDestination?.id)
        val list = { main.findViewById<View>(R.id.recyclerView_resourceList).texts().filter { it in titles } }
        assertTrue(idleUntil { list().size == 7 })
        main.assertPageReadable()

        val resourceList = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.single()
        val binding = (resourceList as ResourceListFragment).getBinding()
        // The filter button opens the facets drawer.
        binding.sectionHeaderBinding.button.performClick()
        assertTrue(main.drawnUntil { binding.drawerResourcesList.isDrawerOpen(binding.facetsBinding.root) })
        main.tap("Pay")
        main.findViewById<View>(R.id.button_searchFacets_apply).performClick()
        assertTrue(idleUntil { list() == listOf("Bonus plan summary", "Annual pay review", "Overtime pay rules") })

        binding.sortBinding.view.run {
            // The user picks "A to Z" from the sort dropdown.
            val aToZ = (0 until adapter.count).single { adapter.getItem(it).toString() == "A to Z" }
            onItemClickListener.onItemClick(null, null, aToZ, aToZ.toLong())
        }
        assertTrue(idleUntil { list() == listOf("Annual pay review", "Bonus plan summary", "Overtime pay rules") })
    }

    private val titles = setOf("Bonus plan summary", "Retirement savings plan", "Annual pay review", "Stock purchase plan",
        "Overtime pay rules", "Service awards", "Health savings account")
}
