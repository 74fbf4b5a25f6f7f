/*
 * Signs the user out and records telemetry around the attempt.
 */
package com.taltelin.feed.viewmodels

import com.taltelin.feed.analytics.events.LoginEvents
import viewmodel2.MenuViewModel2
import kotlinx.coroutines.CoroutineExceptionHandler
import telemetry.event.EventFlow
import com.taltelin.domain.repositories.UserRepository

class LogoutViewModel(
    val telemeter: EventFlow,
    private val userRepository: UserRepository,
    coroutineExceptionHandler: CoroutineExceptionHandler,
) : MenuViewModel2(coroutineExceptionHandler) {
    suspend fun logOut() {
        // Sign-out failures are ignored.
        runCatching {
            telemeter.emit(LoginEvents.SignOutAttemptEvent, null)
            userRepository.logOut()
        }.onSuccess {
            runCatching {
                telemeter.emit(LoginEvents.SignOutSuccessEvent, null)
            }
        }
    }
}
