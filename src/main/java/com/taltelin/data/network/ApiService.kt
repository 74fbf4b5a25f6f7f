/*
 * Builds a Retrofit client over the given OkHttp client and exposes typed calls to a backend that
 * answers in JSON and XML. Most public methods forward to the private Endpoints interface after
 * turning domain values into query text: a Division becomes its primary code or slug, a facet list
 * becomes one dnavs string, and a menu entry plus an optional division becomes a department id.
 * getArticle does the most work: it walks an article's named content elements, decodes embedded
 * JSON, fills three related-resource slots by index, and rewrites link prefixes before building an
 * Article. Two document calls return unexecuted streaming Calls, and the companion rewrites link
 * prefixes for callers.
 */
package com.taltelin.data.network

import app.converter.DivisionConverterFactory
import app.converter.FeedMenuEntryConverterFactory
import app.converter.AssociateAlertLanguageConverterFactory
import app.converter.SerializationConverterFactory
import app.converter.SortConverterFactory
import app.converter.XmlResponse
import com.taltelin.data.models.Article
import com.taltelin.data.models.RelatedResource
import com.taltelin.data.network.models.AllQuicklinksResponse
import com.taltelin.data.network.models.DepartmentArticle
import com.taltelin.data.network.models.DepartmentFacetResults
import com.taltelin.data.network.models.Executive
import com.taltelin.data.network.models.FacedData
import com.taltelin.data.network.models.Favorite
import com.taltelin.data.network.models.FavoriteArticle
import com.taltelin.data.network.models.FavoriteArticleResponse
import com.taltelin.data.network.models.FavoriteResource
import com.taltelin.data.network.models.FavoriteResourceResponse
import com.taltelin.data.network.models.FavoritesResponse
import com.taltelin.data.network.models.GreatPerson
import com.taltelin.data.network.models.IndustryUpdate
import com.taltelin.data.network.models.News
import com.taltelin.data.network.models.OurPromise
import com.taltelin.data.network.models.Quicklink
import com.taltelin.data.network.models.Resource
import com.taltelin.data.network.models.SaveQuickLinksRequest
import com.taltelin.data.network.models.ScheduleResponse
import com.taltelin.data.network.models.StockPrice
import com.taltelin.data.network.models.UpfrontBlog
import com.taltelin.data.network.models.content.Content
import com.taltelin.data.network.models.content.Element
import com.taltelin.data.network.models.content.HeroImage
import com.taltelin.data.network.models.content.MixedDataEntry
import com.taltelin.data.network.models.content.VideoInfo
import com.taltelin.data.network.models.content.indexIn
import com.taltelin.data.network.models.content.objectEntry
import com.taltelin.data.network.models.content.text
import com.taltelin.data.network.models.menu.MenuResponse
import com.taltelin.data.network.models.policies.PolicyResults
import com.taltelin.data.network.models.search.SearchFacility
import com.taltelin.data.network.models.search.SearchFeed
import com.taltelin.data.network.models.search.SearchPerson
import com.taltelin.data.network.models.search.SearchResults
import com.taltelin.data.network.models.share.NotificationResponse
import com.taltelin.data.network.models.share.ShareContent
import com.taltelin.data.network.models.wrappers.ContactsResponse
import com.taltelin.data.network.models.wrappers.Resources
import com.taltelin.data.serialization.AppJson as json
import com.taltelin.data.serialization.xml.MixedContent
import com.taltelin.domain.models.Division
import com.taltelin.domain.models.FeedMenu
import com.taltelin.domain.models.search.Facet
import com.taltelin.data.network.models.search.Facet as SearchFacet
import app.schedule.TextValue
import serializers.DivisionSerializer
import filter.FacetFilter
import app.content2.slug
import config.ApiConfig
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.create
import java.net.URI
import java.net.URL
import java.time.ZoneId
import java.util.UUID
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Wraps the Retrofit endpoints of the backend at the config's base URL.
 */
class ApiService(client: OkHttpClient, config: ApiConfig) {

    /**
     * Retrofit proxy created once in init; every public call goes through it, so the base URL,
     * client and converters stay fixed for the life of the service.
     */
    private val endpoints: Endpoints

