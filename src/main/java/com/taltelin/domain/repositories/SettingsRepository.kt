/*
 * Whether to show what's new, and a call to mark it seen.
 */
package com.taltelin.domain.repositories

import kotlinx.coroutines.flow.Flow

interface SettingsRepository {

  val shouldPresentWhatsNew: Flow<Boolean>

  fun markWhatsNewSeen()
}
