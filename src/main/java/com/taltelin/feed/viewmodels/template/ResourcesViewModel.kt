/*
 * Backs a paged list of policy resources. Each non-null account update fetches policies for the
 * division selected at that moment. The fetched list is narrowed by the selected facets, ordered
 * by the sort option and cut into pages of ten. Fetched facets are merged into `facets`, where
 * values get checked. `applySelectedFacets` copies the checked values into `selectedFacets`, which
 * changes the filter and resets paging. `selectedFacets` and `facets` are seeded with empty lists
 * before their sources are attached.
 */
package com.taltelin.feed.viewmodels.template

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import viewmodel2.MenuViewModel2
import com.taltelin.analytics.values.FeedPageName
import com.taltelin.data.repositories.ResourcesRepositoryImpl
import com.taltelin.domain.models.FeedMenu
import com.taltelin.domain.models.Resource
import com.taltelin.domain.models.search.Facet
import com.taltelin.domain.repositories.InNetworkRepository
import com.taltelin.feed.utils.addOneshotSource
import com.taltelin.feed.utils.combineLiveDataMapped
import com.taltelin.feed.utils.zipLiveData
import com.taltelin.feed.viewmodels.ArticleFetcher
import comparators.DefaultOrder
import comparators.ItalicOrder
import comparators.LongOrder
import comparators.ShortOrder
import comparators.ValueComparator
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import mappers.PageCountMapper
import mappers.PolicyMapper
import mappers.RangeMapper
import mappers.ResultCountMapper
import app.schedule.TextValue
import com.taltelin.domain.repositories.ContentRepository
import com.taltelin.domain.repositories.DivisionRepository
import com.taltelin.domain.repositories.DocumentRepository
import com.taltelin.domain.repositories.ResourcesRepository
import com.taltelin.domain.repositories.UserRepository
import java.net.URI
import java.util.UUID