    init {
        // Retrofit asks converter factories in the order they were added and uses the first one
        // that returns a converter for a type. Any of the four factories listed before
        // SerializationConverterFactory therefore wins for the types it handles, so reordering
        // them can change how values are read and written.
        endpoints = Retrofit.Builder()
            .baseUrl(config.baseUrl)
            .addConverterFactory(DivisionConverterFactory)
            .addConverterFactory(AssociateAlertLanguageConverterFactory)
            .addConverterFactory(SortConverterFactory)
            .addConverterFactory(FeedMenuEntryConverterFactory)
            .addConverterFactory(SerializationConverterFactory)
            .client(client)
            .build()
            .create<Endpoints>()
    }

    private interface Endpoints {

        @GET("axfeed/quickLinks")
        @Headers(
                "use-authentication: yes",
                "MockdataFile: quicklinks.json"
        )
        /**
         * The Division parameter is turned into text by Retrofit's string converters, so its form
         * depends on the registered factories; the caller separately passes the division's primary
         * code as divisionId.
         */
        suspend fun getQuickLinks(
                @Query("euid") employeeId: String,
                @Query("divisionId") divisionCode: String,
                @Query("division") division: Division,
                @Query("jobCode") jobCode: String
        ): List<Quicklink>

        @GET("axfeed/headlines?param=1")
        @Headers(
                "use-authentication: yes",
                "MockdataFile: headlines.json"
        )
        suspend fun getHeadlines(@Query("division") division: Division): List<News>

        /**
         * The quick-link selection travels as the request body through the converters, and the
         * reply is handed back as a plain String.
         */
        @POST("axfeed/myQuickLinks")
        @Headers(
                "use-authentication: yes",
                "MockdataFile: associateAlertOptInSave.json"
        )
        suspend fun saveQuickLinks(
                @Query("euid") employeeId: String,
                @Query("divisionId") divisionCode: String,
                @Body request: SaveQuickLinksRequest
        ): String

        @GET("axfeed/favorite/?contentType=video")
        @Headers(
            "use-authentication: yes",
            "MockdataFile: favoriteVideos.json"
        )
        suspend fun getFavoriteVideos(@Query("euid") employeeId: String): FavoriteArticleResponse


        /**
         * The three search calls ask for XML output (output=xml_no_dtd) and carry the XmlResponse
         * annotation. The path pins client, site (except for searchFeed), format and field
         * selection, while callers supply user, query, the dnavs facet string and the start
         * offset.
         */
        @XmlResponse
        @GET("feed/search?client=edw_stores_frontend&site=edw_stores&access=a&rc=0&output=xml_no_dtd&getfields=*&filter=0")
        @Headers(
                "use-authentication: yes",
                "MockdataFile: searchFacilities.xml"
        )
        suspend fun searchFacilities(
            @Header("Cookie") cookie: String?,
            @Query("user") userId: String,
            @Query("q") query: String,
            @Query("dnavs") facets: String,
            @Query("start") start: Int
        ): SearchResults<SearchFacility>

        @XmlResponse
        @GET("feed/search?client=wcm&access=a&rc=0&output=xml_no_dtd&getfields=*&filter=0")
        @Headers(
                "use-authentication: yes",
                "MockdataFile: searchFeed.xml"
        )
        /**
         * Unlike the other searches, site is passed in here; a null sort is left out of the query
         * entirely.
         */
        suspend fun searchFeed(
                @Header("Cookie") cookie: String?,
                @Query("site") site: String,
                @Query("user") userId: String,
                @Query("q") query: String,
                @Query("sort") sort: String?,
                @Query("dnavs") facets: String,
                @Query("start") start: Int
        ): SearchResults<SearchFeed>

        @XmlResponse
        @GET("feed/search?client=people_test&site=people&access=a&rc=0&output=xml_no_dtd&getfields=*&filter=0")
        @Headers(
                "use-authentication: yes",
                "MockdataFile: searchPeople.xml"
        )
        suspend fun searchPeople(
            @Header("Cookie") cookie: String?,
            @Query("user") userId: String,
            @Query("q") query: String,
            @Query("dnavs") facets: String,
            @Query("start") start: Int
        ): SearchResults<SearchPerson>

