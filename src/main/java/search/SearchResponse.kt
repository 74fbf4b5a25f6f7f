package search

import com.taltelin.domain.models.search.Facet
import com.taltelin.domain.models.search.SearchQuickLink

/**
 * One page of search results with the facets to narrow them and the matching quick links.
 */
interface SearchResponse<out T : SearchItem> {
    val results: List<T>
    val facets: List<Facet>
    val totalCount: Int
    val quickLinks: List<SearchQuickLink>?
    fun getPageCount(): Int
}
