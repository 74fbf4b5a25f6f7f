/*
 * Runs search requests for facilities, people and feed items on behalf of the signed-in person,
 * and builds the division filter facet. A person is fetched once per account into a shared flow,
 * and every search reuses that person's auth cookie and enterprise id. Each search takes the lease
 * first and returns it in a finally block. Pages are numbered from one and turned into a start
 * offset of PAGE_SIZE results per page.
 */
package com.taltelin.data.repositories

import com.taltelin.data.network.ApiService
import com.taltelin.data.network.models.search.Facet
import com.taltelin.domain.models.Division
import com.taltelin.domain.models.search.SearchFacility
import com.taltelin.domain.models.search.SearchPerson
import app.content2.getDisplayName as displayName
import app.schedule.TextValue
import app.network.ConnectionLease
import kotlin.math.max
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext
import com.taltelin.domain.repositories.SearchRepository
import com.taltelin.domain.repositories.UserRepository
import feed.FeedItem
import java.io.IOException
import search.SearchResponse as PagedResults

internal class SearchRepositoryImpl(
        private val api: ApiService,
        userRepository: UserRepository,
        private val progressInterceptor: ConnectionLease,
        private val coroutineDispatcher: CoroutineDispatcher,
        private val coroutineExceptionHandler: CoroutineExceptionHandler
) : SearchRepository {
    /**
     * The person-sharing coroutine below is started in this scope, so its dispatcher and exception
     * handler apply to the getPerson calls and retries.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(
            context = coroutineDispatcher + coroutineExceptionHandler + CoroutineName("SearchRepo")
    )

    /**
     * Null users are skipped, and a new user cancels any unfinished getPerson call. Eagerly with a
     * replay of one keeps the latest person cached, so each search reuses it instead of fetching
     * again. A network failure asks again a second later, so it doesn't end the sharing and leave
     * every search waiting for a person that never comes.
     */
    private val greatPersonFlow = userRepository.accountState
            .filterNotNull()
            .transformLatest { emit(api.getPerson(it.euid)) }
            .retry { failure -> (failure is IOException).also { if (it) delay(1_000) } }
            .shareIn(coroutineScope, SharingStarted.Eagerly, 1)

    override suspend fun searchFacilities(
            query: String,
            facets: List<com.taltelin.domain.models.search.Facet>,
            currentPage: Int
    ): PagedResults<SearchFacility> = withContext(coroutineDispatcher + coroutineExceptionHandler) {
        // The lease is taken before the person lookup, so time spent waiting for the first person
        // also counts as held.
        progressInterceptor.acquire()

        try {
            // Suspends until a person has been shared; after the first load, the replay cache
            // returns the latest person without a new request.
            val person = greatPersonFlow.first()
            val division = person.division
            val store = person.enterpriseId
            // Pages count from one: page 3 gives (3 - 1) * 10 = 20, and page 1, 0 or any negative
            // page is clamped to a start of 0.
            val startPosition = max(currentPage - 1, 0) * PAGE_SIZE

            api.searchFacilities(
                    cookie = person.buildAuthCookie(),
                    userId = store,
                    query = query,
                    facets = facets,
                    start = startPosition
            )
        } finally {
            // Runs on success, exception or cancellation, so each acquire above is matched by
            // exactly one release.
            progressInterceptor.release()
        }
    }

    override suspend fun searchPeople(
            query: String,
            facets: List<com.taltelin.domain.models.search.Facet>,
            currentPage: Int
    ): PagedResults<SearchPerson> = withContext(coroutineDispatcher + coroutineExceptionHandler) {
        // Same lease, person and paging steps as searchFacilities; only the endpoint and result
        // type differ.
        progressInterceptor.acquire()

        try {
            val person = greatPersonFlow.first()
            val division = person.division
            val store = person.enterpriseId
            val startPosition = max(currentPage - 1, 0) * PAGE_SIZE

            api.searchPeople(
                    cookie = person.buildAuthCookie(),
                    userId = store,
                    query = query,
                    facets = facets,
                    start = startPosition
            )
        } finally {
            progressInterceptor.release()
        }
    }

    override suspend fun searchFeed(
            query: String,
            facets: List<com.taltelin.domain.models.search.Facet>,
            eventsOnly: Boolean,
            recency: TextValue.StyledValue?,
            currentPage: Int
    ): PagedResults<FeedItem> = withContext(coroutineDispatcher + coroutineExceptionHandler) {
        progressInterceptor.acquire()

        try {
            val person = greatPersonFlow.first()
            val division = person.division
            val store = person.enterpriseId
            // Same paging rule as the other searches, so page 2 starts at 10.
            val startPosition = max(currentPage - 1, 0) * PAGE_SIZE

            // The recency value, which may be null, is passed as the sort, and eventsOnly becomes
            // isOnNetwork.
            api.searchFeed(
                    cookie = person.buildAuthCookie(),
                    userId = store,
                    query = query,
                    sort = recency,
                    facets = facets,
                    start = startPosition,
                    isOnNetwork = eventsOnly
            )
        } finally {
            progressInterceptor.release()
        }
    }

    /**
     * Builds the filter locally without any request: a single "division" facet whose two values
     * are "Corporate" and the given division's display name.
     */
    override fun divisionFacets(division: Division): List<Facet> {
        return listOf(
                Facet(
                        "division",
                        "Division",
                        listOf(
                                Facet.Value("Corporate", null, true),
                                Facet.Value(division.displayName(), null, true)
                        ),
                        false
                )
        )
    }

    companion object {
        /**
         * Results per page, used to turn a page number into a start offset.
         */
        private const val PAGE_SIZE = 10
    }
}
