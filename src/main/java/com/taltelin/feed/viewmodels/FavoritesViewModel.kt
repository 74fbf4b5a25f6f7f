/*
 * Loads the signed-in user's favorites into LiveData and keeps a tab-specific display list in sync
 * with them. Each favorites query combines the non-null account stream with a replaying refresh
 * trigger. Each query re-runs whenever that trigger emits. onClickTab moves one shared observer to
 * the selected tab's query and triggers a refresh. addFavorite and removeFavorite call the
 * repository and, when it reports success, patch the cached UUID and display lists in place. The
 * class also resolves documents and articles through the content, document and network
 * repositories.
 */
package com.taltelin.feed.viewmodels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.taltelin.analytics.values.FeedPageName
import com.taltelin.data.repositories.FavoritesRepositoryImpl
import com.taltelin.domain.models.News
import com.taltelin.domain.models.Resource
import com.taltelin.domain.models.tabs.FavoritesTab
import com.taltelin.domain.repositories.InNetworkRepository
import com.taltelin.domain.utils.combine as combinePair
import com.taltelin.feed.analytics.events.NavigateEvents
import com.taltelin.feed.viewmodels.contentlist.ContentListViewModel
import com.taltelin.feed.viewmodels.ArticleFetcher as ContentLoader
import app.schedule.DatedItem as ContentItem
import viewmodel2.TabLiveDataMapper as TabMapper
import viewmodel2.UriFetcher
import java.net.URI
import java.util.UUID
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transform
import app.injection.LiveDataObserver as TabObserver
import app.feed.injection.DialogObserver as FavoritesObserver
import com.taltelin.domain.repositories.ContentRepository
import com.taltelin.domain.repositories.DocumentRepository
import com.taltelin.domain.repositories.UserRepository
import telemetry.event.EventFlow

