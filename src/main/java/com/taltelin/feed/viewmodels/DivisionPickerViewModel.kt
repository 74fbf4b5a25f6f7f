/*
 * Mirrors the repository's selected division as LiveData and records a new pick by emitting it
 * into that same flow, then returns the home navigation action, so selectedDivision observers
 * receive the choice.
 */
package com.taltelin.feed.viewmodels

import androidx.lifecycle.LiveData
import com.taltelin.domain.models.Division
import com.taltelin.feed.R
import com.taltelin.domain.repositories.DivisionRepository
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kotlinx.coroutines.withContext
import viewmodel2.MenuViewModel2
import kotlinx.coroutines.CoroutineExceptionHandler

class DivisionPickerViewModel(
    val divisionRepository: DivisionRepository,
    coroutineExceptionHandler: CoroutineExceptionHandler
) : MenuViewModel2(coroutineExceptionHandler) {

    val selectedDivision: LiveData<Division> = divisionRepository.selectedDivision.asLiveData()

    /** Stores the chosen [division] and returns the navigation to the home screen. */
    suspend fun onDivisionSelected(division: Division): NavDirections = withContext(exceptionHandler) {
        // Emit comes first, so the directions return only after the flow accepts the division.
        divisionRepository.selectedDivision.emit(division)
        ActionOnlyNavDirections(R.id.action_divisionPicker_to_navigation_home)
    }
}
