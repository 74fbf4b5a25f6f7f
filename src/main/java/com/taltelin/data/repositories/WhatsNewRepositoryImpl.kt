/*
 * Tracks whether the user still needs to be shown the "what's new" content, based on a stored
 * integer version. A replayed flow holds the last seen version. Construction loads it from shared
 * preferences in a coroutine, and markWhatsNewSeen stores 124 and publishes it.
 * shouldPresentWhatsNew maps each version to whether it is below 124.
 */
package com.taltelin.data.repositories

import com.taltelin.data.database.AppSharedPreferences
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import com.taltelin.domain.repositories.SettingsRepository

class WhatsNewRepositoryImpl(
    internal val sharedPreferences: AppSharedPreferences,
    dispatcher: CoroutineDispatcher
) : SettingsRepository {

    internal val whatsNewVersion = MutableSharedFlow<Int>(replay = 1)

    private val scope = CoroutineScope(dispatcher) + CoroutineName("WhatsNewRepo")

    init {
        scope.launch {
            // Publish the last "what's new" version the user has seen
            whatsNewVersion.emit(sharedPreferences.sharedPreferences.getInt("whats_new_version", 0))
        }
    }

    /**
     * A fresh install reads the default 0, and since 0 < 124 this emits true. After
     * markWhatsNewSeen the flow receives 124 and emits false.
     */
    override val shouldPresentWhatsNew: Flow<Boolean> = whatsNewVersion.transformLatest { version ->
        emit(version < 124)
    }

    override fun markWhatsNewSeen() {
        // apply() writes asynchronously. This call updates the stored value and also
        // publishes it to whatsNewVersion.
        sharedPreferences.sharedPreferences.edit().putInt("whats_new_version", 124).apply()
        scope.launch { whatsNewVersion.emit(124) }
    }
}
