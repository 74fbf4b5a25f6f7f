package com.taltelin.domain.repositories

import com.taltelin.domain.models.Division
import filter.FacetFilter
import kotlinx.coroutines.flow.StateFlow

interface QuicklinksRepository {

  val quickLinksEnabled: StateFlow<Boolean>

  val quickLinksVisible: StateFlow<Boolean>

  suspend fun fetch()

  /**
   * Filters are kept per division, so removal needs the division used when saving.
   */
  suspend fun removeFilter(division: Division, value: FacetFilter)

  suspend fun saveFilter(division: Division, value: FacetFilter)

  suspend fun saveQuickLinks(ownerId: String, divisionCode: String, links: ArrayList<*>)

  class SaveError : IllegalArgumentException("Could not save QuickLinks") {
    override fun getLocalizedMessage(): String = "Submission Error"
  }
}
