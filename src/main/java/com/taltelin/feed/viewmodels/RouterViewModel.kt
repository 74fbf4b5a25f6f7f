/*
 * Decides where startup goes from account and tutorial state. Both suspend checks read the first
 * value of the user repository's account flow. The tutorial check also needs the tutorial flag.
 * The login check bounds its wait with a timeout.
 */
package com.taltelin.feed.viewmodels

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import com.taltelin.domain.repositories.TutorialRepository
import com.taltelin.domain.repositories.UserRepository
import telemetry.event.EventFlow
import viewmodel2.MenuViewModel2

class RouterViewModel(
    val telemeter: EventFlow,
    val userRepository: UserRepository,
    private val tutorialRepository: TutorialRepository,
    coroutineExceptionHandler: CoroutineExceptionHandler
) : MenuViewModel2(coroutineExceptionHandler) {
    val userState = userRepository.accountState

    suspend fun shouldPresentTutorial(): Boolean {
        // firstOrNull yields null when the flow completes empty or emits null first. The
        // short-circuiting && then skips reading the tutorial flag.
        return userRepository.accountState.firstOrNull() != null &&
                tutorialRepository.shouldPresentTutorial.first()
    }

    // Login is shown when no user arrives within two seconds.
    suspend fun showLogin(): Boolean {
        // withTimeoutOrNull gives null on timeout, so timeout, an empty flow and a null first
        // account all count as needing login.
        return withTimeoutOrNull(2.toDuration(DurationUnit.SECONDS)) { userState.firstOrNull() } == null
    }
}
