/*
 * Gives each sent event a fresh random UUID and runs the store-and-deliver block for it inside one
 * Room database transaction.
 */
package com.taltelin.analytics

import androidx.room.withTransaction
import kotlinx.coroutines.CoroutineScope
import java.util.UUID

// Lambda: event sending block
internal class AnalyticsApiSendLambda(
    private val api: AnalyticsApi<Any>,
    private val event: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val eventId = UUID.randomUUID().toString()
        api.database.withTransaction(AnalyticsApiSendBlock(api, eventId, event))
        return Unit
    }
}
