// Stand-in for the app's REST backend and its analytics service, which can't be had here.
// It answers the endpoints ApiService and the analytics uploader call, from the files in stubs/data.
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class FeedServer(private val dataDir: File = File("stubs/data")) {

    /** When set, the next analytics POST is answered 500 and not kept. */
    @Volatile
    var failAnalytics = false

    /** Requests whose Authorization is "Bearer <rejectToken>" are answered 401. */
    @Volatile
    var rejectToken: String? = null

    /** Requests to this path (as routed below, e.g. "axfeed/industryUpdates") are answered 500. */
    @Volatile
    var failPath: String? = null

    /** Requests to this path are closed unanswered, so the app sees a network failure. */
    @Volatile
    var dropPath: String? = null

    /** The answer to a quick-link save; any other than "saved" refuses it and nothing is stored. */
    @Volatile
    var quickLinksSaveAnswer = "saved"

    /** When set, the next reported issue is answered 500 and not kept. */
    @Volatile
    var failReport = false

    private var server: HttpServer? = null

    /** Favorites by euid, starting from favorites.json; selection/add and selection/remove change them. */
    private val favorites: MutableMap<String, MutableList<JsonObject>> =
        read("favorites.json").jsonObject.mapValuesTo(mutableMapOf()) { (_, list) -> list.jsonArray.map { it.jsonObject }.toMutableList() }

    /** Saved quick-link uuids in their saved order, by "euid/divisionId". */
    private val savedQuickLinks = mutableMapOf<String, List<String>>()

    /** Notifications made from shares, newest first. */
    private val shared = mutableListOf<JsonObject>()

    /** Reported issues kept in arrival order, as sent. */
    private val reports = mutableListOf<JsonElement>()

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
        val path = exchange.requestURI.path.removePrefix("/")
        val query = parseQuery(exchange.requestURI.rawQuery)
        val body = exchange.requestBody.readBytes().decodeToString()
        if (path.startsWith("analytics/")) {
            return analytics(exchange, path, query, body)
        }
        val token = rejectToken
        if (token != null && exchange.requestHeaders.getFirst("Authorization") == "Bearer $token") {
            return exchange.respond(401, "text/plain", "unauthorized")
        }
        if (path == failPath) {
            return exchange.respond(500, "text/plain", "server error")
        }
        if (path == dropPath) {
            return
        }
        val reply = synchronized(this) { route(exchange.requestMethod, path, query, body) }
        exchange.respond(reply.status, reply.contentType, reply.bytes)
    }

    private class Reply(val status: Int, val contentType: String, val bytes: ByteArray)

    private fun route(method: String, path: String, query: Map<String, List<String>>, body: String): Reply {
        fun param(name: String) = query[name]?.firstOrNull().orEmpty()
        return when {
            path == "axfeed/quickLinks" -> json(homeQuickLinks(param("euid"), param("divisionId"), param("division")))
            path == "axfeed/headlines" -> json(byDivision(list("headlines.json"), param("division")))
            path == "axfeed/news" -> json(byDivision(list("news.json"), param("division")))
            path == "axfeed/myQuickLinks" && method == "POST" -> saveQuickLinks(param("euid"), param("divisionId"), body)
            path == "axfeed/myQuickLinks" -> json(myQuickLinks(param("euid"), param("divisionId"), param("division")))
            path == "axfeed/favorite/" -> json(favoriteContents(param("euid"), param("contentType")))
            path == "axfeed/selection/list" -> json(JsonObject(mapOf("selections" to JsonArray(favorites[param("euid")].orEmpty()))))
            path == "axfeed/selection/add" && method == "POST" -> addFavorite(Json.parseToJsonElement(body).jsonObject)
            path == "axfeed/selection/remove" -> removeFavorite(param("euid"), param("uuid"))
            path == "axfeed/deptArticles" -> json(departmentList(param("divDeptCategory"), param("param")))
            path == "axfeed/opd" -> json(read("opd.json"))
            path == "axfeed/industryUpdates" -> json(read("industryUpdates.json"))
            path == "axfeed/industryStockPrices" -> json(read("stockPrice.json"))
            path == "axfeed/notification/" ->
                json(notifications(param("type"), param("euid"), param("divisionId"), param("page")))
            path == "axfeed/notification/share" && method == "POST" -> share(Json.parseToJsonElement(body).jsonObject)
            path == "feed/search" -> search(query)
            path.startsWith("feed/connect/") -> file("connect/" + path.removePrefix("feed/connect/"))
            path.startsWith("feed/content/wcmrest/Content/") ->
                file("articles/" + path.removePrefix("feed/content/wcmrest/Content/") + ".xml")
            path == "feed/content" -> file("menu/" + param("uri").substringAfterLast(".") + ".xml")
            path == "feed/content-uuid" -> contentUuid(param("url"))
            path.startsWith("feed/people/search/") -> person(path.removePrefix("feed/people/search/"))
            path == "feed/employee-schedule/" -> schedule(param("euid"))
            path == "feed/cache/facedData" -> json(departmentFacets(department(param("department"))))
            path == "feed/cache/fetchContents" -> json(resources(department(param("department"))?.list("resources").orEmpty()))
            path == "feed/cache/fetchPolicyContents" -> json(resources(policies(param("inputDivision"))))
            path == "ticket/incident" && method == "POST" -> report(Json.parseToJsonElement(body))
            path == "ticket/incident" -> json(JsonArray(reports))
            else -> Reply(404, TEXT, "no such endpoint: $path".toByteArray())
        }
    }

    // Division: the app sends the division's slug, the data files name it by its display name.

    private fun divisionName(slug: String) = read("divisions.json").jsonObject[slug]?.jsonPrimitive?.content ?: slug

    private fun byDivision(items: List<JsonObject>, slug: String) =
        if (slug.isEmpty()) items else items.filter { it.text("division") == divisionName(slug) }

    // Quick links: the home shows the saved ones in their saved order, or all of the division's when none are saved.

    private fun homeQuickLinks(euid: String, divisionId: String, division: String): List<JsonObject> {
        val all = byDivision(list("quicklinks.json"), division)
        val saved = savedQuickLinks["$euid/$divisionId"] ?: return all
        return saved.mapNotNull { uuid -> all.find { it.text("associatedContentUUID") == uuid } }
    }

    private fun myQuickLinks(euid: String, divisionId: String, division: String): JsonObject {
        val all = byDivision(list("quicklinks.json"), division)
        val saved = savedQuickLinks["$euid/$divisionId"]
        val links = all.mapIndexed { index, link ->
            val uuid = link.text("associatedContentUUID")
            val savedIndex = saved?.indexOf(uuid) ?: index
            JsonObject(mapOf(
                "uuid" to JsonPrimitive(uuid),
                "title" to link.getValue("contentTitle"),
                "sortOrder" to JsonPrimitive(if (savedIndex >= 0) savedIndex + 1 else all.size + index + 1),
                "selected" to JsonPrimitive(savedIndex >= 0),
                "offQuickLink" to JsonPrimitive(link.text("offUrl").isNotEmpty()),
            ))
        }.sortedBy { it.text("sortOrder").toInt() }
        return JsonObject(mapOf("myQuickLinks" to JsonArray(links)))
    }

    private fun saveQuickLinks(euid: String, divisionId: String, body: String): Reply {
        if (quickLinksSaveAnswer != "saved") return Reply(200, TEXT, quickLinksSaveAnswer.toByteArray())
        val links = Json.parseToJsonElement(body).jsonObject.getValue("myQuickLinks").jsonArray.map { it.jsonObject }
        savedQuickLinks["$euid/$divisionId"] = links.sortedBy { it.text("sortOrder").toInt() }.map { it.text("uuid") }
        return Reply(200, TEXT, "saved".toByteArray())
    }

    // Favorites: selections by euid; their content is looked up in the articles, news and resources.

    private fun addFavorite(favorite: JsonObject): Reply {
        val list = favorites.getOrPut(favorite.text("euid")) { mutableListOf() }
        if (list.none { it.text("uuid") == favorite.text("uuid") }) list += favorite
        return Reply(200, TEXT, "success".toByteArray())
    }

    private fun removeFavorite(euid: String, uuid: String): Reply {
        val removed = favorites[euid]?.removeAll { it.text("uuid") == uuid } == true
        return if (removed) Reply(200, TEXT, "success".toByteArray()) else Reply(404, TEXT, "no such favorite".toByteArray())
    }

    private fun favoriteContents(euid: String, contentType: String): JsonObject {
        val uuids = favorites[euid].orEmpty().map { it.text("uuid") }
        val departments = read("departments.json").jsonObject.values.map { it.jsonObject }
        val articles = departments.flatMap { it.list("articles") }
        val contents = when (contentType) {
            "video" -> articles.filter { it.text("video").isNotEmpty() }.map(::articleFavorite)
            "resources" -> departments.flatMap { it.list("resources") }.map(::resourceFavorite)
            else -> articles.filter { it.text("video").isEmpty() }.map(::articleFavorite) +
                (list("headlines.json") + list("news.json")).map(::newsFavorite)
        }.filter { it.text("uuid") in uuids }
        return JsonObject(mapOf("favoriteContents" to JsonArray(contents)))
    }

    private fun articleFavorite(article: JsonObject) = JsonObject(mapOf(
        "uuid" to article.getValue("contentUUID"), "contentTitle" to article.getValue("contentTitle"),
        "teaser" to article.getValue("teaser"), "thumbnail" to article.getValue("thumbnail"),
        "publishedDate" to article.getValue("publishDate"), "division" to article.getValue("division"),
        "availableOffNetwork" to article.getValue("availableOffNetwork"),
    ))

    private fun newsFavorite(news: JsonObject) = JsonObject(mapOf(
        "uuid" to news.getValue("contentUUID"), "contentTitle" to news.getValue("contentTitle"),
        "teaser" to JsonPrimitive(news.strings("imageCaptions").firstOrNull().orEmpty()),
        "thumbnail" to news.getValue("imageUrl"), "publishedDate" to JsonPrimitive(instantText(news.text("publishDate"))),
        "division" to news.getValue("division"), "availableOffNetwork" to news.getValue("availableOffNetwork"),
    ))

    private fun resourceFavorite(resource: JsonObject) = JsonObject(mapOf(
        "uuid" to resource.getValue("uuid"), "contentTitle" to resource.getValue("title"),
        "teaser" to resource.getValue("teaser"), "publishedDate" to JsonPrimitive(instantText(resource.text("publishDate"))),
        "division" to resource.getValue("division"),
        "availableOffNetwork" to JsonPrimitive(resource.text("availableOffNetwork").equals("yes", ignoreCase = true)),
    ))

    // Departments: departments.json by category ("<division short code><menu entry>", e.g. "go.human_resources").

    private fun departmentList(category: String, kind: String): List<JsonObject> {
        val department = read("departments.json").jsonObject[category]?.jsonObject ?: return emptyList()
        return when (kind) {
            "articlesandvideos" -> department.list("articles")
            "videos" -> department.list("articles").filter { it.text("video").isNotEmpty() }
            "meetexecutives" -> department.list("executives")
            "featureContacts" -> department.list("contacts")
            else -> department.list(kind)
        }
    }

    /** The cache endpoints name the category with "_" for "."; "go_human_resources" is "go.human_resources". */
    private fun department(name: String) =
        read("departments.json").jsonObject.entries.find { it.key.replace(".", "_") == name }?.value?.jsonObject

    private fun departmentFacets(department: JsonObject?): JsonObject {
        val articles = department?.list("articles").orEmpty()
        val resources = department?.list("resources").orEmpty()
        fun counts(values: List<String>) = JsonArray(values.groupingBy { it }.eachCount().map { (name, count) ->
            JsonObject(mapOf("count" to JsonPrimitive(count.toString()), "name" to JsonPrimitive(name)))
        })
        val facedData = JsonObject(mapOf(
            "topic" to counts(articles.flatMap { article -> article.strings("topicCategories") } + resources.map { it.text("topic") }),
            "division" to counts((articles + resources).map { it.text("division") }),
            "format" to counts(articles.flatMap { article -> article.strings("formatCategories") } + resources.map { it.text("format") }),
        ))
        return JsonObject(mapOf("facedData" to JsonArray(listOf(facedData))))
    }

    private fun policies(division: String) = read("departments.json").jsonObject.values
        .flatMap { it.jsonObject.list("resources") }
        .filter { it.text("division") == divisionName(division) }

    private fun resources(resources: List<JsonObject>): JsonObject {
        fun counts(key: String) = JsonArray(resources.groupingBy { it.text(key) }.eachCount().map { (name, count) ->
            JsonObject(mapOf("count" to JsonPrimitive(count.toString()), "name" to JsonPrimitive(name)))
        })
        return JsonObject(mapOf(
            "resources" to JsonArray(resources),
            "departmentCounts" to counts("departmentName"),
            "divisionCounts" to counts("division"),
        ))
    }

    // Notifications: notifications.json and the shares made, for the euid or (without one) for its division.

    private fun notifications(type: String, euid: String, divisionId: String, page: String): JsonObject {
        val list = (shared + list("notifications.json")).filter { notification ->
            val forUser = if ("euid" in notification) notification.text("euid") == euid
                else notification.text("divisionId").ifEmpty { divisionId } == divisionId
            forUser && (type == "all" || notification.text("type") == type) &&
                (page == "notification" || notification.text("type") != "notification")
        }
        return JsonObject(mapOf(
            "euid" to JsonPrimitive(euid),
            "userNotifications" to JsonArray(list),
            "unreadCount" to JsonPrimitive(list.size.toString()),
        ))
    }

    private fun share(content: JsonObject): Reply {
        shared.add(0, JsonObject(mapOf(
            "euid" to content.getValue("toEuid"),
            "type" to JsonPrimitive("share"),
            "sender" to content.getValue("sender"),
            "displayMessage" to JsonPrimitive("shared an item with you"),
            "storeName" to content.getValue("storeName"),
            "contentTitle" to content.getValue("contentTitle"),
            "contentPath" to content.getValue("contentPath"),
            "updated" to JsonPrimitive(LocalDateTime.now().format(DateTimeFormatter.ofPattern("MMM d, yyyy h:mm a", Locale.US))),
        )))
        return Reply(200, TEXT, "success".toByteArray())
    }

    // Search, people, schedule, content ids.

    private fun search(query: Map<String, List<String>>): Reply {
        fun param(name: String) = query[name]?.firstOrNull()
        val name = when (param("client")) {
            "wcm" -> "search-feed.json"
            "people_test" -> "search-people.json"
            else -> "search-facilities.json"
        }
        val xml = Gsp.search(
            read(name).jsonObject, param("q").orEmpty(), param("dnavs").orEmpty(), param("start")?.toIntOrNull() ?: 0,
            param("sort"), param("site") == "wcm_external_secure",
        )
        return Reply(200, XML, xml.replace("{base}", baseUrl).toByteArray())
    }

    private fun person(euid: String): Reply =
        list("people.json").find { it.text("enterpriseId") == euid }?.let { json(it) }
            ?: Reply(404, TEXT, "no such person".toByteArray())

    private fun schedule(euid: String): Reply = json(
        read("schedules.json").jsonObject[euid]
            ?: Json.parseToJsonElement("""{"response": null, "error": {"code": "404", "message": "No schedule for $euid"}}"""),
    )

    /** The url itself, or a wcm path it carries (e.g. "...?urile=wcm:path:/lib/..."), names the content. */
    private fun contentUuid(url: String): Reply {
        val uuid = read("content-uuids.json").jsonObject.entries.find { (key, _) -> url == key || url.contains(key) }
        return if (uuid != null) Reply(200, TEXT, uuid.value.jsonPrimitive.content.toByteArray())
        else Reply(404, TEXT, "no content for $url".toByteArray())
    }

    // Files and JSON.

    private fun read(name: String): JsonElement = Json.parseToJsonElement(File(dataDir, name).readText())

    private fun list(name: String) = read(name).jsonArray.map { it.jsonObject }

    private fun JsonObject.list(key: String) = this[key]?.jsonArray.orEmpty().map { it.jsonObject }

    private fun JsonObject.strings(key: String) = (this[key] as? JsonArray).orEmpty().map { it.jsonPrimitive.content }

    private fun JsonObject.text(key: String) = (this[key] as? JsonPrimitive)?.takeUnless { it is JsonNull }?.content.orEmpty()

    private fun json(list: List<JsonObject>) = json(JsonArray(list))

    private fun json(element: JsonElement) = Reply(200, JSON, element.toString().replace("{base}", baseUrl).toByteArray())

    /** A data file: XML and text have "{base}" put in; anything else (PDF, images, unknown types) is sent as it is. */
    private fun file(name: String): Reply {
        val file = File(dataDir, name).canonicalFile
        if (!file.path.startsWith(dataDir.canonicalPath + File.separator) || !file.isFile) {
            return Reply(404, TEXT, "no such file: $name".toByteArray())
        }
        return when (file.extension) {
            "xml" -> Reply(200, "application/atom+xml; charset=utf-8", file.readText().replace("{base}", baseUrl).toByteArray())
            "pdf" -> Reply(200, "application/pdf", file.readBytes())
            "png" -> Reply(200, "image/png", file.readBytes())
            else -> Reply(200, "application/octet-stream", file.readBytes())
        }
    }

    /** "Jan 5, 2024" (the app's LocalDate form) as "Jan 05, 2024, 12:00:00 AM" (its Instant form). */
    private fun instantText(date: String) = LocalDate.parse(date, DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US))
        .atStartOfDay().format(DateTimeFormatter.ofPattern("MMM dd, yyyy, hh:mm:ss a", Locale.US))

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

    // Reported issues: kept and answered with their reference number, unless a failure was asked for.

    private fun report(report: JsonElement): Reply {
        if (failReport) {
            failReport = false
            return Reply(500, TEXT, "report failure asked for".toByteArray())
        }
        reports += report
        return json(JsonObject(mapOf("number" to report.jsonObject.getValue("number"))))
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
        private const val XML = "application/xml; charset=utf-8"
        private const val TEXT = "text/plain; charset=utf-8"
    }
}

/** Starts the stand-in on the port given as argument (default 8080) for runs by hand. */
fun main(args: Array<String>) {
    val server = FeedServer()
    server.start(args.firstOrNull()?.toInt() ?: 8080)
    println("Stand-in backend at ${server.baseUrl} (analytics at ${server.baseUrl}analytics/v1/events)")
}
