/*
 * Holds the selected division: writable shared flows carry the chosen division and division
 * requests, and read-only flows expose the menu, departments and HR resources.
 */
package com.taltelin.domain.repositories

import briratec.BriraTecItem
import com.taltelin.domain.models.Division
import com.taltelin.domain.models.FeedMenu
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

interface DivisionRepository {

  val selectedDivision: MutableSharedFlow<Division>

  /**
   * True when the division request was the user's first login.
   */
  val divisionRequests: MutableSharedFlow<Boolean>

  val menu: Flow<List<FeedMenu.Entry>>

  val departments: Flow<List<FeedMenu.Entry>>

  val hrResources: Flow<List<BriraTecItem>>
}
