/*
 * Reads the stored what's-new version, using 0 when absent, and emits it into the repository's
 * whatsNewVersion flow.
 */
package com.taltelin.data.repositories

internal class WhatsNewSeed(
    private val fooWhatsNewRequestRepository: WhatsNewRepositoryImpl
) {

    suspend fun run() {
        doRun(
            lastSeen = fooWhatsNewRequestRepository.sharedPreferences.sharedPreferences.getInt("whats_new_version", 0)
        )
    }

    private suspend fun doRun(lastSeen: Int) {
        fooWhatsNewRequestRepository.whatsNewVersion.emit(lastSeen)
    }
}
