/*
 * Builds a paged, filtered and sorted list of News articles plus the facet options used to filter
 * it. Content passes through facet filtering, then sorting by sortOrder, then slicing ten per page
 * by currentPage into visibleArticles. The selected division seeds previouslySelectedFacets, and
 * facets fetched for the account state are merged with it to form facets. applySelectedFacets
 * copies checked values back into previouslySelectedFacets, which refilters the content.
 */
package com.taltelin.feed.viewmodels.contentlist

import android.annotation.SuppressLint
import app.content2.getDisplayName
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.taltelin.analytics.values.FeedPageName
import com.taltelin.domain.models.News
import com.taltelin.domain.models.search.Facet
import com.taltelin.domain.repositories.InNetworkRepository
import com.taltelin.feed.utils.combineLiveDataMapped
import com.taltelin.feed.utils.zipLiveData
import com.taltelin.feed.viewmodels.ArticleFetcher
import comparators.AToZComparator
import comparators.DefaultComparator
import comparators.FacetValueComparator
import comparators.OldestComparator
import comparators.ZToAComparator
import app.schedule.TextValue
import com.taltelin.domain.repositories.ContentRepository
import com.taltelin.domain.repositories.DepartmentFacetsRepository
import com.taltelin.domain.repositories.DivisionRepository
import com.taltelin.domain.repositories.DocumentRepository
import com.taltelin.domain.repositories.UserRepository
import java.io.Serializable
import java.net.URI
import java.util.UUID
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class ArticleListViewModel(
  val contentRepository: ContentRepository,
  departmentFacetsRepository: DepartmentFacetsRepository,
  divisionRepository: DivisionRepository,
  val documentRepository: DocumentRepository,
  val inNetworkRepository: InNetworkRepository,
  userRepository: UserRepository,
  coroutineExceptionHandler: CoroutineExceptionHandler
) : ContentListViewModel<News>(coroutineExceptionHandler), ArticleFetcher {

  val dataRepository: DepartmentFacetsRepository = departmentFacetsRepository

  /**
   * Each non-null account state triggers one facet fetch in facetData.
   */
  private val facetFilters = userRepository.accountState.filterNotNull()

  private val division = divisionRepository.selectedDivision

  val searchQuery = MutableLiveData<String>()

  val sortOrder = MutableLiveData<TextValue>(TextValue.Date.Newest)

  val content = MutableLiveData<List<News>>(listOf())
  val currentPage = MutableLiveData<Int>(1)
  /**
   * Setting the page it already has does not recompute resultIndex or visibleArticles.
   */
  val currentPageLive = currentPage.distinctUntilChanged()

  @SuppressLint("CheckResult")
  val previouslySelectedFacets = MediatorLiveData<List<Facet>>().apply {
    value = emptyList()
    addSource(asLiveData(division).distinctUntilChanged()) { division ->
      viewModelScope.launch {
        value = dataRepository.buildFacets(division)
      }
    }
  }

  /**
   * searchQuery is read only when an account state arrives, so changing the query alone does not
   * refetch facets.
   */
  private val facetData = asLiveData(facetFilters.transform { facetFilter ->
    emit(dataRepository.fetchFacets(facetFilter, searchQuery.value.orEmpty()))
  })

  val facets = MediatorLiveData<List<Facet>>().apply {
    value = emptyList()
    addSource(zipLiveData(previouslySelectedFacets, facetData)) { (prev, facetSource) ->
      facetSource.facets.forEach {
        // Sorts each fetched facet's values in place before merging them with the selected facets.
        it.values = it.values.sortedWith(FacetValueComparator())
      }
      value = Facet.FacetMerger.merge(prev, facetSource.facets)
    }
  }

  private val _filteredContent = combineLiveDataMapped(content, previouslySelectedFacets) { list, facets ->
    if (facets.isNullOrEmpty()) {
      list
    } else {
      list.filter { matchesFacets(it, facets) }.ifEmpty { emptyList() }
    }
  }

  private val _sortedArticles = combineLiveDataMapped(_filteredContent, sortOrder) { list, sortedBy ->
    list.sortedWith(
      when (sortedBy) {
        TextValue.Date.Oldest -> OldestComparator()
        TextValue.Title.AToZ -> AToZComparator()
        TextValue.Title.ZToA -> ZToAComparator()
        else -> DefaultComparator()
      }
    )
  }

  val articleCount = _sortedArticles.map { it.size }.distinctUntilChanged()

  /**
   * Rounds up to whole pages of ten: 23 articles give (23 + 9) / 10 = 3 pages, and 0 articles give
   * 0.
   */
  val pageCount = articleCount.map { count -> (count + 9) / 10 }

  // Range of article positions shown on the current page, ten per page.
  val resultIndex = combineLiveDataMapped(articleCount, currentPageLive) { count, page ->
    val start = minOf((page - 1) * 10, count)
    // The range end serves as the exclusive end of subList: with 23 articles, page 3 gives 20..23
    // and shows three, while page 4 gives 23..23, an empty slice.
    start..minOf(start + 10, count)
  }

  val visibleArticles = zipLiveData(_sortedArticles, resultIndex).map { (articles, range) ->
    articles.subList(range.first, range.last)
  }

  override suspend fun fetch(uri: URI): Any? {
    return documentRepository.getDocument(uri)
  }

  fun setPage(index: Int) {
    // Clamps to the known page count and never below 1: with 3 pages setPage(5) gives 3, and with
    // no articles any index gives 1.
    currentPage.value = index.coerceIn(1..maxOf(pageCount.value ?: 1, 1))
  }

  override suspend fun loadArticle(articleId: UUID, pageName: FeedPageName): Serializable {
    return ArticleFetcher.resolveArticle(articleId, contentRepository, inNetworkRepository, pageName)
  }

  /**
   * True when every facet is a Division, Topic or Format facet
   * with at least one value that [news] carries.
   */
  private fun matchesFacets(news: News, facets: List<Facet>): Boolean {
    // Division values match as case-sensitive substrings of the article division's display name.
    val divisionMatches = facets.filter { facet ->
      facet.type == "Division" && facet.values.any { value ->
        news.division?.getDisplayName()?.contains(value.name, false) == true
      }
    }.size
    val topicMatches = facets.filter { facet ->
      facet.type == "Topic" && facet.values.any { value ->
        news.topics?.contains(value.name) == true
      }
    }.size
    val formatMatches = facets.filter { facet ->
      facet.type == "Format" && facet.values.any { value ->
        news.formats?.contains(value.name) == true
      }
    }.size
    // Each facet is counted at most once, so the sum reaches facets.size only when every facet
    // matches; a facet of any other type never counts.
    return divisionMatches + topicMatches + formatMatches >= facets.size
  }

  /**
   * Copies the checked values of [facets] into [previouslySelectedFacets]
   * and returns to the first page.
   */
  fun applySelectedFacets() {
    // Facets with no checked values are dropped, so checking nothing removes all filtering.
    previouslySelectedFacets.value = facets.value.orEmpty().mapNotNull { facet ->
      val selectedValuesForFacet = facet.values.filter { it.isChecked }
      if (selectedValuesForFacet.isEmpty()) {
        null
      } else {
        facet.withValues(selectedValuesForFacet.map { it.mergeWithCount(null) })
      }
    }
    // Back to page one because the refiltered list may have fewer pages than the current page.
    currentPage.value = 1
  }
}