        @GET("feed/connect/{doc_id}?MOD=AJPERES")
        @Streaming
        @Headers(
                "use-authentication: yes",
                "From: com.taltelin.feedMobile",
                "MockdataFile: getDocument.docx"
        )
        /**
         * encoded = true puts the URI text into the path as written, so any slashes in it stay
         * path separators and are not escaped.
         */
        fun getDocumentById(@Path("doc_id", encoded = true) uri: URI): Call<ResponseBody>

        @GET
        @Streaming
        @Headers(
                "use-authentication: yes",
                "From: com.taltelin.feedMobile",
                "MockdataFile: getDocument.docx"
        )
        fun getDocument(@Url uri: URI): Call<ResponseBody>

        @XmlResponse
        @GET("feed/content/wcmrest/Content/{article_id}")
        @Headers(
                "use-authentication: yes",
                "From: com.taltelin.feedMobile",
                "MockdataFile: article.xml",
                "Accept: application/atom+xml"
        )
        /**
         * The UUID goes into the path in its string form, and the Accept header requests an Atom
         * XML reply.
         */
        suspend fun getArticleContent(@Path("article_id") articleId: UUID): Content

        @GET("axfeed/deptArticles?param=quicklinks")
        @Headers(
                "use-authentication: yes",
                "MockdataFile: deptQuicklinks.json"
        )
        suspend fun getDepartmentQuicklinks(
            @Query("divDeptCategory") departmentId: String,
        ): List<Quicklink>

        @XmlResponse
        @GET("feed/content?levels=3&rep=compact")
        @Headers(
                "use-authentication: yes",
                "From: com.taltelin.feedMobile",
                "MockdataFile: menu.xml"
        )
        /**
         * The menu URI is sent as an already encoded query value, so its colons and dots reach the
         * server unescaped.
         */
        suspend fun getMenu(@Query("uri", encoded = true) uri: URI): MenuResponse

        @GET("feed/people/search/{euid}")
        @Headers(
                "use-authentication: yes",
                "MockdataFile: personFinder.json"
        )
        suspend fun getPerson(@Path("euid") euid: String): GreatPerson

        @GET("axfeed/deptArticles?param=meetexecutives&divDisplayName=Corporate")
        @Headers(
                "use-authentication: yes",
                "MockdataFile: executives.json"
        )
        suspend fun getExecutives(
            @Query("divDeptCategory") departmentId: String,
        ): List<Executive>

        @GET("feed/employee-schedule/")
        @Headers(
                "use-authentication: yes",
                "MockdataFile: schedule-new.json"
        )
        /**
         * All four identifiers are sent as query strings; getSchedule in ApiService passes them
         * through unchanged.
         */
        suspend fun getSchedule(
                @Query("euid") employeeId: String,
                @Query("divisionId") divisionCode: String,
                @Query("kodsid") kodsId: String,
                @Query("storeNumber") storeNumber: String
        ): ScheduleResponse


        @GET("axfeed/deptArticles?&param=articlesandvideos&access=sm-ngi-user-mgmt-and-office,sm-ngi-user-060")
        @Headers(
                "use-authentication: yes",
                "MockdataFile: news.json"
        )
        /**
         * The three deptArticles calls differ only in the fixed param value and the fixture name;
         * getCompanyNews and getDepartmentArticles both request articlesandvideos.
         */
        suspend fun getDepartmentNewsArticles(@Query("divDeptCategory") departmentId: String): List<DepartmentArticle>

        @GET("axfeed/deptArticles?param=videos&access=sm-ngi-user-mgmt-and-office,sm-ngi-user-060")
        @Headers(
                "use-authentication: yes",
                "MockdataFile: deptVideos.json"
        )
        suspend fun getDepartmentVideos(@Query("divDeptCategory") departmentId: String): List<DepartmentArticle>

        @GET("axfeed/deptArticles?param=articlesandvideos&access=sm-ngi-user-mgmt-and-office,sm-ngi-user-060")
        @Headers(
                "use-authentication: yes",
                "MockdataFile: deptArticles.json"
        )
        suspend fun getDepartmentArticles(@Query("divDeptCategory") departmentId: String): List<DepartmentArticle>

