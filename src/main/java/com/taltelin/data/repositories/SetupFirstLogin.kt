/*
 * Publishes the account's division as the selected one, then reports on divisionRequests whether
 * this is the first login, per a flag in shared preferences.
 */
package com.taltelin.data.repositories

import androidx.core.content.edit
import com.taltelin.data.database.AppSharedPreferences
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import com.taltelin.domain.repositories.UserRepository

internal suspend fun setupFirstLogin(
    repository: DivisionRepositoryImpl,
    userRepository: UserRepository,
    preferences: AppSharedPreferences,
) {
    // Suspends until accountState emits a non-null account; buildHrResources later reads
    // selectedDivision through first().
    userRepository.accountState.filterNotNull().first().division.let {
        repository.selectedDivision.emit(it)
    }

    // A missing key reads as true, so a fresh install counts as a first login.
    val isFirstLogin = preferences.sharedPreferences.getBoolean(
        "first_login",
        true,
    )

    // The flag is cleared once it has been read, so only the first run reports true.
    if (isFirstLogin) {
        preferences.sharedPreferences.edit {
            putBoolean("first_login", false)
        }
    }
    repository.divisionRequests.emit(isFirstLogin)
}
