/*
 * Paged searches for facilities, people and feed items. Each takes a query, domain facets and a
 * page number and suspends until it returns a SearchResponse of that item type.
 */
package com.taltelin.domain.repositories

import app.schedule.TextValue
import com.taltelin.data.network.models.search.Facet
import com.taltelin.domain.models.Division
import com.taltelin.domain.models.search.SearchFacility
import com.taltelin.domain.models.search.SearchPerson
import feed.FeedItem
import search.SearchResponse

interface SearchRepository {

  suspend fun searchFacilities(query: String, facets: List<com.taltelin.domain.models.search.Facet>, currentPage: Int): SearchResponse<SearchFacility>

  suspend fun searchPeople(query: String, facets: List<com.taltelin.domain.models.search.Facet>, currentPage: Int): SearchResponse<SearchPerson>

  /**
   * Feed search adds an events-only switch and a nullable recency value to the common query,
   * facets and page.
   */
  suspend fun searchFeed(
    query: String,
    facets: List<com.taltelin.domain.models.search.Facet>,
    eventsOnly: Boolean,
    recency: TextValue.StyledValue?,
    currentPage: Int
  ): SearchResponse<FeedItem>

  /**
   * Builds network facets for a division without suspending.
   */
  fun divisionFacets(division: Division): List<Facet>
}
