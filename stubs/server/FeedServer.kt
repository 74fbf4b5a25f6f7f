// Stand-in for the app's REST backend and its analytics service, which can't be had here.
// It answers the endpoints ApiService and the analytics uploader call, from the files in stubs/data.
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

class FeedServer(private val dataDir: File = File("stubs/data")) {

    /** When set, the next analytics POST is answered 500 and not kept. */
    @Volatile
    var failAnalytics = false

    /** Requests whose Authorization is "Bearer <rejectToken>" are answered 401. */
    @Volatile
    var rejectToken: String? = null

    private var server: HttpServer? = null

    /** Analytics POSTs kept in arrival order: path, scenarioName values and body. */
    private val analytics = mutableListOf<Triple<String, List<String>, JsonElement>>()

    val baseUrl: String
        get() = "http://127.0.0.1:${requireNotNull(server).address.port}/"

    fun start(port: Int = 0): Int {
        val httpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        httpServer.createContext("/") { exchange -> exchange.use { handle(it) } }
        httpServer.start()
        server = httpServer
        return httpServer.address.port
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath.removePrefix("/")
        val query = parseQuery(exchange.requestURI.rawQuery)
        val body = exchange.requestBody.readBytes().decodeToString()
        if (path.startsWith("analytics/")) {
            return analytics(exchange, path, query, body)
        }
        val token = rejectToken
        if (token != null && exchange.requestHeaders.getFirst("Authorization") == "Bearer $token") {
            return exchange.respond(401, "text/plain", "unauthorized")
        }
        exchange.respond(404, "text/plain", "no such endpoint: $path")
    }

    private fun analytics(exchange: HttpExchange, path: String, query: Map<String, List<String>>, body: String) {
        val names = query["scenarioName"].orEmpty()
        synchronized(analytics) {
            if (exchange.requestMethod == "GET") {
                val kept = analytics.filter { (keptPath, keptNames) ->
                    keptPath == path && (names.isEmpty() || keptNames.any { it in names })
                }
                val list = kept.map { (_, keptNames, keptBody) ->
                    JsonObject(mapOf("scenarioName" to JsonArray(keptNames.map(::JsonPrimitive)), "body" to keptBody))
                }
                return exchange.respond(200, JSON, JsonArray(list).toString())
            }
            if (failAnalytics) {
                failAnalytics = false
                return exchange.respond(500, "text/plain", "analytics failure asked for")
            }
            analytics += Triple(path, names, runCatching { Json.parseToJsonElement(body) }.getOrElse { JsonPrimitive(body) })
        }
        exchange.respond(200, JSON, "{}")
    }

    private fun parseQuery(rawQuery: String?): Map<String, List<String>> =
        rawQuery.orEmpty().split("&").filter { it.isNotEmpty() }
            .map { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8") }
            .groupBy({ it.first }, { it.second })

    private fun HttpExchange.respond(status: Int, contentType: String, text: String) =
        respond(status, contentType, text.replace("{base}", baseUrl).toByteArray())

    private fun HttpExchange.respond(status: Int, contentType: String, bytes: ByteArray) {
        responseHeaders.add("Content-Type", contentType)
        sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        responseBody.write(bytes)
    }

    companion object {
        private const val JSON = "application/json; charset=utf-8"
    }
}

/** Starts the stand-in on the port given as argument (default 8080) for runs by hand. */
fun main(args: Array<String>) {
    val server = FeedServer()
    server.start(args.firstOrNull()?.toInt() ?: 8080)
    println("Stand-in backend at ${server.baseUrl} (analytics at ${server.baseUrl}analytics/v1/events)")
}
