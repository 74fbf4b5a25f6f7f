/*
 * Holds a resource list screen's state: an externally set resource list is filtered by the
 * selected facets, sorted by the chosen order, then cut into pages of ten. Division changes and
 * user checks both replace the selection, which is also merged with facets fetched on each account
 * state to feed the facet list. Each stage is a LiveData derived from the one before, so setting
 * resources, sortOrder, pageNumber or the selection recomputes everything after it.
 */
package com.taltelin.feed.viewmodels.contentlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.taltelin.feed.viewmodels.contentlist.ResourceListDivisionHandler
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.taltelin.analytics.values.FeedPageName
import com.taltelin.domain.models.Resource
import com.taltelin.domain.models.search.Facet
import com.taltelin.domain.repositories.InNetworkRepository
import com.taltelin.feed.utils.combineWith
import com.taltelin.feed.utils.zipWith
import com.taltelin.feed.viewmodels.ArticleFetcher
import comparators.DefaultComparator
import comparators.FacetValueComparator
import comparators.ItalicComparator
import comparators.LongComparator
import comparators.ShortComparator
import viewmodel2.UriFetcher
import java.io.Serializable
import java.net.URI
import java.util.UUID
import kotlin.math.min
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import app.schedule.TextValue
import app.schedule.TextValue.Primary.ItalicValue
import app.schedule.TextValue.Primary.LongValue
import app.schedule.TextValue.Secondary.BoldValue
import app.schedule.TextValue.Secondary.ShortValue
import com.taltelin.domain.repositories.ContentRepository
import com.taltelin.domain.repositories.DepartmentFacetsRepository
import com.taltelin.domain.repositories.DivisionRepository
import com.taltelin.domain.repositories.DocumentRepository
import com.taltelin.domain.repositories.UserRepository