class FavoritesViewModel(
    private val telemeter: EventFlow,
    val favoritesRepository: FavoritesRepositoryImpl,
    private val contentRepository: ContentRepository,
    private val documentRepository: DocumentRepository,
    userRepository: UserRepository,
    private val inNetworkRepository: InNetworkRepository,
    coroutineExceptionHandler: CoroutineExceptionHandler,
) : ContentListViewModel<Resource>(coroutineExceptionHandler), UriFetcher, ContentLoader {
    val inNetworkFlow = inNetworkRepository.observeInNetwork().filterNotNull()

    /**
     * Nulls are dropped, so favorites queries run only once an account is present.
     */
    private val userFlow = userRepository.accountState.filterNotNull()

    /**
     * Starts on Articles; only onClickTab changes it.
     */
    private val selectedTabState = MutableLiveData(FavoritesTab.Articles)

    // Emitting into one of these re-runs the matching favorites query
    private val articlesRefresher = MutableSharedFlow<Boolean>(replay = 1)
    private val videosRefresher = MutableSharedFlow<Boolean>(replay = 1)
    private val resourcesRefresher = MutableSharedFlow<Boolean>(replay = 1)

    val selectedTab = selectedTabState

    /**
     * Rebuilt through the mapper each time the selected tab changes.
     */
    val tabContent = selectedTab.switchMap(TabMapper<FavoritesTab, androidx.lifecycle.LiveData<states.FavoritesStates>>(this)::apply)

    /**
     * Shares articlesRefresher with articles, so an Articles refresh re-runs both queries.
     */
    private val favoriteItems = userFlow.combinePair(articlesRefresher).transform {
        emit(favoritesRepository.getFavorites(it.first.euid))
    }.asLiveData()

    /**
     * Stays empty until assigned. addFavorite only appends when the value is an ArrayList, so any
     * other list type or null is left unchanged.
     */
    val favoritesUUIDs: MutableLiveData<List<String>> by lazy { MutableLiveData() }

    private val favoritesObserver = FavoritesObserver(1, this)
    private val tabObserver = TabObserver(11, this)

    val favoritesDisplayList: MutableLiveData<List<ContentItem>> by lazy { MutableLiveData() }

    val articles = userFlow.combinePair(articlesRefresher).transform {
        emit(favoritesRepository.getFavoriteArticles(it.first.euid))
    }.asLiveData()

    val videos = userFlow.combinePair(videosRefresher).transform {
        emit(favoritesRepository.getFavoriteVideos(it.first.euid))
    }.asLiveData()

    val resources = userFlow.combinePair(resourcesRefresher).transform {
        emit(favoritesRepository.getFavoriteResources(it.first.euid))
    }.asLiveData()

    init {
        // observeForever is not tied to a lifecycle, so this observer stays attached until
        // onCleared removes it.
        favoriteItems.observeForever(favoritesObserver)
        // With replay = 1 this true is kept for later collectors, so the articles queries run once
        // without a tab click.
        articlesRefresher.tryEmit(true)
    }

    override suspend fun fetch(uri: URI) = documentRepository.getDocument(uri)

    /**
     * Creates the favorite for the current account and reports whether the repository accepted it.
     * It only touches the local UUID list on success.
     */
    suspend fun addFavorite(uuid: String): Boolean {
        val user = userFlow.first()
        return user?.let {
            val added = favoritesRepository.createFavorite(user.euid, uuid, user.divisionCode)
            if (added) {
                (favoritesUUIDs.value as? ArrayList<String>)?.let { uuids ->
                    uuids.add(uuid)
                    // Assigning the same mutated list again is what notifies observers of the
                    // change.
                    favoritesUUIDs.value = uuids
                }
            }
            added
        } ?: false
    }

    override suspend fun loadArticle(
        uuid: UUID,
        feedPageName: FeedPageName,
    ) = ContentLoader.resolveArticle(uuid, contentRepository, inNetworkRepository, feedPageName)

    override fun onCleared() {
        // Detaches the forever observer from init, which would otherwise outlive the view model.
        favoriteItems.removeObserver(favoritesObserver)
    }

    /**
     * Must run on the main thread, because it sets LiveData values directly.
     */
    suspend fun onClickTab(tab: FavoritesTab, owner: LifecycleOwner) {
        selectedTabState.value = tab

        telemeter.emit(NavigateEvents.FavoritesTypeNavigate(tab.tag), null)

        // Detaching from all three first leaves tabObserver attached only to the tab chosen below.
        articles.removeObserver(tabObserver)
        resources.removeObserver(tabObserver)
        videos.removeObserver(tabObserver)

        when (tab) {
            FavoritesTab.Articles -> {
                // Shows the last cached result at once, which may be null, while the refresh below
                // re-queries.
                favoritesDisplayList.value = articles.value
                // A SharedFlow passes repeated values through, so re-selecting a tab emits again.
                articlesRefresher.emit(true)
                articles.observe(owner, tabObserver)
            }

            FavoritesTab.Videos -> {
                favoritesDisplayList.value = videos.value
                videosRefresher.emit(true)
                videos.observe(owner, tabObserver)
            }

            FavoritesTab.Resources -> {
                favoritesDisplayList.value = resources.value
                resourcesRefresher.emit(true)
                resources.observe(owner, tabObserver)
            }

            else -> {}
        }
    }

    suspend fun removeFavorite(uuid: String): Boolean {
        // Returns false without calling the repository when there is no account or no euid.
        val user = userFlow.first().takeIf { it != null } ?: return false
        val userId = user.euid ?: return false
        val succeeded = favoritesRepository.deleteFavorite(userId, uuid)
        if (succeeded) {
            // Drops only items whose uuid matches. For example, with items News(a), Resource(b)
            // and one of another type, removing "b" keeps News(a) and the other item, whose uuid
            // resolves to null.
            favoritesDisplayList.value?.let { items ->
                favoritesDisplayList.value = items.filter {
                    val itemUuid = when (it) {
                        is News -> it.uuid?.toString()
                        is Resource -> it.uuid?.toString()
                        else -> null
                    }
                    itemUuid != uuid
                }
            }

            // Removes every copy of the uuid, so duplicates are cleared together.
            favoritesUUIDs.value?.let { uuids ->
                favoritesUUIDs.value = uuids.filterNot {
                    it == uuid
                }
            }
            return true
        }
        return false
    }
}
