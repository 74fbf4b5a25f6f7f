/*
 * Quick link repository contract. Both fetch calls take a Division and FacetFilter and are suspend
 * functions that return flows, so callers suspend once and then collect.
 */
package com.taltelin.domain.repositories

import com.taltelin.data.network.models.EditQuicklink
import com.taltelin.data.network.models.Quicklink
import com.taltelin.domain.models.Division
import filter.FacetFilter
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow

interface QuicklinksRepository {

  val saveQuickLinksSuccess: Flow<Boolean>

  val showOnlyAvailableQuicklinks: Flow<Boolean>

  suspend fun fetchAllQuickLinks(division: Division, facetFilter: FacetFilter): Flow<List<EditQuicklink>>

  suspend fun fetchQuicklinks(division: Division, facetFilter: FacetFilter): Flow<List<Quicklink>>

  suspend fun toggleShowOnlyAvailableLinks()

  /**
   * links is an untyped ArrayList, so the compiler does not check its element types.
   */
  suspend fun saveQuickLinks(ownerId: String, divisionCode: String, links: ArrayList<*>)

  /**
   * The localized message is a generic label, while getMessage keeps the detailed text.
   */
  class SaveError : IllegalArgumentException("Could not save QuickLinks") {
    override fun getLocalizedMessage(): String = "Submission Error"
  }
}
