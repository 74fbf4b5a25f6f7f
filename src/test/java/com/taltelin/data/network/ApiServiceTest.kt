package com.taltelin.data.network

import com.sun.net.httpserver.HttpServer
import config.ApiConfig
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.InetSocketAddress
import java.util.UUID

class ApiServiceTest {

    private val articleId = UUID.fromString("3f1c1c2e-7b0a-4c39-9a8e-1f2d3c4b5a69")

    private val bodies = mapOf(
        "/v1/axfeed/industryUpdates" to """[{"contentUUID":"$articleId","contentTitle":"Markets","body":"Up","extra":1}]""",
        "/v1/feed/content/wcmrest/Content/$articleId" to """<?xml version="1.0" encoding="UTF-8"?>
            <entry xmlns="http://www.w3.org/2005/Atom" xmlns:wcm="http://www.ibm.com/xmlns/wcm/8.0">
              <title>Safety week</title>
              <published>2024-05-01T10:00:00Z</published>
              <updated>2024-05-02T10:00:00Z</updated>
              <category scheme="wcmrest:workflowState" term="PUBLISHED" label="Published"/>
              <content type="application/vnd.ibm.wcm+xml">
                <wcm:content>
                  <elements xmlns="http://www.ibm.com/xmlns/wcm/8.0">
                    <element name="body"><data type="text/html">&lt;p&gt;Hello&lt;/p&gt;</data></element>
                    <element name="available_off_network"><data><optionselection><options><option selected="true">Yes</option></options></optionselection></data></element>
                  </elements>
                </wcm:content>
              </content>
            </entry>""",
    )

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val body = bodies.getValue(exchange.requestURI.path).toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    private val api = ApiService(OkHttpClient(), ApiConfig(baseUrl = "http://127.0.0.1:${server.address.port}/v1/"))

    @After
    fun stopServer() = server.stop(0)

    @Test
    fun readsJsonModelsAndBuildsArticleFromWcmXml() = runBlocking {
        val update = api.getIndustryUpdates().single()
        assertEquals(articleId, update.contentUuid)
        assertEquals("Markets", update.contentTitle)

        val article = api.getArticle(articleId)
        assertEquals("Safety week", article.title)
        assertEquals("<p>Hello</p>", article.body)
        assertTrue(article.isActive)
    }
}
