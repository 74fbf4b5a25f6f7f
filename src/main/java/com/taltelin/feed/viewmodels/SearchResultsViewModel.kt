/*
 * Holds the state of one search results screen. init sets the term and type; the sort then takes
 * the type's default, and for the feed type the selected facets are loaded from the current
 * division. Each change to sort, page or selected facets runs a new search, cancelling any still
 * running, and reads the current term and type only when it starts. Each response feeds the merged
 * facets, page count, shown result range, quick links, items and custom tab URLs. No search runs
 * until init has given the term and type values, since each search suspends until both exist.
 */
package com.taltelin.feed.viewmodels

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.taltelin.feed.utils.toLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.taltelin.analytics.values.FeedPageName
import com.taltelin.feed.analytics.events.SearchEvents
import com.taltelin.domain.models.search.Facet
import com.taltelin.domain.models.search.SearchFacility
import com.taltelin.domain.models.search.SearchPerson
import com.taltelin.domain.models.search.SearchQuickLink
import com.taltelin.domain.models.search.SearchType
import com.taltelin.domain.repositories.InNetworkRepository
import com.taltelin.feed.utils.addSourceObserver
import com.taltelin.feed.utils.combinePair
import com.taltelin.feed.utils.combineTriple
import com.taltelin.feed.utils.combineWith
import com.taltelin.feed.viewmodels.customtabs.CustomTabsVM
import app.feed.callbacks.SearchResultsToContentAction
import java.io.Serializable
import java.net.URI
import java.net.URL
import java.util.UUID
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import livedata.ListTransform
import app.feed.models.ActionGlobalErrorDialog
import com.taltelin.domain.repositories.ContentRepository
import com.taltelin.domain.repositories.DivisionRepository
import com.taltelin.domain.repositories.DocumentRepository
import com.taltelin.domain.repositories.SearchRepository
import search.SearchItem
import feed.FeedItem as UrlItem
import app.schedule.TextValue as SortMethod
import telemetry.Telemeter

