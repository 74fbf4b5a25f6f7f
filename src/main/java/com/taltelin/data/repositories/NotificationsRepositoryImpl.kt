package com.taltelin.data.repositories

import com.taltelin.data.network.ApiService
import com.taltelin.data.network.models.share.NotificationResponse
import filter.FacetFilter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext
import media.resource.MediaResourceGroup as ShareNotifications
import com.taltelin.domain.repositories.NotificationsRepository

class NotificationsRepositoryImpl(
    private val api: ApiService,
    private val dispatcher: CoroutineDispatcher,
    private val coroutineExceptionHandler: CoroutineExceptionHandler
) : NotificationsRepository {
    /**
     * Callers always receive a response; failures are not propagated to them.
     */
    override suspend fun fetchShareNotifications(
        facetFilter: FacetFilter,
        dataIndex: String
    ): ShareNotifications = withContext(dispatcher + coroutineExceptionHandler) {

        // A failed request yields an empty notification list
        try {
            api.getNotifications(facetFilter, dataIndex)
        } catch (e: Exception) {
            // The fallback takes its euid from the filter, so the empty result still names the
            // user the request was made for.
            NotificationResponse(
                euid = facetFilter.euid,
                userNotifications = emptyList()
            )
        }
    }


}
