package com.taltelin.feed

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.github.barteksc.pdfviewer.PDFView
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.taltelin.feed.activities.MainActivity
import com.taltelin.feed.activities.PdfViewActivity
import com.taltelin.feed.activities.SplashActivity
import com.taltelin.feed.activities.WebviewActivity
import com.taltelin.feed.dialogs.DocumentErrorDialogFragment
import com.taltelin.feed.fragments.ArticleFragment
import com.taltelin.feed.fragments.NotificationExpiredFragment
import hrda.HrdaConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.ReflectionHelpers
import testing.RunningApp

/**
 * Articles, documents and links as the signed-in test user opens them against the stand-in
 * server: a news item's article, the links in its body and its related documents, a link given to the app, the
 * HR assistant and the review prompt.
 */
@RunWith(RobolectricTestRunner::class)
class ArticleTest : RunningApp() {

    private val recycling = "General Office recycling drive starts Monday"

    /** FileProvider keeps each authority's roots process-wide, and each test's application has a cache directory of its own. */
    @Before
    fun forgetFileProviderRoots() = ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()

    /** The texts shown, with every list laid out tall enough to hold all its rows. */
    private fun MainActivity.texts(): List<TextView> {
        window.decorView.all().filterIsInstance<RecyclerView>().forEach {
            it.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(20000, MeasureSpec.EXACTLY))
            it.layout(0, 0, 1080, 20000)
        }
        return window.decorView.all().filterIsInstance<TextView>().filter { it.isShown }
    }

    private fun MainActivity.shows(text: String) = idleUntil { texts().any { it.text.toString() == text } }

    private fun MainActivity.tap(text: String) {
        assertTrue(text, shows(text))
        var view: View = texts().first { it.text.toString() == text }
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        idle()
    }

    private fun MainActivity.articleShown(title: String) = idleUntil { screen() is ArticleFragment && title in texts().map { it.text } }

    private fun MainActivity.articleBody() = shadowOf(screen()!!.requireView().all().filterIsInstance<WebView>().single()).lastLoadDataWithBaseURL.data

    /** Taps the link with [text] in the article's body, as the web view hands a tap to its client. */
    private fun MainActivity.tapLink(text: String) {
        val web = screen()!!.requireView().all().filterIsInstance<WebView>().single()
        val href = Regex("<a href=\"([^\"]+)\">$text</a>").find(articleBody())!!.groupValues[1]
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(href)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        idle()
    }

    /** The next activity the app starts that [matches], or null. */
    private fun started(matches: (Intent) -> Boolean): Intent? {
        var found: Intent? = null
        idleUntil { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull(matches)?.also { found = it } != null }
        return found
    }

    private fun recyclingArticle() = signedInMainScreen().apply {
        assertTrue(shows(recycling))
        tap(recycling)
        assertTrue(articleShown(recycling))
        screen()!!.requireView().assertReadable()
    }

    @Test
    fun aNewsItemOnHomeOpensItsArticle_withTheServersTitleBodyResourcesAndExpert() {
        val main = recyclingArticle()
        assertTrue(main.articleBody().contains("Bring bottles and cans to the bins in the lobby."))
        assertTrue(main.shows("Benefits guide 2024"))
        assertTrue(main.shows("Tommy Becker")) // the content expert, by preferred name
    }

    @Test
    fun aLinkInTheBodyToAnotherArticleOpensIt() {
        val main = recyclingArticle()
        main.tapLink("their award")
        assertTrue(main.articleShown("Atlanta stores win regional service award"))
    }

    @Test
    fun aRelatedPdfOpensInThePdfViewerFromTheDownloadedFile() {
        val main = recyclingArticle()
        main.tap("Benefits guide 2024")
        val intent = started { it.component?.className == PdfViewActivity::class.java.name }!!
        val viewer = Robolectric.buildActivity(PdfViewActivity::class.java, intent).setup().get()
        viewer.window.decorView.assertReadable()
        assertEquals(1, viewer.findViewById<View>(R.id.pdfView).let { it as PDFView }.pageCount)
    }

    @Test
    fun aDocumentOfAnUnknownTypeShowsTheError() {
        val main = recyclingArticle()
        main.tap("Store layout plan")
        assertTrue(main.shows("The document type you have selected cannot be opened on this device."))
    }

    @Test
    fun aDocumentNoAppCanOpenShowsTheDocumentErrorDialog_whoseDownloadGoesToTheStore() {
        val main = recyclingArticle()
        shadowOf(app).checkActivities(true) // no app here views a Word document
        main.tap("Shift swap form")
        fun dialog() = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .filterIsInstance<DocumentErrorDialogFragment>().singleOrNull()
        assertTrue(idleUntil { dialog()?.dialog?.isShowing == true })
        assertEquals(app.getString(R.string.error_document_title), dialog()!!.requireView().findViewById<TextView>(R.id.text_errorDocument_title).text)
        dialog()!!.dialog!!.window!!.decorView.assertReadable()
        shadowOf(app).checkActivities(false)
        dialog()!!.requireView().findViewById<View>(R.id.button_errorDocument_download).performClick()
        assertEquals("com.android.vending", started { it.action == Intent.ACTION_VIEW }!!.`package`)
    }

    @Test
    fun anExternalLinkInTheBodyOpensInACustomTab() {
        val main = recyclingArticle()
        main.tapLink("the city's guide")
        val intent = started { it.action == Intent.ACTION_VIEW }!!
        assertEquals("https://recycling.example/bins", intent.dataString)
        assertTrue(intent.hasExtra(CustomTabsIntent.EXTRA_SESSION))
    }

    /** Starts the app on a link to the article [uuid], as a tapped link starts the splash; the main screen it goes on to. */
    private fun startWithLinkTo(uuid: String): MainActivity {
        Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME, 1)
        val link = Uri.parse("https://feedmobile.page.link/article?UUID=$uuid")
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()
        val intent = started { it.component?.className == MainActivity::class.java.name }!!
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    @Test
    fun aLinkWithAnArticlesUuidOpensThatArticleAfterTheSplash() {
        val main = startWithLinkTo("22222222-0000-4000-8000-000000000011")
        assertTrue(main.articleShown(recycling))
    }

    @Test
    fun aLinkToAnExpiredArticleShowsThatItHasExpired() {
        val main = startWithLinkTo("33333333-0000-4000-8000-000000000002") // the server's parental leave policy, expired
        assertTrue(idleUntil { main.screen() is NotificationExpiredFragment })
        main.screen()!!.requireView().assertReadable()
    }

    @Test
    fun theHrAssistantButtonShowsForTheConfiguredStoreAndOpensTheConfiguredPage() {
        // A main screen reloads Remote Config into the process-wide HrdaConfig 10 s after it is created (and every
        // 10 minutes); an earlier test's screen would reload its own application's values during this test.
        Thread.sleep(10_000)
        val assistant = server.baseUrl + "hr/assistant"
        Firebase.remoteConfig.setServedValue("isHRDAEnabled", "true")
        Firebase.remoteConfig.setServedValue("hrdaStoreKeys", "00001,00352") // the test user's store is 00001
        Firebase.remoteConfig.setServedValue("hrdaProdUrl", assistant)
        val main = signedInMainScreen()
        val button = main.findViewById<View>(R.id.fab)
        assertTrue(idleUntil { button.isShown })
        button.performClick()
        val intent = started { it.component?.className == WebviewActivity::class.java.name }!!
        val page = Robolectric.buildActivity(WebviewActivity::class.java, intent).setup().get()
        page.window.decorView.assertReadable()
        assertEquals(assistant, shadowOf(page.window.decorView.all().filterIsInstance<WebView>().single()).lastLoadedUrl)
        // A store key is matched whole: store 00001 isn't store 100001.
        HrdaConfig.storeKeys = "100001,00352"
        assertFalse(main.isStoreEligible())
    }

    @Test
    fun theReviewFlowIsRequestedOnTheOpenTheConfigNames_andNotBefore() {
        Firebase.remoteConfig.setServedValue("appOpenCount", "3")
        Firebase.remoteConfig.setServedValue("daysSinceDownloaded", "0")
        // Play's in-app review library answers the request itself (here: no Play Store to show the flow).
        fun reviewRequested() = ShadowLog.getLogsForTag("PlayCore").any { it.msg.contains("ReviewService") }
        signedInMainScreen()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        assertFalse(reviewRequested())
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(idleUntil { reviewRequested() })
    }
}