class ResourcesViewModel(
    private val documentRepository: DocumentRepository,
    facetRepository: ResourcesRepositoryImpl ,
    contentRepository: ContentRepository,
    inNetworkRepository: InNetworkRepository,
    divisionRepository: DivisionRepository,
    userRepository: UserRepository,
    coroutineExceptionHandler: CoroutineExceptionHandler
) : MenuViewModel2(coroutineExceptionHandler), ArticleFetcher {

    /**
     * The constructor parameter is the concrete implementation, but it is stored and used only
     * through the `ResourcesRepository` interface.
     */
    private val facetRepository: ResourcesRepository = facetRepository
    private val contentRepository = contentRepository
    private val inNetworkRepository = inNetworkRepository
    private val divisionFlow = divisionRepository.selectedDivision
    val selectedEntry = MutableLiveData<FeedMenu.Entry>()
    /**
     * `Bold` matches no branch of the sort `when` below, so the starting order is `DefaultOrder`.
     */
    val sortOption = MutableLiveData<TextValue>(TextValue.Style.Bold)
    val pageNumber = MutableLiveData<Int>(1)
    /**
     * Setting the same page number again does not recompute `resultIndex`.
     */
    val distinctPageNumber = pageNumber.distinctUntilChanged()
    val selectedFacets = MediatorLiveData<List<Facet>>()
    val facets = MediatorLiveData<List<Facet>>()

    //--------------------------------------------------------
    // This section handles the selection of policy results
    //--------------------------------------------------------

    val policies: LiveData<List<Resource>>

    //--------------------------------------------------------
    // This section handles outputs related to the policy list
    //--------------------------------------------------------

    val resultCount: LiveData<Int>
    val pageCount: LiveData<Int>
    val resultIndex: LiveData<IntRange>
    val resultRange: LiveData<List<Resource>>

    init {
        // non-null updates from the user repository trigger a new policy fetch
        val updateFlow = userRepository.accountState.filterNotNull()

        // Seeded empty so the policy filter passes every resource until facets are applied.
        selectedFacets.value = listOf()

        // Load the division's facets when an aggregated policy entry is selected
        selectedFacets.addOneshotSource(zipLiveData(selectedEntry, divisionFlow.asLiveData())) { (entry, division) ->
            if (entry.id.endsWith(".aggregated_policy")) {
                // The facet build runs in `viewModelScope`, so it is cancelled with the ViewModel,
                // and `selectedFacets` is replaced only when it completes.
                viewModelScope.launch {
                    selectedFacets.value = this@ResourcesViewModel.facetRepository.buildDivisionFacets(division)
                }
            }
        }

        // fetches the policies of the current division for every update
        val policyLiveData = updateFlow.transform { update ->
            val division = divisionFlow.first()
            // The division is read with `first()` on each update, so a division change alone does
            // not trigger a refetch; only a new account state does.
            emit(this@ResourcesViewModel.facetRepository.fetchPolicies(division, update))
        }.asLiveData()

        facets.value = listOf()
        facets.addSource(zipLiveData(selectedFacets, policyLiveData)) { (prev, result) ->
            result.facets.forEach {
                // Values of each incoming facet are reassigned in sorted order before the merge,
                // so merged facets carry sorted values.
                it.values = it.values.sortedWith(ValueComparator())
            }
            this@ResourcesViewModel.facets.value = Facet.FacetMerger.merge(prev, result.facets)
        }

        policies = policyLiveData.map(PolicyMapper())
            .combineLiveDataMapped(selectedFacets) { resources, selectedFacets ->
                if(!selectedFacets.isNullOrEmpty()) {
                    // Each selected facet has a single type, so it adds at most one to the two
                    // counts combined. The sum reaches `size` only when every selected facet
                    // matches. Example: one Department and one Division facet are selected; a
                    // resource whose headline matches but whose `description2` does not scores 1
                    // of 2 and is dropped. A selected facet of any other type never counts, so it
                    // removes every resource.
                    resources.filter { resource ->
                        val departmentCount = selectedFacets.count { facet ->
                            facet.type == "Department" && facet.values.any { value ->
                                resource.headline?.contains(value.name) == true
                            }
                        }
                        val divisionCount = selectedFacets.count { facet ->
                            facet.type == "Division" && facet.values.any { value ->
                                resource.description2?.contains(value.name) == true
                            }
                        }
                        divisionCount + departmentCount >= selectedFacets.size
                    }
                } else {
                    resources
                }
            }.combineLiveDataMapped(sortOption) { resources, selectedSort ->
                val selector = when(selectedSort) {
                    TextValue.Style.Italic -> ItalicOrder()
                    TextValue.Length.Short -> ShortOrder()
                    TextValue.Length.Long -> LongOrder()
                    else -> DefaultOrder()
                }
                resources.sortedWith(selector)
            }

        resultCount = policies.map(ResultCountMapper()).distinctUntilChanged()

        pageCount = resultCount.map(PageCountMapper())

        resultIndex = resultCount.combineLiveDataMapped(distinctPageNumber) { resultCount, pageNumber ->
            val fromIndex = (pageNumber - 1) * 10
            val toIndex = minOf(fromIndex + 10, resultCount)
            IntRange(fromIndex, toIndex)
        }

        // Pairs the filtered, sorted list with the index range; `RangeMapper` turns each pair into
        // the visible page.
        resultRange = zipLiveData(policies, resultIndex).map(RangeMapper())
    }

    override suspend fun fetch(uri: URI): Any? {
        return documentRepository.getDocument(uri)
    }

    fun refreshFacets() {
        facets.value = facets.value?.map {
            // Clears every check mark but keeps the facet list; `selectedFacets` is untouched, so
            // the active filter stays until `applySelectedFacets` is called.
            it.withValues(it.values.map { value -> value.unchecked() })
        }.orEmpty()
    }

    override suspend fun loadArticle(articleGuid: UUID, feedPageName: FeedPageName) =
        ArticleFetcher.resolveArticle(
            uuid = articleGuid,
            contentRepo = contentRepository,
            inNetworkRepo = inNetworkRepository,
            feedPageName = feedPageName
        )

    fun setPageNumber(newPage: Int) {
        // Before `pageCount` has a value, one page is assumed, so any request becomes page 1.
        val totalPages = pageCount.value ?: 1
        pageNumber.value = newPage.coerceIn(1..totalPages)
    }

    fun applySelectedFacets() {
        // Facets with no checked value are dropped. Each checked value is passed through
        // `mergeWithCount(null)` before being stored.
        val selectedFacets = facets.value?.mapNotNull {
            val checked = it.values.filter { it.isChecked }
            when {
                checked.isEmpty() -> null
                else -> it.withValues(checked.map { it.mergeWithCount(null) })
            }
        }.orEmpty()
        this.selectedFacets.value = selectedFacets
        // A new filter changes the result count, so paging restarts at the first page.
        pageNumber.value = 1
    }
}