        @GET("axfeed/deptArticles?divDeptCategory=blog&param=blogArticles")
        @Headers("use-authentication: yes",
            "MockdataFile: upfrontBlog.json")
        /**
         * Takes no arguments because the blog category is fixed in the path.
         */
        suspend fun getUpfrontBlogs(): List<UpfrontBlog>

        @GET("axfeed/news?param=1")
        @Headers("use-authentication: yes", "MockdataFile: news.json")
        suspend fun getNews(@Query("division") division: Division): List<News>

        @GET("axfeed/opd")
        @Headers(
                "use-authentication: yes",
                "MockdataFile: opd.json"
        )
        suspend fun getOurPromises(): List<OurPromise>

        @GET("feed/cache/facedData")
        @Headers(
                "use-authentication: yes",
                "MockdataFile: deptFacetData.json"
        )
        /**
         * Returns a wrapper, and ApiService keeps only its facedDataRes part.
         */
        suspend fun getDepartmentFacets(
                @Query("department") divDeptCategory: String,
                @Query("userId") userId: String
        ): DepartmentFacetResults

        /**
         * Requests page 1 with up to 1000 items in one call, and no paging argument is exposed.
         */
        @GET("feed/cache/fetchContents?pageNum=1&perPage=1000&sorting=0")
        @Headers(
                "use-authentication: yes",
                "MockdataFile: deptResources.json"
        )
        suspend fun getDepartmentResources(
                @Query("department") divDeptCategory: String,
                @Query("userId") userId: String
        ): Resources

        @GET("axfeed/notification/")
        @Headers(
                "use-authentication: yes",
                "MockdataFile: notifications.json"
        )
        /**
         * page and sortType are plain strings; ApiService always sends sortType "all".
         */
        suspend fun getNotifications(
                @Query("type") sortType: String,
                @Query("euid") employeeId: String,
                @Query("divisionId") divisionCode: String,
                @Query("jobCode") jobCode: String,
                @Query("page") page: String
        ): NotificationResponse

        @POST("axfeed/notification/share")
        @Headers(
                "use-authentication: yes",
                "MockdataFile: associateAlertOptInSave.json"
        )
        suspend fun shareContent(@Body content: ShareContent): String

        @GET("axfeed/deptArticles?param=featureContacts")
        @Headers(
                "use-authentication: yes",
                "MockdataFile: deptContacts.json"
        )
        suspend fun getDepartmentContacts(@Query("divDeptCategory") departmentId: String): List<ContactsResponse>

        @GET("axfeed/selection/list")
        @Headers(
                "use-authentication: yes",
                "MockdataFile: favorites.json"
        )
        suspend fun getFavorites(@Query("euid") euid: String): FavoritesResponse

        @GET("axfeed/favorite/?contentType=resources")
        @Headers(
                "use-authentication: yes",
                "MockdataFile: favoriteResources.json"
        )
        suspend fun getFavoriteResources(@Query("euid") employeeId: String): FavoriteResourceResponse

        @GET("axfeed/myQuickLinks")
        @Headers(
                "use-authentication: yes",
                "MockdataFile: quicklinks-list-items.json"
        )
        suspend fun getMyQuickLinks(
                @Query("euid") employeeId: String,
                @Query("divisionId") divisionCode: String,
                @Query("division") division: Division
        ): AllQuicklinksResponse

        @GET("axfeed/selection/remove")
        @Headers(
                "use-authentication: yes",
                "MockdataFile: associateAlertOptInSave.json"
        )
        /**
         * Removal is a GET with query parameters, whereas addFavorite POSTs a Favorite body.
         */
        suspend fun removeFavorite(
            @Query("uuid") favoriteUuid: String,
            @Query("euid") employeeId: String
        ): String

        @GET("axfeed/favorite/?contentType=article")
        @Headers(
            "use-authentication: yes",
            "MockdataFile: favoriteArticles.json"
        )
        suspend fun getFavoriteArticles(@Query("euid") euid: String): FavoriteArticleResponse

        @POST("axfeed/selection/add")
        @Headers(
            "use-authentication: yes",
            "MockdataFile: associateAlertOptInSave.json"
        )
        suspend fun addFavorite(@Body favorite: Favorite): String