class ResourceListViewModel(
    private val contentRepository: ContentRepository,
    resourceRepository: DepartmentFacetsRepository,
    divisionRepository: DivisionRepository,
    private val documentRepository: DocumentRepository,
    private val inNetworkRepository: InNetworkRepository,
    userRepository: UserRepository,
    coroutineExceptionHandler: CoroutineExceptionHandler

) : ContentListViewModel<Resource>(coroutineExceptionHandler), UriFetcher, ArticleFetcher {
    /**
     * Public because the division handler reads it through this view model to build facets.
     */
    val resourceRepository: DepartmentFacetsRepository = resourceRepository

    // Facets
    private val facetFilters = userRepository.accountState.filterNotNull()

    override suspend fun loadArticle(uuid: UUID, pageName: FeedPageName): Serializable? {
        return ArticleFetcher.resolveArticle(uuid, contentRepository,  inNetworkRepository, pageName)
    }




    val divisions = divisionRepository.selectedDivision
    val inNetworkFlow = inNetworkRepository.observeInNetwork().filterNotNull()


    // UI stuff

    val searchQuery: MutableLiveData<String> = MutableLiveData()
    /**
     * Starts as BoldValue, which the sort step handles with DefaultComparator through its else
     * branch.
     */
    val sortOrder = MutableLiveData<TextValue>(BoldValue)


    val resources: MutableLiveData<List<Resource>> = MutableLiveData(emptyList())

    /**
     * One-based; goToPage clamps it and updateSelectedFacets resets it to 1.
     */
    val pageNumber: MutableLiveData<Int> = MutableLiveData(1)

    /**
     * Skips repeated equal page numbers so resultRange only recomputes on a real page change.
     */
    val pageNumbers = pageNumber.distinctUntilChanged()


    /**
     * Current filter selection, written by the division handler and by updateSelectedFacets; it
     * starts empty, which lets every resource through.
     */
    private val previouslySelectedFacets = MediatorLiveData<List<Facet>>().apply {
        value = emptyList()
    }

    val facets = MediatorLiveData<List<Facet>>().apply {
        value = emptyList()
    }

    // Number of resources left after filtering and sorting
    val visibleResources : LiveData<Int>

    val pageCount : LiveData<Int>
    val resultRange : LiveData<IntRange>

    val pagedResources: LiveData<List<Resource>>
    override suspend fun fetch(uri: URI): Any {
        return documentRepository.getDocument(uri)
    }

    init {

        // Maps each division to a job loading its selected facets; the mapped LiveData is observed through previouslySelectedFacets
        previouslySelectedFacets.addSource(divisions.asLiveData().distinctUntilChanged().map(ResourceListDivisionHandler(this, previouslySelectedFacets)::apply)) { }



        val facetData = flow {
            facetFilters.collect {
                // The query is read only when an account state arrives; changing searchQuery alone
                // triggers no refetch.
                val query = searchQuery.value ?: ""
                emit(resourceRepository.fetchFacets(it, query))
            }
        }.asLiveData()

        facets.apply {
            addSource(
                previouslySelectedFacets.zipWith(facetData)
            ) {
                // Sorts each fetched facet's values and stores them back on the facet before
                // merging, so the displayed order follows FacetValueComparator.
                it.second.facets.forEach { facet ->
                    facet.values = facet.values.sortedWith(FacetValueComparator())
                }

                val merged = Facet.FacetMerger.merge(it.first, it.second.facets)
                value = merged
            }
        }

        val resourceContent : LiveData<List<Resource>> = resources.combineWith(previouslySelectedFacets) { list, facets ->
            if (facets.isNullOrEmpty()) {
                // With no selection the resource list passes through unfiltered.
                list
            } else {
                // A resource stays only when every selected facet matches it: each count adds at
                // most one per facet, so the sum reaches facets.size only if all match, and a
                // facet of any other type never counts.
                list!!.filter { resource ->
                    val divisionMatches = facets.count { facet ->
                        if (facet.type == "Division"){
                            // Division values are matched as substrings of description2, Topic
                            // values of link and Format values of format; a null field never
                            // matches.
                            facet.values.any { fv -> resource.description2?.contains(fv.name) == true }
                        } else {
                            false
                        }
                    }


                    val topicMatches = facets.count { facet ->
                        if (facet.type == "Topic"){
                            facet.values.any { fv -> resource.link?.contains(fv.name) == true }
                        } else {
                            false
                        }
                    }

                    val formatMatches = facets.count { facet ->
                        if (facet.type == "Format"){
                            facet.values.any { fv -> resource.format?.contains(fv.name) == true }
                        } else {
                            false
                        }
                    }


                     divisionMatches + topicMatches + formatMatches >= facets.size

                }.ifEmpty { emptyList() }
            }
        }

        // Re-sorts whenever the filtered list or sortOrder changes; ShortValue, LongValue and
        // ItalicValue pick their own comparators, any other order the default one.
        val sorted : LiveData<List<Resource>> = resourceContent.combineWith(sortOrder) { list, order ->
            when(order) {
                ShortValue -> list!!.sortedWith(ShortComparator())
                LongValue -> list!!.sortedWith(LongComparator())
                ItalicValue -> list!!.sortedWith(ItalicComparator())
                else -> list!!.sortedWith(DefaultComparator())
            }

        }

        // distinctUntilChanged keeps pageCount and resultRange from recomputing when the order or
        // contents change but the size does not.
        visibleResources = sorted.map { it.size }.distinctUntilChanged()

        // Ceiling division by the page size of ten: 0 resources give 0 pages, 10 give 1, 23 give
        // 3.
        pageCount = visibleResources.map {
            (it + 9) / 10
        }

        // The page size of ten here must match the divisor in pageCount.
        resultRange = visibleResources.combineWith(pageNumbers) { count, pageNumber ->
            val pageLimit = 10
            // With 23 resources on page 3, start is min(20, 23) = 20 and end is min(30, 23) = 23;
            // a page past the end gives start = end = count, an empty slice.
            val start = min((pageNumber - 1) * pageLimit, count)
            val end = min(start + pageLimit, count)
            IntRange(start, end)
        }

        pagedResources = sorted.zipWith(resultRange).map {
            // subList treats the range's last value as an exclusive end, so 20..23 yields items
            // 20, 21 and 22.
            it.first.subList(it.second.first, it.second.last)
        }
    }

    fun goToPage(number: Int){
        // With 3 pages, 7 becomes 3 and 0 becomes 1; with no count yet or zero pages the page is
        // 1.
        pageNumber.value = number.coerceIn(1..maxOf(1, pageCount.value ?: 1))
    }

    fun updateSelectedFacets(){
        // Facets had multiple values (potentially more than one checked), and each facet may have multiple values as well
        val allChecked = facets.value ?: emptyList()

        // First, flatMap each facet into a new facet with only checked values (or nothing if no values are checked)
        val flatMapped: List<Facet> = allChecked.flatMap {
            val checkedValues: List<Facet.Value> = it.values.filter {
                it.isChecked
            }.map {
                it.mergeWithCount(null)
            }

            // Facets with no checked value are dropped, so clearing all checks yields an empty
            // selection and an unfiltered list.
            if (checkedValues.isNotEmpty()) {
                listOf(it.withValues(checkedValues))
            } else {
                emptyList()
            }
        }

        // The new selection feeds both the resource filter and the facet merge.
        previouslySelectedFacets.value = flatMapped
        // Go back to the first page whenever the selection changes
        pageNumber.value = 1
    }

}
