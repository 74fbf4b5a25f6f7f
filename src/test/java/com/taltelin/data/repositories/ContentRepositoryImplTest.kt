/*
 * Drives ContentRepositoryImpl against a FeedServer started for each test instance, with a real
 * ApiService on Dispatchers.IO. The exception handler it is given discards whatever it receives.
 * The single test chains its calls: the UUID resolved from a link's wcm:path query feeds the
 * article lookup, and a separate call finds a person by id.
 */
package com.taltelin.data.repositories

import com.taltelin.data.network.ApiService
import config.ApiConfig
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.FeedServer
import java.util.UUID

/** A content link is resolved to its article, and a person is found, through the content repository. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContentRepositoryImplTest {

    private val server = FeedServer().apply { start() }

    /**
     * The empty CoroutineExceptionHandler ignores every exception passed to it, so failures show
     * up only as wrong or missing asserted values.
     */
    private val repository = ContentRepositoryImpl(
        ApiService(OkHttpClient(), ApiConfig(baseUrl = server.baseUrl)), Dispatchers.IO, CoroutineExceptionHandler { _, _ -> }
    )

    @After
    fun stopServer() = server.stop()

    @Test
    fun opensContentByItsLinkAndFindsAPerson() = runBlocking {
        val uuid = repository.getUUIDFromWCMPath("https://feed.corp.example/x?wcm:path:/lib/site/human_resources/parental-leave")
        // The UUID comes back as a string and must be well formed, because the next line parses it
        // before fetching the article.
        assertEquals("33333333-0000-4000-8000-000000000002", uuid)
        assertEquals("New parental leave policy", repository.getArticle(UUID.fromString(uuid)).title)
        assertEquals("Alex Tester", repository.findGreatPerson("tst0001").fullName)
    }
}
