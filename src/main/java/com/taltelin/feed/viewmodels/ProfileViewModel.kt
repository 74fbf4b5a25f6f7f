/*
 * Exposes the account state as LiveData, dropping null states. For each account state that differs
 * from the one before, it asks the content repository for the record matching that state's euid
 * and emits the result.
 */
package com.taltelin.feed.viewmodels

import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import viewmodel2.MenuViewModel2
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.filterNotNull
import telemetry.event.EventFlow
import com.taltelin.domain.repositories.ContentRepository
import com.taltelin.domain.repositories.UserRepository

class ProfileViewModel(
    val telemeter: EventFlow,
    userRepository: UserRepository,
    private val contentRepository: ContentRepository,
	coroutineExceptionHandler : CoroutineExceptionHandler,
) : MenuViewModel2(coroutineExceptionHandler) {

	val facetFilter = userRepository.accountState
		.filterNotNull()
		.asLiveData()

	/**
	 * switchMap drops the previous lookup's LiveData when a new state arrives, so only the latest
	 * account's result is observed.
	 */
	val greatPerson = facetFilter.distinctUntilChanged().switchMap { facetFilter ->
		liveData(coroutineExceptionHandler) {
			val greatPerson = contentRepository.findGreatPerson(facetFilter.euid)
			emit(greatPerson)
		}
	}
}
