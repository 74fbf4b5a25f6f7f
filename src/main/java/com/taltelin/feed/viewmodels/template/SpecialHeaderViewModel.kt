/*
 * Supplies the special header with a news list that follows the chosen menu entry and division,
 * and resolves documents and articles for its custom-tabs base class. Each new (entry, division)
 * pair starts a fetch from the hero repository, and flatMapLatest cancels the previous fetch. The
 * fetched list is then combined with the in-network observation and narrowed by filterAvailable
 * before it is exposed as news.
 */
package com.taltelin.feed.viewmodels.template

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import com.taltelin.analytics.values.FeedPageName
import com.taltelin.data.repositories.HeroRepositoryImpl
import com.taltelin.domain.models.FeedMenu
import com.taltelin.domain.models.News
import com.taltelin.domain.models.filterAvailable
import com.taltelin.domain.repositories.InNetworkRepository
import com.taltelin.domain.utils.combine
import com.taltelin.feed.viewmodels.ArticleFetcher
import com.taltelin.feed.viewmodels.customtabs.CustomTabsVM
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import com.taltelin.domain.repositories.ContentRepository
import com.taltelin.domain.repositories.DivisionRepository
import com.taltelin.domain.repositories.DocumentRepository
import java.io.Serializable
import java.net.URI
import java.net.URL
import java.util.UUID

class SpecialHeaderViewModel(
    private val heroRepository: HeroRepositoryImpl,
    private val contentRepository: ContentRepository,
    private val inNetworkRepository: InNetworkRepository,
    private val documentRepository: DocumentRepository,
    divisionRepository: DivisionRepository,
    coroutineExceptionHandler: CoroutineExceptionHandler
) : CustomTabsVM(coroutineExceptionHandler), ArticleFetcher {

    override suspend fun fetch(uri: URI): Any? =
        documentRepository.getDocument(uri = uri)

    /**
     * Exposes headerUrls to the base class as read-only LiveData.
     */
    override val customTabUrls: LiveData<List<URL>> get() = headerUrls

    /**
     * Delegates to the shared ArticleFetcher resolver, which receives both the content repository
     * and the in-network repository.
     */
    override suspend fun loadArticle(uuid: UUID, name: FeedPageName): Serializable? =
        ArticleFetcher.resolveArticle(
            uuid = uuid,
            contentRepo = contentRepository,
            inNetworkRepo = inNetworkRepository,
            feedPageName = name
        )

    val news: LiveData<List<News>>

    private val divisions = divisionRepository.selectedDivision
    private val headerUrls = MutableLiveData<List<URL>>()
    /**
     * News stays empty until this gets its first value, because each combined flow waits for every
     * source to emit once.
     */
    val selectedMenu = MutableLiveData<FeedMenu.Entry>()

    init {
        // Reloads the header content whenever the selected menu or the division changes
        val templateDataEvents = selectedMenu.asFlow()
            .combine(divisions)
            .flatMapLatest { (entry, division) ->
                heroRepository.fetchContent(entry, division)
            }

        val outNetworkStoreIds = inNetworkRepository.observeInNetwork()

        // A new emission from either side runs filterAvailable again with the latest news list and
        // the latest in-network value.
        news = templateDataEvents
            .combine(outNetworkStoreIds, List<News>::filterAvailable)
            .asLiveData()
    }
}
