/*
 * Adds nothing to MenuViewModel2 beyond a private tutorial repository; the exception handler goes
 * straight to the base class.
 */
package com.taltelin.feed.viewmodels

import com.taltelin.domain.repositories.TutorialRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import viewmodel2.MenuViewModel2

class TutorialContinueViewModel(
    private val tutorialRepository: TutorialRepository,
    coroutineExceptionHandler: CoroutineExceptionHandler,
) : MenuViewModel2(coroutineExceptionHandler)
