/*
 * Tutorial state: whether to show it, a shared flow of pages, and suspending calls that record
 * progress, skipping and completion.
 */
package com.taltelin.domain.repositories

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

interface TutorialRepository {

  val shouldPresentTutorial: Flow<Boolean>

  val pages: MutableSharedFlow<Int>

  suspend fun incrementTutorialProgress(page: Int)

  suspend fun tutorialSkipped()

  suspend fun tutorialCompleted()
}
