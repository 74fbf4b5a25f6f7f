/*
 * Keeps each user's tutorial status and page in shared preferences and mirrors them in two
 * replaying flows that the methods read and update. The user id comes from the account state.
 * Until an account exists, and until the init coroutine has loaded the saved values, calls to
 * first() in the methods suspend. Skipping once moves INCOMPLETE to PROMPTED_ONCE, and a second
 * skip completes the tutorial. Pages advance one at a time, and each change is written to
 * preferences before it is emitted.
 */
package com.taltelin.data.repositories

import com.taltelin.data.database.AppSharedPreferences
import com.taltelin.domain.models.TutorialStatus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import com.taltelin.domain.repositories.TutorialRepository
import com.taltelin.domain.repositories.UserRepository

class TutorialRepositoryImpl(
    userRepository: UserRepository,
    val sharedPreferences: AppSharedPreferences,
    dispatcher: CoroutineDispatcher
) : TutorialRepository {

    private val scope: CoroutineScope

    init {
        scope = CoroutineScope(dispatcher) + CoroutineName("SearchRepo")
    }
    /**
     * Null account states are dropped, so first() waits for a real account, and replay 1 keeps the
     * latest euid for later callers.
     */
    private val userId: SharedFlow<String> = userRepository.accountState.filterNotNull().map { it.euid }.shareIn(scope, SharingStarted.Eagerly, 1)

    /**
     * Replay 1 lets first() return the latest page without waiting for a new emission.
     */
    private val pageFlow = MutableSharedFlow<Int>(replay = 1)
    private val statusFlow =
        MutableSharedFlow<TutorialStatus>(replay = 1)

    init {
        scope.launch {
            // Initialize the tutorial data from the shared preferences.
            val userId = userId.first()
            // Keys are prefixed with the user id, so id "a1" reads "a1_tutorial_status". A stored
            // string that is not an enum name makes valueOf throw.
            val savedStatus = sharedPreferences.sharedPreferences.getString(
                userId.plus("_tutorial_status"),
                null
            )
            statusFlow.emit(if (savedStatus == null) TutorialStatus.INCOMPLETE else TutorialStatus.valueOf(savedStatus))

            val savedPage = sharedPreferences.sharedPreferences.getInt(userId.plus("_tutorial_page"), 0)
            pageFlow.emit(savedPage)
        }

    }


    /**
     * Any status other than COMPLETE, PROMPTED_ONCE included, keeps presenting the tutorial.
     */
    private val shouldPresentTutorialFlow = statusFlow.mapLatest { TutorialStatus.COMPLETE != it }

    override val shouldPresentTutorial: Flow<Boolean>
        get() = shouldPresentTutorialFlow

    /**
     * Moves forward only when the current page is in 0 until page. With current 2, a call with
     * page 5 stores 3, while a call with page 2 or 1 changes nothing. A completed tutorial is
     * never advanced.
     */
    override suspend fun incrementTutorialProgress(page: Int) {
        val statusNotComplete = statusFlow.first() != com.taltelin.domain.models.TutorialStatus.COMPLETE
        if (statusNotComplete) {
            val currentPage = pageFlow.first()
            if (currentPage == page) {
                return
            }
            if (currentPage in 0 until page) {
                val nextPage = currentPage.plus(1)
                val userId = userId.first()
                sharedPreferences.setTutorialPage(nextPage, userId)
                pageFlow.emit(nextPage)
            }
        }
    }

    override suspend fun tutorialSkipped() {
        // Mark the tutorial as skipped in the shared preferences.
        when (statusFlow.first()) {
            TutorialStatus.COMPLETE -> {
                // do nothing.
            }

            TutorialStatus.PROMPTED_ONCE -> {
                // A second skip finishes the tutorial.
                tutorialCompleted()
            }

            TutorialStatus.INCOMPLETE -> {
                val userId = userId.first()
                sharedPreferences.setTutorialStatus(userId, TutorialStatus.PROMPTED_ONCE)
                statusFlow.emit(TutorialStatus.PROMPTED_ONCE)
            }
        }
    }

    /**
     * The saved page is cleared by passing null, but pageFlow keeps its last value.
     */
    override suspend fun tutorialCompleted() {
        // Mark the tutorial as completed in the shared preferences.
        sharedPreferences.setTutorialStatus(userId.first(), TutorialStatus.COMPLETE)
        statusFlow.emit(TutorialStatus.COMPLETE)
        sharedPreferences.setTutorialPage(null, userId.first())
    }

    override val pages: MutableSharedFlow<Int>
        get() = pageFlow
}
