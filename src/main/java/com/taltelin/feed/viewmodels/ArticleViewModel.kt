package com.taltelin.feed.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.taltelin.analytics.values.FeedPageName
import com.taltelin.domain.repositories.InNetworkRepository
import com.taltelin.feed.viewmodels.customtabs.CustomTabsVM
import com.taltelin.domain.repositories.ContentRepository
import com.taltelin.domain.repositories.DocumentRepository
import java.net.URI
import java.net.URL
import java.util.UUID
import telemetry.event.EventFlow
import generators.IdGenerator
import viewmodel2.UriFetcher
import kotlinx.coroutines.CoroutineExceptionHandler

/** A View Model for displaying Article Content */
class ArticleViewModel
constructor(

    /** The interface for sending telemetry events */
    val telemeter: EventFlow,

    /** The repository from which articles are fetched */
    val contentRepository: ContentRepository,

    /** The repository used to fetch documents **/
    val documentRepository: DocumentRepository,

    /** The in-network repository */
    val inNetworkRepository: InNetworkRepository,

    /** The exception handling policy for this view model */
    coroutineExceptionHandler: CoroutineExceptionHandler,

    val accountSession: IdGenerator?

) : CustomTabsVM(coroutineExceptionHandler), UriFetcher, ArticleFetcher {

    /**
     * The identifier of the Content that will be loaded for this view
     */
    val contentIdSource: MutableLiveData<String> = MutableLiveData()

    /**
     * The "Great Person" referred to in [contentIdSource]
     */
    val contentExpert = contentIdSource.distinctUntilChanged().switchMap { id ->
        liveData(coroutineExceptionHandler) {
            // A null id emits null without calling the repository. Because of
            // distinctUntilChanged, setting the same id again does not trigger a second lookup.
            emit(id?.let {
                contentRepository.findGreatPerson(it)
            })
        }
    }

    // Reads relatedUrls at call time. That field is only initialised after CustomTabsVM's
    // constructor has finished.
    override val customTabUrls: LiveData<List<URL>> get() = relatedUrls

    /** The URLs to be included in the Custom Tab */
    val relatedUrls = MutableLiveData<List<URL>>(emptyList())

    val lastQuery = MutableLiveData<String>()

    // Delegates to the shared loadArticle overload, passing this view model's content and network
    // repositories.
    override suspend fun loadArticle(uuid: UUID, feed: FeedPageName) =
        ArticleFetcher.resolveArticle(uuid, contentRepository, inNetworkRepository, feed)

    override suspend fun fetch(uri: URI) = documentRepository.getDocument(uri)
}