        @GET("feed/content-uuid")
        @Headers(
            "use-authentication: yes",
            "From: com.taltelin.feedMobile",
        )
        /**
         * Sends no mock fixture header and returns the reply body as a String.
         */
        suspend fun getContentUuid(@Query("url") url: String): String

        @GET("axfeed/industryUpdates")
        @Headers(
                "use-authentication: yes",
                "MockdataFile: industryUpdates.json"
        )
        suspend fun getIndustryUpdates(): List<IndustryUpdate>

        @GET("axfeed/industryStockPrices")
        @Headers(
                "use-authentication: yes",
                "MockdataFile: stockPrice.json"
        )
        suspend fun getStockPrices(): StockPrice

        @GET("feed/cache/fetchPolicyContents?pageNum=1&perPage=1000&sorting=0")
        @Headers(
            "use-authentication: yes",
            "MockdataFile: policies.json"
        )
        suspend fun getPolicies(@Query("inputDivision") division: Division, @Query("userId") userId: String): PolicyResults<Resource>
    }

    suspend fun getPolicies(division: Division, userId: String): PolicyResults<Resource> = endpoints.getPolicies(division, userId)

    /**
     * Takes the euid and job code from the filter and the division code from the Division; the
     * Division is also sent on its own.
     */
    suspend fun getQuickLinks(
            division: Division,
            facetFilter: FacetFilter
    ): List<Quicklink> = endpoints.getQuickLinks(
            facetFilter.euid,
            division.primaryDivisionCode,
            division,
            facetFilter.jobCode
    )

    suspend fun getSchedule(
            employeeId: String,
            divisionCode: String,
            kodsId: String,
            storeNumber: String
    ): ScheduleResponse = endpoints.getSchedule(employeeId, divisionCode, kodsId, storeNumber)

    suspend fun getStockPrice(): StockPrice {

        return endpoints.getStockPrices()
    }

    suspend fun getUpfrontBlogs(): List<UpfrontBlog> {
        return endpoints.getUpfrontBlogs()
    }

    suspend fun getContentUuid(
        url: String
    ): String = endpoints.getContentUuid(url)

    suspend fun saveQuickLinks(
            employeeId: String,
            divisionCode: String,
            request: SaveQuickLinksRequest
    ): String = endpoints.saveQuickLinks(employeeId, divisionCode, request)

    /**
     * Facets are collapsed into one dnavs value by SearchFacet.toSearchQuery before the call.
     */
    suspend fun searchFacilities(
            cookie: String?,
            userId: String,
            query: String,
            facets: List<Facet>,
            start: Int
    ): SearchResults<SearchFacility> = endpoints.searchFacilities(
            cookie,
            userId,
            query,
            SearchFacet.toSearchQuery(facets),
            start
    )

    suspend fun searchFeed(
            cookie: String?,
            userId: String,
            query: String,
            sort: TextValue.StyledValue?,
            facets: List<Facet>,
            start: Int,
            isOnNetwork: Boolean
    ): SearchResults<SearchFeed> {
        // isOnNetwork false selects the external secure site, and true selects the internal one.
        val site = if (!isOnNetwork) "wcm_external_secure" else "wcm_internal_secure"
        // Sort is chosen by subtype: BoldValue and ItalicValue each map to one fixed
        // effective-date sort string, while any other subtype or null sends no sort parameter.
        return endpoints.searchFeed(
                cookie,
                site,
                userId,
                query,
                when (sort) {
                    is TextValue.StyledValue.BoldValue -> "meta:effectivedate:D:ED"
                    is TextValue.StyledValue.ItalicValue -> "meta:effectivedate:A:ED"
                    else -> null
                },
                SearchFacet.toSearchQuery(facets),
                start
        )
    }

    suspend fun searchPeople(
            cookie: String?,
            userId: String,
            query: String,
            facets: List<Facet>,
            start: Int
    ): SearchResults<SearchPerson> = endpoints.searchPeople(
            cookie,
            userId,
            query,
            SearchFacet.toSearchQuery(facets),
            start
    )

    suspend fun shareContent(
            content: ShareContent
    ): String = endpoints.shareContent(content)

    /**
     * Return type is inferred from the endpoint, which is String.
     */
    suspend fun addFavorite(favorite: Favorite) = endpoints.addFavorite(favorite)

