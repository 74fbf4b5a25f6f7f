package com.taltelin.feed.viewmodels

import androidx.lifecycle.LiveData
import com.taltelin.domain.models.Division
import com.taltelin.feed.R
import com.taltelin.domain.repositories.DivisionRepository
import i1.a_2
import i1.m_2
import kotlinx.coroutines.withContext
import viewmodel.MenuViewModel
import zd.w_2

class DivisionPickerViewModel(
    val divisionRepository: DivisionRepository,
    coroutineExceptionHandler: w_2
) : MenuViewModel(coroutineExceptionHandler) {

    val selectedDivision: LiveData<Division> = divisionRepository.selectedDivision.asLiveData()

    /** Stores the chosen [division] and returns the navigation to the home screen. */
    suspend fun onDivisionSelected(division: Division): m_2 = withContext(exceptionHandler) {
        // Emitted before the action is returned, so the selection is stored before the caller
        // navigates.
        divisionRepository.selectedDivision.emit(division)
        a_2(R.id.action_divisionPicker_to_navigation_home)
    }
}
