/*
 * Serves the notifications screen by polling the notifications repository on a Timer and
 * publishing the result to LiveData. Each poll uses the latest non-null account state as its
 * filter. The same account stream, made distinct, drives a per-account lookup of a GreatPerson.
 * Polling starts with startPolling or fetchNotifications and stops in onCleared. The class also
 * answers document fetches and article loads by delegating to its repositories, and exposes an
 * empty custom-tab URL list.
 */
package com.taltelin.feed.viewmodels

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.taltelin.analytics.values.FeedPageName
import com.taltelin.domain.models.people.GreatPerson
import com.taltelin.domain.repositories.InNetworkRepository
import com.taltelin.feed.viewmodels.customtabs.CustomTabsVM
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import filter.FacetFilter
import media.resource.MediaResource
import com.taltelin.domain.repositories.ContentRepository
import com.taltelin.domain.repositories.DocumentRepository
import com.taltelin.domain.repositories.NotificationsRepository
import com.taltelin.domain.repositories.UserRepository
import java.io.Serializable
import java.net.URI
import java.net.URL
import java.util.Timer
import java.util.TimerTask
import java.util.UUID

class NotificationsViewModel(
    val contentRepository: ContentRepository,
    private val inNetworkRepository: InNetworkRepository,
    private val documentRepository: DocumentRepository,
    userRepository: UserRepository,
    private val notificationsRepository: NotificationsRepository,
    coroutineExceptionHandler: CoroutineExceptionHandler,
) : CustomTabsVM(coroutineExceptionHandler),
    ArticleFetcher
{
    class GreatPersonMapper(
        private val coroutineExceptionHandler: CoroutineExceptionHandler,
        private val model: NotificationsViewModel,
    ) : Function<FacetFilter, LiveData<GreatPerson?>>
    {
        override fun apply(facetFilter: FacetFilter?) =
            liveData<GreatPerson?>(coroutineExceptionHandler) {
                // The !! holds because the source stream drops nulls before switchMap calls this.
                val greatPerson = model.contentRepository.findGreatPerson(facetFilter!!.euid)
                emit(greatPerson)
            }
    }

    private val userFlow = userRepository.accountState.filterNotNull()
    // A lookup runs only when the account value actually changes. switchMap stops observing the
    // previous lookup once a new one starts.
    val greatPerson = userFlow.asLiveData().distinctUntilChanged().switchMap(GreatPersonMapper(coroutineExceptionHandler, this)::apply)

    val notificationTitle = MutableLiveData<String>("")
    // The group's name is the unread count, shown on the notifications tab's badge.
    val notificationCount: LiveData<String> get() = notificationTitle
    val notifications = MutableLiveData<List<MediaResource>>(listOf())
    var notificationsEnabled = false

    var refreshTimer = Timer()
    // The getter reads refreshTimer on each access, so it reflects the timer created by the latest
    // fetchNotifications call.
    val pollingTimer: Timer get() = refreshTimer

    fun startPolling() = fetchNotifications()

    fun fetchNotifications() {
        // A cancelled java.util.Timer cannot schedule again, so a fresh one is made before
        // scheduling. Calling this repeatedly leaves only one active schedule.
        refreshTimer.cancel() // cancel any in flight timers
        refreshTimer.purge() // purge cancelled timers out of list of timers
        refreshTimer = Timer() // recreate refreshTimer
        // The first run comes after 1000 ms, then it repeats every 10 * 60 * 1000 = 600000 ms, or
        // ten minutes. The repeat uses fixed delay, measured from each run's start.
        refreshTimer.schedule(object: TimerTask() {
            override fun run() {
                // The timer thread hands off to viewModelScope, so the LiveData values below are
                // set from that scope rather than from the timer thread.
                viewModelScope.launch {
                    val filter = requireNotNull(userFlow.first())
                    // notificationsEnabled is read on every tick, so a change takes effect on the
                    // next poll.
                    val group = notificationsRepository.fetchShareNotifications(filter, if (notificationsEnabled) "notification" else "")
                    // A null group name becomes an empty string.
                    notificationTitle.value = group.name ?: ""
                    notifications.value = group.resources
                    liveData<Any> (exceptionHandler) {
                        emit(notificationTitle)
                        emit(notifications)
                    }
                }
            }
        }, 1000, 10 * 60 * 1000)
    }

    override fun onCleared() {
        refreshTimer.cancel()
        super.onCleared()
    }

    private val urls = MutableLiveData<List<URL>>(listOf())
    override val customTabUrls: LiveData<List<URL>> = urls
    override suspend fun fetch(uri: URI): Any? {
        return documentRepository.getDocument(uri)
    }

    override suspend fun loadArticle(articleId: UUID, pageName: FeedPageName): Serializable {
        // Delegates to the shared ArticleFetcher resolver, passing this view model's content and
        // in-network repositories.
        return ArticleFetcher.resolveArticle(articleId, contentRepository, inNetworkRepository, pageName)
    }
}