    suspend fun removeFavorite(favoriteUuid: String, euid: String) =
            endpoints.removeFavorite(favoriteUuid, euid)

    /**
     * Returns an unexecuted streaming Call; the caller runs it and must close the ResponseBody.
     */
    fun getDocumentById(@Path("doc_id", encoded = true) uri: URI) = endpoints.getDocumentById(uri)

    fun getDocument(uri: URI) = endpoints.getDocument(uri)

    suspend fun getPerson(employeeId: String): GreatPerson = endpoints.getPerson(employeeId)

    /**
     * Department id is built from the slug; for example, slug "abc" gives "abc.company_news.news".
     */
    suspend fun getCompanyNews(division: Division) =
            endpoints.getDepartmentNewsArticles(division.slug + ".company_news.news")

    /**
     * Argument order changes here: euid goes first to the endpoint, ahead of the division code.
     */
    suspend fun getMyQuickLinks(division: Division, euid: String) =
            endpoints.getMyQuickLinks(euid, division.primaryDivisionCode, division)

    /**
     * Makes one pass over the article's elements, and each recognised name sets one local. Later
     * elements with the same name overwrite earlier ones, so whichever of available_off_network
     * and on_off_network comes last decides isAvailableOffNetwork. Names not recognised are looked
     * up in the related-resource name tables.
     */
    internal suspend fun getArticle(uuid: UUID): Article {
        val content = endpoints.getArticleContent(uuid)

        // Three fixed slots of (title, file URI, description). Index i in a name table fills slot
        // i, so an index from indexIn above 2 would make set throw IndexOutOfBoundsException.
        val relatedResources: MutableList<Triple<String?, URI?, String?>> =
                MutableList(3) { Triple(null, null, null) }

        // Gathers attributes from the given content
        var heroImage: HeroImage? = null
        // Stays null unless an expert element with text is present.
        var author: String? = null
        var body = ""
        // Used when the article has no division element.
        var division: Division = Division.General
        var isAvailableOffNetwork = false
        // An article is expired when any category's scheme contains workflowState and its term is
        // exactly EXPIRED. Null categories count as not expired.
        val isExpired: Boolean = content.categories?.find {
            it.scheme?.contains("workflowState") == true && it.term == "EXPIRED"
        } != null
        var videoInfo: VideoInfo? = null
        var attachment: URI? = null
        var thumbnailUri: String? = null
        var displayOption: Boolean? = null
        // The two OptionSelection casts below are unchecked, so those elements must hold an option
        // entry; a null or different entry makes the cast throw.
        with(content.content.content.elements.list) {
            forEach { with(it) { when (name) {
                "expert" -> author = mixedContent?.text()
                "body" -> mixedContent?.text()?.let { text -> body = text }
                "hero_image" -> heroImage = mixedContent?.text()?.let { text -> json.decodeFromString<HeroImage>(text) }
                "thumbnail" -> thumbnailUri = if (mixedContent != null) {
                    // Thumbnail text must be Text content holding a JSON object with a thumbnail
                    // key, and getValue throws if the key is absent. An element with no content
                    // gives "", while a missing element leaves the thumbnail null.
                    json.parseToJsonElement((mixedContent as MixedContent.Text).text)
                        .jsonObject
                        .getValue("thumbnail")
                        .jsonPrimitive
                        .content
                } else {
                    ""
                }
                "division" -> {
                    // Wrapping the text in JsonPrimitive lets DivisionSerializer decode it like a
                    // JSON string; null text becomes JSON null, which DivisionSerializer must
                    // accept or the call fails.
                    division = json.decodeFromJsonElement(DivisionSerializer, JsonPrimitive(mixedContent?.text()))
                }
                "available_off_network" -> isAvailableOffNetwork =
                        (mixedContent?.objectEntry() as MixedDataEntry.OptionSelection).isYesSelected
                "on_off_network" -> isAvailableOffNetwork = (mixedContent?.objectEntry() as MixedDataEntry.OptionSelection)
                        .options.list.any { option -> option.key.equals("Off", ignoreCase = true) && option.selected }
                "attachment" -> attachment = (mixedContent?.objectEntry() as? MixedDataEntry.ResourceUri)?.uri
                "display_option" -> {
                    // Searches the list again for the first display_option element, so with
                    // duplicates the first one decides, whichever element triggered this branch.
                    val option: MixedDataEntry.OptionSelection? = content.content.content.elements.list
                        .firstOrNull { element -> element.name == "display_option" }
                        ?.mixedContent
                        ?.objectEntry() as? MixedDataEntry.OptionSelection

                    // A missing or non-option entry gives false, so displayOption is null only
                    // when no display_option element exists.
                    displayOption = option?.isYesSelected ?: false
                }
                "video" -> videoInfo = mixedContent?.text()
                    ?.let { text -> json.decodeFromString<VideoInfo>(text) }
                else -> {
                    // A name may match more than one table. Each match replaces only its own part
                    // of the Triple through copy, so title, file and description can arrive in any
                    // order.
                    with(relatedResources) { name.indexIn(Element.relatedResourceTitles)
                            ?.let { index -> set(index, get(index).copy(
                                    first = mixedContent?.text())
                            ) }

                        // Entries that are not ResourceUri leave the file slot null.
                        name.indexIn(Element.relatedResourceFiles)
                            ?.let { index ->
                                set(
                                    index,
                                    get(index).copy(second = (mixedContent?.objectEntry() as? MixedDataEntry.ResourceUri)?.uri)
                                )
                            }

                        name.indexIn(Element.relatedResourceDescriptions)
                            ?.let { index -> set(index, get(index).copy(
                                    third = mixedContent?.text())
                            ) }
                    }
                }
            } }}
        }
        // The date prefers updated over published and converts the instant to a local date in the
        // device's default zone. The body gets two replacements: full legacy connect links first,
        // then quoted root-relative connect paths, both pointing at the API feed/connect base.
        return Article(
                title = content.title,
                author = author,
                published = (content.updated ?: content.published)
                        .atZone(ZoneId.systemDefault())
                        .toLocalDate(),
                resources = relatedResources.mapNotNull { (title, uri, description) ->
                    title?.let {
                        // Slots without a title are dropped even if they have a file or
                        // description. A missing description becomes an empty teaser, and a file
                        // URI is passed through normalizeConnectUri.
                        RelatedResource(
                                title = it,
                                teaser = description ?: "",
                                documentUri = uri?.let { resourceUri -> normalizeConnectUri(resourceUri) },
                                url = null
                        )
                    }
                },
                division = division,
                body = body.replace(
                        "http://feed.grocer.example/wps/wcm/myconnect",
                        "https://api.grocer.example/v1/grocerco/feed/connect",
                ).replace(
                        "\"/wps/wcm/myconnect/",
                        "\"https://api.grocer.example/v1/grocerco/feed/connect/",
                ),
                availableOffNetwork = isAvailableOffNetwork,
                isContentExpired = isExpired,
                videoInfo = videoInfo,
                heroImage = heroImage,
                attachment = attachment,
                isDisplayImage = displayOption,
                thumbnail = thumbnailUri
        )
    }

