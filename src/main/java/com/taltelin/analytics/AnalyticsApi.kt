/*
 * Stores analytics events and delivers them to the analytics service, either as one request per
 * event or in batches handed to WorkManager workers. The configuration built at construction feeds
 * both the service adapter and the input data of the workers. updateQueue reads pending event ids
 * from the database to decide when a batch is due. A batch run cancels the unique queue work
 * first, then schedules it again with the KEEP policy, so at most one queue worker chain per
 * qualifier stays scheduled.
 */
package com.taltelin.analytics

import android.content.Context

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

import com.taltelin.analytics.api.AnalyticsServiceAdapter
import com.taltelin.analytics.api.AnalyticsServiceRequestQueueWorker
import com.taltelin.analytics.api.AnalyticsServiceRequestWorker
import com.taltelin.analytics.db.AnalyticsDatabase

import config.AnalyticsConfiguration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

import java.util.UUID

import kotlin.reflect.KClass

class AnalyticsApi<EventType : Any> internal constructor(
    internal val eventClass: KClass<EventType>,
    private val context: Context,
    environment: Environment,
    userAgent: String,
    qualifier: AnalyticsQualifier,
    debug: Boolean,
    internal val enabled: Boolean,
    retryOnFailure: Boolean,
    sendOnDevice: Boolean
) {
    /**
     * Built once per instance; the same object configures the service adapter below and supplies
     * the input data of both workers this class schedules.
     */
    internal val configuration = AnalyticsConfiguration(
        environment,
        userAgent,
        qualifier,
        debug,
        10000L,
        1,
        10,
        25,
        retryOnFailure,
        sendOnDevice
    )

    internal val database: AnalyticsDatabase = AnalyticsDatabase.getInstance(context)

    private val apiClient = AnalyticsServiceAdapter(context, configuration)

    @Suppress("UNCHECKED_CAST")
    internal val json: Lazy<Json> = lazy(AnalyticsApiJsonLambda(this as AnalyticsApi<Any>))

    /**
     * Stores the event, then queues it for a batch or sends it at once.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun send(event: EventType) =
        withContext(Dispatchers.IO, AnalyticsApiSendLambda(this as AnalyticsApi<Any>, event))

    /**
     * Sends one event as its own request with no batch id; any exception, including a failed
     * request, makes it drop the event through the adapter instead of rethrowing.
     */
    internal suspend fun performCall(event: String) {
        val result = kotlin.runCatching {
            apiClient.performRequest(requestId = null, eventIds = listOf(event))
        }
        result.onFailure {
            apiClient.dropRequest(requestId = null, eventIds = listOf(event))
        }
    }

    // Hands a batch of pending events to a one-off worker once enough are stored,
    // then keeps the unique queue worker scheduled.
    internal suspend fun updateQueue() {
        val pending = database.analyticsDao().getUnrequestedEventIds(configuration.qualifier.value)

        // Both size checks must pass before a batch is sent; e.g. with maxBatchSize 10 and 9
        // pending ids, nothing is sent and only the queue worker is scheduled.
        if (pending.size >= configuration.maxBatchSize) {
            if (pending.size >= configuration.minBatchSize) {
                val workManager: WorkManager = WorkManager.getInstance(context)

                // Waits for the cancellation to complete before the batch is assigned and the
                // queue worker is scheduled again below.
                workManager.cancelUniqueWork("QUEUE_WORK+" + configuration.qualifier.value).result.get()

                val batchId = UUID.randomUUID().toString()

                // Only the first maxBatchSize events are sent; the rest wait for a later
                // call.
                val events = pending.take(configuration.maxBatchSize)

                // Tags the chosen events with the batch id before the worker that receives that
                // same id is enqueued.
                database.analyticsDao().assignRequestId(batchId, events)

                WorkManager.getInstance(context).enqueue(
                    AnalyticsServiceRequestWorker.buildRequest(
                        configuration, events, batchId
                    )
                )
            }
        }

        // When maxBatchAgeMillis is null, this step is skipped and no queue worker is scheduled.
        configuration.maxBatchAgeMillis?.let {
            val workManager: WorkManager = WorkManager.getInstance(context)

            val worker = OneTimeWorkRequestBuilder<AnalyticsServiceRequestQueueWorker>()
                .setInputData(configuration.dataBuilder.build())
                .addTag("ANALYTICS_QUEUE_TAG").build()

            // KEEP leaves an already scheduled queue worker in place and discards this one; after
            // a batch has cancelled the old one above, this enqueues a fresh one.
            workManager.beginUniqueWork(
                "QUEUE_WORK+" + configuration.qualifier.value, ExistingWorkPolicy.KEEP,
                listOf(worker)
            ).enqueue()
        }
    }

    companion object
}
