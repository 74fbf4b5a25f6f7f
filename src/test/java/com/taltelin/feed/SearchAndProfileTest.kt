/*
 * Drives search (the content, people and facilities tabs), the profile menu's entries and the
 * report-an-issue form through the signed-in app. The tests check the shown texts, navigation
 * destinations, started intents and what the test server recorded. The current screen is always
 * the last child fragment of the nav host, so the search dialog, its results, the profile menu and
 * the form dialogs are all reached through `shown()`. Texts are collected only from visible views,
 * and taps go to a clickable view that shows the given text. Side effects are read back from the
 * server's ticket endpoint as JSON and matched on the reference number the app shows.
 */
package com.taltelin.feed

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.taltelin.feed.activities.MainActivity
import com.taltelin.feed.activities.TutorialActivity
import com.taltelin.feed.dialogs.DialogTwoCtaButtonFragment
import com.taltelin.feed.dialogs.ProfileDialogFragment
import com.taltelin.feed.dialogs.SearchDialogFragment
import com.taltelin.feed.dialogs.TapReportIssueFragment
import com.taltelin.feed.fragments.SearchResultsFragment
import com.taltelin.feed.models.ProfileOption
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.RunningApp
import java.net.URL

/** Search and the profile menu's screens, through the running app against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SearchAndProfileTest : RunningApp() {

    /**
     * A dialog destination opened over a screen is added after that screen, so the last fragment
     * is the one on top.
     */
    private fun MainActivity.shown(): Fragment =
        supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.last()

    /**
     * Destinations are compared by their resource entry names, such as "profile" or
     * "navigation_home".
     */
    private fun MainActivity.destination() = resources.getResourceEntryName(navController.currentDestination!!.id)

    /** The texts shown under this view (hidden views and what they hold left out). */
    private fun View.texts(): List<String> = when {
        // A view that is invisible or gone hides its whole subtree, because the walk stops here
        // and never reaches the children.
        visibility != View.VISIBLE -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** Taps the innermost clickable view showing [text]. */
    private fun View.tap(text: String) {
        // last() throws when no clickable view shows the text; idling afterwards lets the click's
        // navigation or work finish before the caller continues.
        all().last { it.hasOnClickListeners() && text in it.texts() }.performClick()
        idle()
    }

    /** Types [query] into the toolbar's search on the [tab] (content, people, facilities) and presses the keyboard's search key. */
    private fun MainActivity.search(query: String, tab: Int = 0): SearchResultsFragment {
        // Robolectric's shadow clicks the app bar's search item as if it had been tapped, and this
        // opens the search dialog.
        shadowOf(this).clickMenuItem(R.id.app_bar_search)
        idle()
        // The cast fails if anything other than the search dialog is on top.
        val searchDialog = shown() as SearchDialogFragment
        searchDialog.dialog!!.window!!.decorView.assertReadable()
        val dialog = searchDialog.requireView().all()
        // The tab is chosen before the query is typed, so the query searches that category.
        dialog.filterIsInstance<TabLayout>().single().getTabAt(tab)!!.select()
        val input = dialog.filterIsInstance<EditText>().single()
        input.setText(query)
        // IME_ACTION_SEARCH is the action the keyboard's search key sends, and this is what starts
        // the search.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
        // Once the search runs, the results screen replaces the dialog as the top fragment.
        return shown() as SearchResultsFragment
    }

    /**
     * Only the rows that are currently laid out are read; the list is not scrolled.
     */
    private fun SearchResultsFragment.rows() = binding.articleRecyclerView.texts()

    /**
     * The summary reads "first-last of total results for "query"", for example "1-2 of 2 results".
     */
    private fun SearchResultsFragment.count() = binding.resultsText.text.toString()

    private fun MainActivity.openProfileMenu(): View {
        // The profile menu opens the same way, through its own app bar item.
        shadowOf(this).clickMenuItem(R.id.app_bar_profile)
        idle()
        val menu = shown() as ProfileDialogFragment
        menu.dialog!!.window!!.decorView.assertReadable()
        return menu.requireView()
    }

    @Test
    fun aWordSearchListsTheServersArticlesWithItAndNoOthers() {
        val results = signedInMainScreen().search("leave")
        assertTrue(idleUntil { "New parental leave policy" in results.rows() })
        assertTrue("Benefits for new parents" in results.rows())
        // Both matching articles fit on one page, so the range runs from 1 to the total.
        assertEquals("1-2 of 2 results for \"leave\"", results.count())
        results.requireView().assertReadable()
    }

    @Test
    fun aSearchWhileThePersonCouldNotBeFetchedListsOnceTheNetworkIsBack() {
        // The server drops requests to the user's people lookup, so the search cannot run yet.
        server.dropPath = "feed/people/search/tst0001"
        try {
            val results = signedInMainScreen().search("leave")
            // This gives the app about two seconds to show results; none may appear.
            repeat(20) { idle(); Thread.sleep(100) }
            assertFalse("New parental leave policy" in results.rows())
            server.dropPath = null
            // Once requests get through again, results appear without a second search.
            assertTrue(idleUntil { "New parental leave policy" in results.rows() })
        } finally {
            server.dropPath = null
        }
    }

    @Test
    fun theNextPageAndAFacetNarrowTheResults() {
        val main = signedInMainScreen()
        val results = main.search("benefits")
        val enrollment = "Open enrollment for medical, dental and vision benefits begins Monday for all associates"
        assertTrue(idleUntil { enrollment in results.rows() })
        // A page holds ten results, so eleven matches span two pages, and the second shows only
        // the eleventh ("11-11").
        assertEquals("1-10 of 11 results for \"benefits\"", results.count())
        results.requireView().assertReadable()
        // Next is the pager's second button, Previous its first.
        results.binding.productListBinding.secondButton.performClick()
        assertTrue(idleUntil { "Corporate benefits contacts" in results.rows() })
        assertFalse(enrollment in results.rows())
        assertEquals("11-11 of 11 results for \"benefits\"", results.count())

        // The drawer's division facet comes checked for Corporate and the user's division; unchecking one narrows.
        results.binding.sectionHeaderBinding.button.performClick()
        idle()
        results.binding.facetsBinding.root.assertReadable()
        // firstButton is the pager's Previous button, which goes back to page one.
        results.binding.productListBinding.firstButton.performClick()
        assertTrue(idleUntil { enrollment in results.rows() })
        // Tapping this facet unchecks it in the drawer, and the drawer's first button then applies
        // the change.
        results.binding.facetsBinding.recyclerView.tap("General Office")
        results.binding.facetsBinding.firstButton.performClick()
        assertTrue(idleUntil { results.count() == "1-4 of 4 results for \"benefits\"" })
        // Rows that show a division carry it after "• ", so the distinct values are the divisions
        // left in the results; only one may remain.
        assertEquals(listOf("Corporate"), results.rows().filter { "•" in it }.map { it.substringAfter("• ") }.distinct())
    }

    @Test
    fun theHeartOfAResultWithALinkButNoArticleIdDoesNothing() {
        val results = signedInMainScreen().search("benefits")
        assertTrue(idleUntil { "Benefits guide 2024" in results.rows() })
        // single() requires exactly one text view with this title.
        val title = results.requireView().all().single { it is TextView && it.text == "Benefits guide 2024" }
        // Climbing from the title to its nearest ancestor that holds a CheckedTextView finds that
        // result's own heart.
        generateSequence(title) { it.parent as? View }.firstNotNullOf { row -> row.all().firstOrNull { it is CheckedTextView } }
            .performClick()
        idle()
        // After the tap, the result is still listed as before.
        assertTrue("Benefits guide 2024" in results.rows())
    }

    @Test
    fun aPeopleSearchFindsThePersonByName() {
        val results = signedInMainScreen().search("Rivers", tab = 1)
        assertTrue(idleUntil { "Jordy Rivers" in results.rows() })
        // A people result lists the person's email as a row of its own.
        assertTrue("jordan.rivers@corp.example" in results.rows())
        assertEquals("1-1 of 1 result for \"Rivers\"", results.count())
        results.requireView().assertReadable()
    }

    @Test
    fun aFacilitySearchShowsTheStoreAndWhetherItIsOpen() {
        val results = signedInMainScreen().search("Decatur", tab = 2)
        assertTrue(idleUntil { "Decatur Fuel Center" in results.rows() })
        // A facility result shows its address and opening hours as separate rows.
        assertTrue(results.rows().containsAll(listOf("22 Church St, Decatur, GA, 30030", "Open 24 hours")))
        results.requireView().assertReadable()
    }

    @Test
    fun aSearchWithNoMatchShowsTheNoResultsViewWithTheSupportNumber() {
        val results = signedInMainScreen().search("zzzz")
        // The no-results view sits in the toolbar binding's layout and is hidden until the search
        // comes back empty.
        assertTrue(idleUntil { results.binding.toolbarBinding.root.visibility == View.VISIBLE })
        assertTrue(results.binding.toolbarBinding.root.texts().any { "1-800-555-0100" in it })
        results.requireView().assertReadable()
        // The results list must have no non-empty text at all.
        assertEquals(0, results.binding.articleRecyclerView.all().count { it is TextView && it.text.isNotEmpty() })
    }

    @Test
    fun anEmptyQuerySearchesForEverythingInTheUsersDivisions() {
        val results = signedInMainScreen().search("")
        // The empty query still gets a summary, with empty quotes and a total of 13.
        assertTrue(idleUntil { results.count() == "1-10 of 13 results for \"\"" })
        assertTrue("Corporate quarterly results announced" in results.rows())
    }

    @Test
    fun eachProfileOptionOpensItsScreen() {
        val main = signedInMainScreen()
        // Each option is mapped to the entry name of the destination it must reach.
        mapOf(
            R.string.all_profile to "profile",
            R.string.all_schedule to "navigation_schedule",
            R.string.profile_favorites to "favorites",
            R.string.report_tech_issue to "report_issue",
            R.string.what_is_new_in_feed to "whatsNewDialog",
            R.string.profile_feedback to "content",
        ).forEach { (option, screen) ->
            main.openProfileMenu().tap(main.getString(option))
            // The wait's result is not asserted; the assertEquals below reports which option
            // failed.
            idleUntil { main.destination() == screen }
            assertEquals(main.getString(option), screen, main.destination())
            // Popping back to home clears each option's screen before the next option is tapped.
            main.navController.popBackStack(R.id.navigation_home, false)
            idle()
        }
        // Intents already started are drained first, so the next nextStartedActivity is the one
        // this tap starts.
        while (shadowOf(app).nextStartedActivity != null) Unit
        main.openProfileMenu().tap(main.getString(R.string.profile_myinfo))
        // Only the host of the started intent's data is compared.
        assertEquals("myinfo.corp.example", shadowOf(app).nextStartedActivity.data?.host)
        main.openProfileMenu().tap(main.getString(R.string.all_krojiMaker))
        assertEquals("krojimaker.corp.example", shadowOf(app).nextStartedActivity.data?.host)
        val menu = main.openProfileMenu()
        // The tutorial entry is not laid out until the list scrolls to it. Its adapter position is
        // its ProfileOption ordinal.
        menu.all().filterIsInstance<RecyclerView>().single().scrollToPosition(ProfileOption.TUTORIAL.ordinal)
        idle()
        menu.tap(main.getString(R.string.profile_tutorial))
        assertTrue(started(TutorialActivity::class.java))
    }

    @Test
    fun myProfileShowsTheUsersNameDivisionAndRole() {
        val main = signedInMainScreen()
        main.openProfileMenu().tap(main.getString(R.string.all_profile))
        // The card shows the name from the sign-in, then "<division>, <title>" once the people lookup answers.
        assertTrue(idleUntil { "General Office, Software Engineer" in main.shown().requireView().texts() })
        // The name comes from the sign-in account, not from the people lookup.
        assertTrue("Test Associate" in main.shown().requireView().texts())
        main.window.decorView.assertReadable()
    }

    private fun MainActivity.openReportForm(): TapReportIssueFragment {
        openProfileMenu().tap(getString(R.string.report_tech_issue))
        // The support screen shows the support number before the form is opened.
        assertTrue(shown().requireView().texts().any { "1-800-555-0100" in it })
        shown().requireView().assertReadable()
        // btnReportIssue opens the form as a dialog over the support screen, and the helper
        // returns that dialog.
        findViewById<View>(R.id.btnReportIssue).performClick()
        idle()
        return (shown() as TapReportIssueFragment).also { it.dialog!!.window!!.decorView.assertReadable() }
    }

    @Test
    fun theReportFormRefusesAShortDescriptionAndABadEmailAndSendsAValidReport() {
        val main = signedInMainScreen()
        val form = main.openReportForm().binding
        // The send control starts disabled because the report is empty.
        assertFalse(form.toggleButton.isEnabled) // an empty report can't be sent
        form.descriptionField.setText("The schedule screen stays empty")
        // The contact dropdown's listener is called directly with position 1.
        form.dropdown.onItemClickListener.onItemClick(null, form.dropdown, 1, 1) // Email Address
        form.inputEmail.setText("alex.tester@corp")
        // The address has no dot after the "@", so it is rejected and sending stays disabled.
        assertEquals("Invalid email address.", form.inputEmail.error)
        assertFalse(form.toggleButton.isEnabled)
        form.inputEmail.setText("alex.tester@corp.example")
        assertTrue(form.toggleButton.isEnabled)
        // A three-letter description is too short, so sending is disabled again.
        form.descriptionField.setText("abc")
        assertFalse(form.toggleButton.isEnabled)
        form.descriptionField.setText("The schedule screen stays empty")
        form.toggleButton.performClick()
        assertTrue(idleUntil { main.shown() is DialogTwoCtaButtonFragment })
        val success = main.shown().requireView().texts()
        assertTrue(success.toString(), success.containsAll(listOf("Success!", "Copy Reference Number")))
        // The reference number is read from the success text, and that same number is then looked
        // up among the server's tickets.
        val reference = success.firstNotNullOf { Regex("Service Now Reference Number: (\\w+)").matchEntire(it)?.groupValues?.get(1) }
        // The ticket service got the composed report under the shown number, from the signed-in user.
        val report = Json.parseToJsonElement(URL(server.baseUrl + "ticket/incident").readText()).jsonArray
            .map { it.jsonObject }.single { it["number"]!!.jsonPrimitive.content == reference }
        // The description is sent with the contact details appended, each on its own line with a
        // leading space.
        assertEquals("The schedule screen stays empty\n Contact Type: Email\n Contact Email: alex.tester@corp.example",
            report["description"]!!.jsonPrimitive.content)
        // The ticket carries the signed-in user's euid.
        assertEquals("tst0001", report["euid"]!!.jsonPrimitive.content)

        // Beneath the sheet, the support screen's number dials on tap.
        val support = main.findViewById<TextView>(R.id.tvTaltelinSupport)
        // Intents already started are drained, so the dial intent below is the next one.
        while (shadowOf(app).nextStartedActivity != null) Unit
        (support.text as Spanned).getSpans(0, support.text.length, ClickableSpan::class.java).single().onClick(support)
        val dial = shadowOf(app).nextStartedActivity
        // Tapping the link starts ACTION_DIAL with a tel: URI of the number's digits only.
        assertEquals(Intent.ACTION_DIAL to "tel:18005550100", dial.action to dial.dataString)
    }

    @Test
    fun aReportByPhoneNeedsANumberAfterAnEmailWasGiven_andSendsTheNumberTyped() {
        val main = signedInMainScreen()
        val form = main.openReportForm().binding
        form.descriptionField.setText("The schedule screen stays empty")
        form.dropdown.onItemClickListener.onItemClick(null, form.dropdown, 1, 1) // Email Address
        form.inputEmail.setText("alex.tester@corp.example")
        // Switching the contact type to phone disables sending until a number is typed, even
        // though an email was entered.
        form.dropdown.onItemClickListener.onItemClick(null, form.dropdown, 0, 0) // Phone number
        assertFalse(form.toggleButton.isEnabled)
        form.inputPhoneNumber.setText("(513)555-0100")
        assertTrue(form.toggleButton.isEnabled)
        form.toggleButton.performClick()
        assertTrue(idleUntil { main.shown() is DialogTwoCtaButtonFragment })
        // The last ticket the server received is this report.
        val report = Json.parseToJsonElement(URL(server.baseUrl + "ticket/incident").readText()).jsonArray.last().jsonObject
        assertEquals("The schedule screen stays empty\n Contact Type: Phone\n Contact Number: (513)555-0100",
            report["description"]!!.jsonPrimitive.content)
    }

    @Test
    fun aReportTheTicketServiceFailsOffersTryAgain() {
        val main = signedInMainScreen()
        val form = main.openReportForm().binding
        form.descriptionField.setText("The schedule screen stays empty")
        form.dropdown.onItemClickListener.onItemClick(null, form.dropdown, 1, 1) // Email Address
        form.inputEmail.setText("alex.tester@corp.example")
        // From here the server fails reports, so the first send ends in the failure dialog.
        server.failReport = true
        form.toggleButton.performClick()
        assertTrue(idleUntil { main.shown() is DialogTwoCtaButtonFragment })
        val failure = main.shown().requireView()
        assertTrue(failure.texts().containsAll(listOf(main.getString(R.string.something_went_wrong), main.getString(R.string.try_again_dialog))))
        // "Try again" resends the same report.
        failure.tap(main.getString(R.string.try_again_dialog))
        assertTrue(idleUntil { main.shown() is DialogTwoCtaButtonFragment && "Success!" in main.shown().requireView().texts() })
    }

    @Test
    fun closingTheReportFormAsksToConfirmThenReturnsToTheSupportNumbers() {
        val main = signedInMainScreen()
        // The form's submitButton closes the form and opens a confirmation dialog.
        main.openReportForm().binding.submitButton.performClick()
        idle()
        val confirm = main.shown().requireView()
        assertTrue(main.getString(R.string.are_you_sure_to_cancel_report) in confirm.texts())
        confirm.tap(main.getString(R.string.yes_cancel_report))
        // Confirming the cancel returns to the support screen.
        assertTrue(idleUntil { main.destination() == "report_issue" })
    }

    @Test
    fun whatsNewOpensFromTheProfileMenuAndOnceSeenStaysSeen() {
        val main = signedInMainScreen()
        // Each build of the repository reads the stored state afresh, as after a restart.
        fun shouldPresent() = runBlocking { graph.retainedComponentBuilder().build().settingsRepositoryProvider.get().shouldPresentWhatsNew.first() }
        // At the start, the What's New screen is still due.
        assertTrue(shouldPresent())
        main.openProfileMenu().tap(main.getString(R.string.what_is_new_in_feed))
        assertEquals("whatsNewDialog", main.destination())
        (main.shown() as DialogFragment).dialog!!.window!!.decorView.assertReadable()
        // Pressing OK on the dialog returns to home.
        main.shown().requireView().findViewById<View>(R.id.button_ok).performClick()
        idle()
        assertEquals("navigation_home", main.destination())
        // After OK, the stored state says the What's New screen has been seen.
        assertFalse(shouldPresent())
    }
}