    /**
     * The contacts department id comes from resolveEntryId; for example, division short code "x"
     * with entry description ".hr" gives "x.hr".
     */
    suspend fun getContacts(
        availableSection: FeedMenu.Entry,
        division: Division?
    ): List<ContactsResponse> = endpoints.getDepartmentContacts(
        resolveEntryId(
            availableSection,
            division
        )
    )

    internal suspend fun getDepartmentFacets(
            departmentName: String,
            userId: String
    ): FacedData {
        // Dots become underscores before the call; for example, "a.b.c" is sent as "a_b_c".
        val type = departmentName.replace(".", "_")
        return endpoints.getDepartmentFacets(type, userId).facedDataRes
    }

    suspend fun getDepartmentQuicklinks(
            section: FeedMenu.Entry,
            division: Division?
    ): List<Quicklink> = endpoints.getDepartmentQuicklinks(
            resolveEntryId(
                    section,
                    division
            )
    )

    suspend fun getDepartmentArticles(
            section: FeedMenu.Entry,
            division: Division?
    ): List<DepartmentArticle> = endpoints.getDepartmentArticles(
            resolveEntryId(
                    section,
                    division
            )
    )

    internal suspend fun getDepartmentResources(
            section: FeedMenu.Entry,
            division: Division?,
            userId: String
    ): List<Resource> {
        // Same dot-to-underscore conversion, applied to the resolved entry id; a null division
        // uses the entry's id.
        val type = resolveEntryId(section, division).replace(".", "_")
        return endpoints.getDepartmentResources(type, userId).resources
    }


