/*
 * Builds the state for a department feed screen from the chosen menu entry, the selected division
 * and the user's account state. Each stream pairs the deduplicated `selectedEntry` with the
 * division and emits everything the matching `departmentRepository` fetch returns. Content and
 * recent stories are also re-filtered against the in-network state, then turned into LiveData and
 * mapped to UI state. The quicklink streams back the base-class overrides. The `viewMore` methods
 * log a telemetry event and then return a snapshot of the current LiveData value.
 */
package com.taltelin.feed.viewmodels.template

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.taltelin.analytics.values.FeedPageName
import com.taltelin.data.repositories.DepartmentRepositoryImpl
import com.taltelin.domain.models.FeedMenu
import com.taltelin.domain.models.News
import com.taltelin.domain.models.Resource
import com.taltelin.domain.models.filterAvailable
import com.taltelin.domain.repositories.InNetworkRepository
import com.taltelin.domain.utils.combine
import com.taltelin.feed.analytics.events.NavigateEvents
import com.taltelin.feed.viewmodels.ArticleFetcher
import com.taltelin.feed.viewmodels.BaseQuicklinksViewModel
import app.navigation.ActionDepartmentToContent
import java.net.URI
import java.util.UUID
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import mappers.Coordinator
import mappers.QuicklinkUrlsMapper
import mappers.RecentStoriesMapper
import mappers.RecentStoriesStateMapper
import mappers.ResourcesStateMapper
import androidx.navigation.NavDirections as NavigationAction
import com.taltelin.domain.repositories.ContentRepository
import com.taltelin.domain.repositories.DivisionRepository
import com.taltelin.domain.repositories.DocumentRepository
import com.taltelin.domain.repositories.UserRepository
import telemetry.event.EventFlow

class DepartmentViewModel(
    val telemeter: EventFlow,
    private val contentRepository: ContentRepository,
    private val documentRepository: DocumentRepository,
    private val inNetworkRepository: InNetworkRepository,
    departmentRepository: DepartmentRepositoryImpl,
    divisionRepository: DivisionRepository,
    userRepository: UserRepository,
    coroutineExceptionHandler: CoroutineExceptionHandler
) : BaseQuicklinksViewModel(inNetworkRepository, coroutineExceptionHandler), ArticleFetcher {

    /**
     * Null account states are dropped, so `allResources` emits nothing until an account is
     * present.
     */
    private val facetFilters = userRepository.accountState
        .filterNotNull()

    val menuEntries = divisionRepository.menu

    /**
     * All fetch streams wait on this entry, so no department data is loaded until a value is
     * posted here.
     */
    val selectedEntry = MutableLiveData<FeedMenu.Entry>()

    /**
     * Posting the same entry again does not start a new round of fetches.
     */
    val selectedEntryFlow = selectedEntry.distinctUntilChanged()

    /**
     * For each (entry, division) combination, every value from `fetchContent` is forwarded
     * downstream.
     */
    private val allContentFlow = combineTransform(
        selectedEntryFlow.asFlow(),
        divisionRepository.selectedDivision
    ) { dept, division ->
        emitAll(departmentRepository.fetchContent(dept, division))
    }
    /**
     * `filterAvailable` serves as the combine function, so the latest list is re-filtered whenever
     * the in-network state changes, without fetching again.
     */
    val allContent = allContentFlow
        .combine(inNetworkRepository.observeInNetwork(), List<News>::filterAvailable)
        .asLiveData()
        .map(Coordinator())

    val allContentState = allContent.map(RecentStoriesStateMapper())

    /**
     * `transformLatest` cancels an unfinished recent-stories fetch as soon as the entry or
     * division changes, so an older selection cannot emit into the new one.
     */
    private val latest = selectedEntryFlow.asFlow()
        .combine(divisionRepository.selectedDivision)
        .transformLatest { (dept, division) ->
            emitAll(departmentRepository.fetchRecentStories(dept, division))
        }
    val allRecentStories = latest
        .combine(inNetworkRepository.observeInNetwork(), List<News>::filterAvailable)
        .asLiveData()
        .map(RecentStoriesMapper())

    val allRecentStoriesState = allRecentStories.map(RecentStoriesStateMapper())

    val quicklinksFlow = selectedEntryFlow.asFlow().combine(divisionRepository.selectedDivision)
        .transformLatest { (dept, division) ->
            emitAll(departmentRepository.fetchQuicklinks(dept, division))
        }

    val contacts = selectedEntryFlow.asFlow()
        .combine(divisionRepository.selectedDivision)
        .transformLatest { (dept, division) ->
            emitAll(departmentRepository.fetchContacts(dept, division))
        }
        .asLiveData()

    /**
     * `fetchResources` takes the filter first and the department last, which is the reverse of the
     * other fetch calls.
     */
    val allResources = combineTransform(
        facetFilters,
        selectedEntryFlow.asFlow().combine(divisionRepository.selectedDivision)
    ) { filter, (dept, division) ->
        emitAll(departmentRepository.fetchResources(filter, division, dept))
    }
        .asLiveData()
    val allResourcesState = allResources.map(ResourcesStateMapper())

    /**
     * Every quicklink list is paired with the current in-network state before
     * `QuicklinkUrlsMapper` turns it into URLs.
     */
    val quicklinkUrls = quicklinksFlow
        .combine(inNetworkRepository.observeInNetwork())
        .asLiveData()
        .map(QuicklinkUrlsMapper())

    override suspend fun fetch(uri: URI) = documentRepository.getDocument(uri)

    override val customTabUrls get() = quicklinkUrls

    override suspend fun loadArticle(remote: UUID, screen: FeedPageName) =
        ArticleFetcher.resolveArticle(remote, contentRepository, inNetworkRepository, screen)

    override val quicklinkItems get() = quicklinksFlow

    /**
     * This suspends until the menu has emitted once, then builds the action from the item found
     * under the ".covid_19" key and that item's title.
     */
    override suspend fun resolveQuicklinkAction(): NavigationAction {
        return menuEntries.first().findMenuItem(".covid_19")
        .let { ActionDepartmentToContent(it, it.title) }
    }

    /**
     * If `allContent` holds no value yet, this returns an empty array rather than null.
     */
    fun viewMoreContent(title: String): Array<News> {
        // The boolean is true here and false in `viewMoreResources`, which tells the content event
        // apart from the resources event.
        telemeter.emit(NavigateEvents.ViewMoreNavigate(title, true), null)
        return allContent.value.orEmpty().toTypedArray()
    }

    fun viewMoreResources(title: String): Array<Resource> {
        telemeter.emit(NavigateEvents.ViewMoreNavigate(title, false), null)
        return allResources.value.orEmpty().toTypedArray()
    }
}
