/*
 * Holds the state of a fourteen-page tutorial. currentPage tracks the shown index, which drives
 * the exit button label and the page name sent with tutorial telemetry. Stored progress from the
 * repository flows into jumpTarget so the screen can jump to a saved page. onExitButtonClicked
 * reuses jumpTarget to send the user back to page 0 after the last page, and pageUpdatedTo feeds
 * both currentPage and stored progress as the user pages.
 */
package com.taltelin.feed.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.taltelin.feed.R
import com.taltelin.feed.analytics.events.NavigateEvents
import viewmodel2.MenuViewModel2
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import telemetry.event.EventFlow
import com.taltelin.domain.repositories.TutorialRepository

class TutorialViewModel(
    val telemeter: EventFlow,
    val repo: TutorialRepository,
    coroutineExceptionHandler: CoroutineExceptionHandler
) : MenuViewModel2(coroutineExceptionHandler) {

    /**
     * Starts at 0, so the first page counts as shown before any pageUpdatedTo call.
     */
    private val currentPage = MutableLiveData<Int>(0)

    val pages = listOf(
        TutorialPage("Tutorial Start Tour", R.drawable.tutorial_search_new_11),
        TutorialPage("Tutorial Main Menu", R.drawable.tutorial_main_menu_new_2),
        TutorialPage("Tutorial Home Button", R.drawable.tutorial_home_new_3),
        TutorialPage("Tutorial Quick Links", R.drawable.tutorial_quick_links_new_4),
        TutorialPage("Tutorial Schedule", R.drawable.tutorial_schedule_new_5),
        TutorialPage("Tutorial Notifications", R.drawable.tutorial_notifications_new_6),
        TutorialPage("Tutorial Favorites", R.drawable.tutorial_favorites_new_7),
        TutorialPage("Tutorial Division Select", R.drawable.tutorial_division_new_8),
        TutorialPage("Tutorial Dashboard", R.drawable.tutorial_dashboard_new_9),
        TutorialPage("Tutorial Share", R.drawable.tutorial_share_new_10),
        TutorialPage("Tutorial Search", R.drawable.tutorial_search_new_11),
        TutorialPage("Tutorial Profile", R.drawable.tutorial_profile_new_12),
        TutorialPage("Tutorial Logging Out", R.drawable.tutorial_sign_out_new_13),
        TutorialPage("Tutorial End", R.drawable.tutorial_end_new_14)
    )

    val currentPageState: LiveData<Int> = currentPage

    private val _shouldJumpToPage = MediatorLiveData<Int>()

    val jumpTarget: LiveData<Int> = _shouldJumpToPage

    init {
        // A stored page of -1 is not forwarded
        _shouldJumpToPage.addSource(repo.pages.filterNot { it == -1 }.asLiveData()) {
            _shouldJumpToPage.value = it
        }
    }

    fun trackTutorialAction(btnText: String, isExit: Boolean) {
        // Falls back to an empty page name when no page value is set.
        val pageName = currentPage.value?.let { pages[it].name } ?: ""
        telemeter.emit(
            NavigateEvents.TutorialActionsNavigate(
                btnText,
                pageName,
                isExit
            ),
            null
        )
    }

    fun onExitButtonClicked(): Boolean {
        // lastIndex is 13 for the fourteen pages, so only the final page counts as finished.
        val isFinished = currentPage.value == pages.lastIndex

        // On the last page the button restarts: jumping to 0 keeps the user on the screen, and
        // false tells the caller not to exit. On any other page the skip is stored in the
        // background and true is returned.
        return if (isFinished) {
            _shouldJumpToPage.value = 0
            false
        } else {
            viewModelScope.launch(exceptionHandler) {
                repo.tutorialSkipped()
            }
            true
        }
    }

    /**
     * For example, page 0 gives no label, 13 gives restart and 5 gives exit. Values outside 0 to
     * 13 also give null.
     */
    val exitButtonStringRef = currentPageState.map { page ->
        when (page) {
            0 -> null
            pages.lastIndex -> R.string.tutorial_restart
            in (1 until pages.lastIndex) -> R.string.tutorial_exit
            else -> null
        }
    }

    /**
     * Setting a LiveData value must happen on the main thread, so this must be called from it.
     */
    suspend fun pageUpdatedTo(page: Int) {
        currentPage.value = page

        // first() waits for the stored page value. With a stored 3, pages 0 to 3 return here,
        // while page 4 advances progress, passing the last index 13.
        if(page <= repo.pages.first())
            return

        repo.incrementTutorialProgress(pages.lastIndex)
    }

    data class TutorialPage(val name: String, val layout: Int)
}