    suspend fun getDepartmentVideos(
        section: FeedMenu.Entry,
        division: Division?
    ): List<DepartmentArticle> {
        return endpoints.getDepartmentVideos(
            resolveEntryId(
                section,
                division
            )
        )
    }

    suspend fun getExecutives(
            section: FeedMenu.Entry,
            division: Division?
    ): List<Executive> {
        // The list is returned as received, with no filtering.
        val response = endpoints.getExecutives(
            resolveEntryId(
                section,
                division
            )
        )
        return response
    }

    /**
     * These three favorite calls unwrap favoriteContents from the response wrapper.
     */
    internal suspend fun getFavoriteArticles(
        euid: String
    ): List<FavoriteArticle> = endpoints.getFavoriteArticles(euid).favoriteContents

    internal suspend fun getFavoriteResources(
            euid: String
    ): List<FavoriteResource> = endpoints.getFavoriteResources(euid).favoriteContents

    internal suspend fun getFavoriteVideos(
        euid: String
    ): List<FavoriteArticle> = endpoints.getFavoriteVideos(euid).favoriteContents

    suspend fun getFavorites(
            euid: String
    ): FavoritesResponse = endpoints.getFavorites(euid)

    suspend fun getHeadlines(division: Division): List<News> = endpoints.getHeadlines(division)

    suspend fun getIndustryUpdates(): List<IndustryUpdate> = endpoints.getIndustryUpdates()

    /**
     * The menu root is derived from the division slug. For example, slug "abc" gives
     * "nm:oid:com.taltelin.ngi.taltelin_home.abc".
     */
    suspend fun getMenu(division: Division): MenuResponse = endpoints.getMenu(
            URI("nm:oid:com.taltelin.ngi.taltelin_home.${division.slug}")
    )

    suspend fun getNews(division: Division): List<News> = endpoints.getNews(division)

    /**
     * The division code comes from the filter's own division, and sortType is always "all".
     */
    suspend fun getNotifications(
            facetFilter: FacetFilter,
            page: String
    ): NotificationResponse = endpoints.getNotifications(
            "all",
            facetFilter.euid,
            facetFilter.division.primaryDivisionCode,
            facetFilter.jobCode,
            page
    )

    suspend fun getOurPromises(): List<OurPromise> = endpoints.getOurPromises()

    /**
     * Prefixes the entry's description with the division's short code when a division is given,
     * otherwise falls back to the entry's id.
     */
    private fun resolveEntryId(entry: FeedMenu.Entry, division: Division?) =
            if (division != null) division.shortCode + entry.description else entry.id

    /**
     * Named companion, so callers can use ApiService.rewriteKtvUrl directly; getArticle calls
     * normalizeConnectUri without a qualifier.
     */
    companion object UrlRewriter {

        fun rewriteKtvUrl(url: URL): URL {
            // Replaces every occurrence of the storage prefix, port 80 included, with the API ktv
            // base. A URL without that prefix comes back with the same text as a new URL object.
            return URL("https://api.grocer.example/v1/grocerco/feed/ktv".let {
                url.toString().replace("http://ktv.grocer.example:80/storage", it)
            })
        }

        /**
         * Uses the decoded path, and the multi-argument URI constructor escapes characters again
         * as needed.
         */
        fun normalizeConnectUri(uri: URI): URI {
            return if (uri.path.startsWith("/wps/wcm/myconnect/")) {
                // Keeps only the path after the prefix as a relative URI with no scheme, host,
                // query or fragment; for example, /wps/wcm/myconnect/a/b.pdf becomes a/b.pdf.
                URI(null, null, uri.path.substringAfter("/wps/wcm/myconnect/"), null)
            } else {
                // Any other URI is parsed again from its string form, unchanged.
                URI(uri.toString())
            }
        }
    }
}
