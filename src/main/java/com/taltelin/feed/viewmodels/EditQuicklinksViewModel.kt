/*
 * Holds the state of a screen for choosing quick links: it fetches the link list for the current
 * user and division, counts selections against a fixed limit, filters the list by a search term
 * and saves the chosen links. Fetches restart whenever the user, the division or searchChannel
 * emits, and each new list flows through allQuickLinks into searchResults. searchResults is
 * rebuilt whenever the list, the isSaving flag or searchTerm changes. Selection is stored by
 * changing the SelectableItem objects in place, so the count and the search term are set again
 * afterwards to push the changes out.
 */
package com.taltelin.feed.viewmodels

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.schedule.SelectableItem
import com.taltelin.analytics.values.FeedPageName
import com.taltelin.data.network.models.SaveQuickLink
import com.taltelin.domain.repositories.QuicklinksRepository
import com.taltelin.domain.utils.combine
import com.taltelin.feed.analytics.events.DisplayAlertEvents
import com.taltelin.feed.utils.zipLiveData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import com.taltelin.domain.repositories.DivisionRepository
import com.taltelin.domain.repositories.UserRepository
import telemetry.event.EventFlow
import viewmodel2.MenuViewModel2
import java.util.Locale

class EditQuicklinksViewModel constructor(
    val telemeter: EventFlow,
    val repository: QuicklinksRepository,
    divisionRepository: DivisionRepository,
    userRepository: UserRepository,
    coroutineExceptionHandler: CoroutineExceptionHandler,
) : MenuViewModel2(coroutineExceptionHandler) {

    /**
     * Upper bound used by isLimitReached, updateLinkSelectState and setAllLinks; with 40 links,
     * checkAllLinks selects only the first 35 by title.
     */
    val selectionLimit = 35

    // Only non-null users are passed on.
    private val userFlow = userRepository.accountState.filterNotNull()
    private val divisionFlow = divisionRepository.selectedDivision

    val searchTerm = MutableLiveData("")
    /**
     * No fetch starts until this emits once, because the combined flow needs a value from every
     * source; each later emission starts a new fetch, and replay = 1 keeps the last signal for new
     * collectors.
     */
    val searchChannel = MutableSharedFlow<Unit>(replay = 1)

    /**
     * transformLatest cancels an unfinished fetch when a newer user, division or search signal
     * arrives; the repository gets the pair's second value first and its first value second.
     */
    private val quicklinks = userFlow.combine(divisionFlow).combine(searchChannel)
        .transformLatest { (userDivisionPair, _) ->
            emitAll(
                repository.fetchAllQuickLinks(
                    userDivisionPair.second,
                    userDivisionPair.first,
                )
            )
        }

    val isSaveEnabled: LiveData<Boolean> = repository.saveQuickLinksSuccess.asLiveData()

    /**
     * The same flow drives isSaving, which decides in SearchResultsMapper whether only visible
     * links are shown.
     */
    private val savingFlow = repository.showOnlyAvailableQuicklinks
    val isSaving: LiveData<Boolean> = savingFlow.asLiveData()
    val selectedCount = MutableLiveData(0)
    val selectedCountLive = selectedCount.distinctUntilChanged()
    val isLimitReached: LiveData<Boolean> =
        selectedCountLive.map { it >= selectionLimit }.distinctUntilChanged()

    var links: List<SelectableItem> = listOf()
    /**
     * Each new list resets selectedCount to its number of enabled items as a side effect, then is
     * passed on unchanged.
     */
    val allQuickLinks = quicklinks.asLiveData().switchMap { links ->
        val selectableItemList = links.filter { it.isEnabled }
        selectedCount.value = selectableItemList.size
        return@switchMap liveData(coroutineExceptionHandler) {
            emit(links)
        }
    }

    /**
     * The zipped input is cast to ((links, isSaving), searchTerm), the shape SearchResultsMapper
     * expects.
     */
    val searchResults = allQuickLinks
        .zipLiveData(isSaving)
        .zipLiveData(searchTerm)
        .switchMap { SearchResultsMapper(coroutineExceptionHandler).apply(it as Pair<Pair<List<SelectableItem>, Boolean>, String?>) }

    suspend fun saveQuickLinks() {
        // first() suspends until a user and a division are available; requireNotNull throws
        // IllegalArgumentException if either identifier is null.
        val userUuid = requireNotNull(userFlow.first().euid)
        val divisionCode = requireNotNull(divisionFlow.first().primaryDivisionCode)
        // Positions are 1-based and follow list order, so the third link is sent with position 3.
        val requestList = links.mapIndexed { i, link ->
            SaveQuickLink(
                link.label,
                i + 1,
            )
        }
        repository.saveQuickLinks(userUuid, divisionCode, ArrayList(requestList))
    }

    /**
     * A null count is treated as the limit, so selecting is refused until a count exists, while
     * deselecting always goes ahead; items whose label matches are changed in place.
     */
    fun updateLinkSelectState(link: SelectableItem, selectionState: Boolean) {
        // Prevent selecting more links once the limit is reached.
        if ((selectedCountLive.value ?: selectionLimit) >= selectionLimit && selectionState) return
        allQuickLinks.value.orEmpty().map {
            if (it.label == link.label) {
                it.isSelected = selectionState
            }
        }
        // The count is recomputed from the enabled items of the whole list, not just the search
        // results.
        selectedCount.value = allQuickLinks.value?.filter { it.isEnabled }?.count() ?: 0
        liveData(exceptionHandler) {
            emit(selectedCount)
        }
    }

    // Clears every selection, or selects the links in title order up to the limit; the search
    // term is set again so the list is rebuilt with the new states.
    fun clearAllLinks() = setAllLinks(false)

    fun checkAllLinks() = setAllLinks(true)

    /**
     * Items past the limit are set to unselected even when selecting all, so with 40 links the
     * count ends at 35.
     */
    private fun setAllLinks(selectionState: Boolean) {
        var count = 0
        allQuickLinks.value.orEmpty().sortedWith(TitleComparator()).forEach {
            it.isSelected = selectionState && count < selectionLimit
            if (it.isSelected) count++
        }
        selectedCount.value = count
        searchTerm.value = searchTerm.value
    }

    /**
     * Sends the alert event to telemeter with null as the second argument.
     */
    fun trackDiscardChangesAlert(pageName: FeedPageName, message: String) =
        telemeter.track(DisplayAlertEvents.QuickLinksDiscardChangesAlertEvent(message, pageName), null)

    // Filters the links by saving state and search term, sorted by title.
    private class SearchResultsMapper(
        private val coroutineExceptionHandler: CoroutineExceptionHandler,
    ) : Function<Pair<Pair<List<SelectableItem>, Boolean>, String?>, LiveData<List<SelectableItem>>> {

        // An empty or null term returns the whole sorted list; otherwise matching ignores case, so
        // "ab" keeps "Tab". Sorting happens before filtering, so the results stay in title order.
        override fun apply(input: Pair<Pair<List<SelectableItem>, Boolean>, String?>): LiveData<List<SelectableItem>> {
            val filterList = if (input.first.second) {
                input.first.first.filter { it.isVisible }
            } else {
                input.first.first
            }.sortedWith(TitleComparator())
            val filterTerm = input.second

            return liveData(coroutineExceptionHandler) {
                val list = if (filterTerm.isNullOrEmpty()) {
                    filterList
                } else {
                    filterList.filter {
                        it.title.contains(filterTerm, ignoreCase = true)
                    }
                }
                emit(list)
            }
        }
    }

    class TitleComparator : Comparator<SelectableItem> {
        /**
         * Titles are lowercased with Locale.ROOT so the order does not depend on the device
         * locale, and "apple" sorts before "Banana".
         */
        override fun compare(a: SelectableItem, b: SelectableItem): Int {
            return compareValues(a.title.lowercase(Locale.ROOT), b.title.lowercase(Locale.ROOT))
        }
    }
}
