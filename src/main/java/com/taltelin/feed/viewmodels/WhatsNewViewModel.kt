/*
 * Records, through the settings repository, that the what's new screen has been shown.
 */
package com.taltelin.feed.viewmodels

import androidx.lifecycle.viewModelScope
import viewmodel2.MenuViewModel2
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import com.taltelin.domain.repositories.SettingsRepository

class WhatsNewViewModel(private val repo: SettingsRepository,
                        coroutineExceptionHandler: CoroutineExceptionHandler) : MenuViewModel2(coroutineExceptionHandler) {

    /**
     * Runs in viewModelScope, so the write is cancelled if the view model is cleared first, and
     * failures go to the exception handler.
     */
    fun whatsNewDisplayed() {
        viewModelScope.launch(exceptionHandler) {
            repo.markWhatsNewSeen()
        }
    }
}
