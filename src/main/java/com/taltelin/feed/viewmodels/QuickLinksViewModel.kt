/*
 * Backs a quick-links screen. It loads quick links for the current account state and selected
 * division into a state flow, and exposes the show-only-available toggle. It derives custom-tab
 * URLs from those links plus the in-network flag. Loading starts once from init, and article and
 * document lookups delegate to ArticleFetcher and the document repository.
 */
package com.taltelin.feed.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import app.schedule.MediaItem
import androidx.lifecycle.viewModelScope
import com.taltelin.analytics.values.FeedPageName
import com.taltelin.domain.repositories.InNetworkRepository
import com.taltelin.domain.repositories.QuicklinksRepository
import com.taltelin.domain.utils.combine
import androidx.navigation.NavDirections
import com.taltelin.data.network.models.Quicklink as QuicklinkItem
import java.io.Serializable
import java.net.URI
import java.net.URL
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import telemetry.event.EventFlow
import com.taltelin.domain.repositories.ContentRepository
import com.taltelin.domain.repositories.DivisionRepository
import com.taltelin.domain.repositories.DocumentRepository
import com.taltelin.domain.repositories.UserRepository
import app.feed.callbacks.MenuEntryAction

class QuickLinksViewModel(
    val telemeter: EventFlow,
    private val contentRepository: ContentRepository,
    private val documentRepository: DocumentRepository,
    private val quicklinksRepository: QuicklinksRepository,
    private val inNetworkRepository: InNetworkRepository,
    divisionRepository: DivisionRepository,
    userRepository: UserRepository,
    coroutineExceptionHandler: CoroutineExceptionHandler,
    dispatcher: CoroutineDispatcher,
) : BaseQuicklinksViewModel(inNetworkRepository, coroutineExceptionHandler), ArticleFetcher {

    private val dispatcher: CoroutineDispatcher = dispatcher

    private val menuEntries = divisionRepository.menu
    val divisionFlow = divisionRepository.selectedDivision

    override val quicklinkItems = MutableStateFlow(emptyList<QuicklinkItem>())

    suspend fun isOnNetwork(): Boolean {
        // Uses the first in-network value, or treats the user as off-network if the flow ends
        // without emitting.
        return inNetworkRepository.observeInNetwork().firstOrNull() ?: false
    }
    override suspend fun resolveQuicklinkAction(): NavDirections {
        // Finds the ".covid_19" entry in the first emitted menu and wraps it, with its title, as
        // the navigation action.
        val covid = menuEntries.first().findMenuItem(".covid_19")
        return MenuEntryAction(covid, covid.title)
    }
    private val facetFilterFlow = userRepository.accountState.filterNotNull()
    suspend fun refreshQuickLinks() {
        // Suspends until an account state and a division arrive; a null first division throws
        // IllegalArgumentException.
        val flow = requireNotNull(facetFilterFlow.first()).let { facetFilter ->
            val division = requireNotNull(divisionFlow.first())
            quicklinksRepository.fetchQuicklinks(division, facetFilter)
        }
        // emitAll copies every fetched list into quicklinkItems on the injected dispatcher, so
        // this call suspends until the fetched flow completes; failures go to the base class's
        // exception handler.
        withContext(dispatcher + exceptionHandler) { quicklinkItems.emitAll(flow) }
    }

    init {
        // Runs the first load in viewModelScope, so it is cancelled when the view model is
        // cleared.
        viewModelScope.launch { refreshQuickLinks() }
    }

    private val quicklinksEnabled = quicklinksRepository.showOnlyAvailableQuicklinks
    val quicklinksEnabledLiveData = quicklinksEnabled.asLiveData()

    suspend fun toggleShowOnlyAvailableLinks() = quicklinksRepository.toggleShowOnlyAvailableLinks()

    /**
     * Pairs the links with the in-network flag and maps each link to its URL for that flag. Links
     * whose getImageUrl returns null are dropped, so three links with one null give two URLs.
     */
    override val customTabUrls: LiveData<List<URL>> = quicklinkItems.combine(
        inNetworkRepository.observeInNetwork()
    )
        .asLiveData()
        .map { (quicklinks, network) -> network.customTabUrlList(quicklinks) }

    override suspend fun loadArticle(uuid: UUID, pageName: FeedPageName): Serializable? =
        ArticleFetcher.resolveArticle(
            uuid,
            contentRepository,
            inNetworkRepository,
            pageName
        )

    override suspend fun fetch(uri: URI) = documentRepository.getDocument(uri)

    // The links' URLs for the network state, warmed up for the custom tabs.
    private fun Boolean.customTabUrlList(quicklinks: List<MediaItem>) = quicklinks.mapNotNull { it.getImageUrl(this) }
}
