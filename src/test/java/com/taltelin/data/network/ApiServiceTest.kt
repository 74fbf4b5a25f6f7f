/*
 * Runs ApiService over real HTTP against a FeedServer started for each test instance, using a
 * plain OkHttpClient and the server's base URL, and stops that server after each test. The first
 * test reads news, one article and a search result, then saves a quick-link order and reads it
 * back, so the save must complete before the read. The second test checks the static URI
 * normalizer and makes no network call.
 */
package com.taltelin.data.network

import app.content2.UserInfo
import com.taltelin.data.network.models.SaveQuickLink
import com.taltelin.data.network.models.SaveQuickLinksRequest
import com.taltelin.domain.models.Division
import config.ApiConfig
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.FeedServer
import java.net.URI
import java.util.UUID

/** The app's ApiService, built as the app builds it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApiServiceTest {

    /**
     * The server starts in the field initializer, so each test method gets its own running server,
     * because JUnit builds a new instance per method; stopServer shuts it down.
     */
    private val server = FeedServer().apply { start() }

    private val api = ApiService(OkHttpClient(), ApiConfig(baseUrl = server.baseUrl))

    @After
    fun stopServer() = server.stop()

    @Test
    fun fetchesNewsArticleSearchAndSavesQuickLinks() = runBlocking {
        val news = api.getNews(Division.General)
        // The isNotEmpty check matters because all() is true on an empty list, so an empty
        // response would otherwise pass.
        assertTrue(news.isNotEmpty() && news.all { it.title.startsWith("General Office") })

        val article = api.getArticle(UUID.fromString("33333333-0000-4000-8000-000000000001"))
        assertEquals("Open enrollment for medical, dental and vision benefits begins Monday for all associates", article.title)

        val search = api.searchFeed(null, "tst0001", "enrollment", null, emptyList(), 0, true)
        assertEquals("Open enrollment for medical, dental and vision benefits begins Monday for all associates", search.results.first().title)

        val user = UserInfo("tst0001", "Alex Tester", "alex.tester@corp.example", "060", "00001", "00001", "ST0100")
        val order = listOf("11111111-0000-4000-8000-000000000003", "11111111-0000-4000-8000-000000000001")
        // Positions are 1-based and follow list order: the first uuid in order gets 1 and the
        // second gets 2, and the read-back below must return that same order.
        val request = SaveQuickLinksRequest(order.mapIndexed { index, uuid -> SaveQuickLink(uuid, index + 1) })
        assertEquals("saved", api.saveQuickLinks(user.euid, user.divisionCode, request))
        assertEquals(order, api.getQuickLinks(Division.General, user).map { it.uuid.toString() })
    }

    @Test
    fun aDocumentPathWithASpaceStaysEscapedWhenMadeRelative() {
        val path = "/wps/wcm/myconnect/lib/shift%20swap%20form.docx"
        // The /wps/wcm/myconnect/ prefix is stripped and %20 stays escaped rather than being
        // decoded to a raw space.
        assertEquals(URI("lib/shift%20swap%20form.docx"), ApiService.normalizeConnectUri(URI(path)))
    }
}