class SearchResultsViewModel(
    private val telemeter: Telemeter,
    private val searchRepo: SearchRepository,
    private val contentRepository: ContentRepository,
    private val inNetworkRepository: InNetworkRepository,
    private val documentRepository: DocumentRepository,
    divisionRepository: DivisionRepository,
    coroutineExceptionHandler: CoroutineExceptionHandler
) : CustomTabsVM(coroutineExceptionHandler), ArticleFetcher {

    private val searchType = MutableLiveData<SearchType>()
    private val searchTerm = MutableLiveData<String>()

    var lastTerm: String? = null

    private val menuEntries = divisionRepository.menu
    val inNetworkFlow = inNetworkRepository.observeInNetwork()
    val sortMethod = MediatorLiveData<SortMethod>().apply {
        // Each new search type resets the sort to that type's default, replacing any sort chosen
        // before.
        addSource(searchType) { value = it.defaultSort }
    }

    private val pageNumber = MutableLiveData<Int>(1)
    val pageNumberFlow = pageNumber.distinctUntilChanged()


    private val previouslySelectedFacets = MediatorLiveData<List<Facet>>().apply {
        value = emptyList()
        // Runs on each change of type or selected division; for the feed type the list is replaced
        // by the division's facets once they load, while other types keep the current list.
        addSourceObserver(this, combinePair(searchType, toLiveData(divisionRepository.selectedDivision))) { (type, division) ->
            if (type == SearchType.FEED) {
                viewModelScope.launch {
                    value = searchRepo.divisionFacets(division)
                }
            }
        }
    }

    // Re-runs the search whenever sort, page or facets change, dropping any search still in progress.
    private val searchResults = toLiveData(
        combineTriple(sortMethod, pageNumberFlow, previouslySelectedFacets).asFlow()
            .transformLatest { (sort, page, facetList) ->
                val term = searchTerm.asFlow().first()
                // Changing only the term or type does not start a search; they are read when a
                // sort, page or facet change starts one.
                val response = when (checkNotNull(searchType.asFlow().first())) {
                    SearchType.PEOPLE -> searchRepo.searchPeople(term, facetList, page)
                    SearchType.FACILITIES -> searchRepo.searchFacilities(term, facetList, page)
                    SearchType.FEED -> searchRepo.searchFeed(
                        term,
                        facetList,
                        inNetworkFlow.first(),
                        sort as? SortMethod.StyledValue,
                        page
                    )
                }
                emit(response)
            }
    )

    val facets = MediatorLiveData<List<Facet>>().apply {
        value = emptyList()
        val facetPairFlow = combinePair(previouslySelectedFacets, searchResults)

        // Runs when either the selected facets or a response changes, merging the selection with
        // the facets the response returned.
        addSource(facetPairFlow) { (prev, response) ->
            value = Facet.FacetMerger.merge(prev, response.facets)
        }
    }
    val totalPages = MediatorLiveData<Int>().apply {
        // Stays 1 until the first response arrives, which keeps setPageNumber's clamp at page 1
        // before then.
        value = 1
        val totalPagesSource = searchResults.map { it.getPageCount() }
        addSource(totalPagesSource, this::setValue)
    }

    val totalResults = searchResults.map { it.totalCount }.distinctUntilChanged()

    // Ten results per page.
    val resultIndex = combineWith(totalResults, pageNumberFlow) { totalResults: Int, pageNumber: Int ->
        val firstIndex = 1 + 10 * (pageNumber - 1)
        // For page 3 of 25 results, firstIndex is 21 and the range is 21..25; with 0 results on
        // page 1 it is 1..0, an empty range.
        firstIndex..minOf(firstIndex + 9, totalResults)
    }

    val searchRelatedQuickLinks = MediatorLiveData<List<Pair<SearchQuickLink, Boolean>>?>().apply {
        value = emptyList()

        val quicklinksSource = searchResults.map { it.quickLinks }
        val inNetworkSource = toLiveData(inNetworkFlow)

        val coercionSource = combinePair(quicklinksSource, inNetworkSource)

        addSource(coercionSource) { (links, network) ->
            value = links?.map { it to (network || it.url != null) }
        }
    }

    val items = searchResults.map { it.results }

    override val customTabUrls: LiveData<List<URL>> =
        items.map(ListTransform { item: SearchItem ->
            when (item) {
                is UrlItem -> item.url
                else -> null
            }
        })

    override suspend fun loadArticle(uuid: UUID, pageName: FeedPageName): Serializable? =
        ArticleFetcher.resolveArticle(uuid, contentRepository, inNetworkRepository, FeedPageName.Search)

    override suspend fun fetch(target: URI) = documentRepository.getDocument(target)

    suspend fun navToCovid19(): NavDirections {
        // Waits for the first menu emission and looks up the entry by key.
        val covid19 = menuEntries.first().findMenuItem(".covid_19")
        return SearchResultsToContentAction(covid19, covid19.title)
    }

    suspend fun onQuicklinkClicked(quickLink: SearchQuickLink): Pair<Uri?, NavDirections?> =
        when {
            quickLink.isFeatured -> null to navToCovid19()
            else -> {
                // Treats an in-network flow that ends without a value as not in network.
                val target = quickLink.getUri(inNetworkFlow.firstOrNull() ?: false)

                // A link that cannot produce a Uri leads to the global error dialog.
                target?.let { it to null } ?: (null to ActionGlobalErrorDialog(FeedPageName.Search, null))
            }
        }

    fun setPageNumber(value: Int) {
        // Clamps into 1..totalPages: with 4 pages, 6 becomes 4 and 0 becomes 1; a page count of 0
        // or null allows only page 1.
        pageNumber.value = value.coerceIn(1..maxOf(1, totalPages.value ?: 1))
    }

    val selectedFacets get() = previouslySelectedFacets

    val relatedQuickLinks get() = searchRelatedQuickLinks

    fun init(type: SearchType, query: String, facets: List<Facet>) {
        searchTerm.value = query
        searchType.value = type
        // An empty list keeps the facets already selected.
        if (facets.isNotEmpty()) previouslySelectedFacets.value = facets
    }

    /**
     * A page that is not yet set counts as 1, so this stays on page 1.
     */
    fun previousPage() = setPageNumber((pageNumber.value ?: 1) - 1)

    fun nextPage() = setPageNumber((pageNumber.value ?: 1) + 1)

    fun selectPage(page: Int) = setPageNumber(page)

    // The previous term is the one last reported.
    fun trackSearchEvent(term: String, resultsTotal: Long) {
        // On the first call the previous term is reported as an empty string.
        telemeter.record(SearchEvents.FeedSearch(term, lastTerm.orEmpty(), resultsTotal))
        lastTerm = term
    }


}
