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

import kotlinx.serialization.json.Json

import java.util.UUID

import kotlin.reflect.KClass

class AnalyticsApi<EventType : Any> internal constructor(
    private val eventClass: KClass<EventType>,
    private val context: Context,
    environment: Environment,
    userAgent: String,
    qualifier: AnalyticsQualifier,
    debug: Boolean,
    private val enabled: Boolean,
    retryOnFailure: Boolean,
    sendOnDevice: Boolean
) {
    private val configuration = AnalyticsConfiguration(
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

    private val database: AnalyticsDatabase = AnalyticsDatabase.getInstance(context)

    private val apiClient = AnalyticsServiceAdapter(context, configuration)

    /**
     * Built on first use only.
     */
    private val json: Lazy<Json> = lazy {
        buildJson()
    }

    /**
     * Any failure from the request is caught, not rethrown, and the same single event goes to
     * dropRequest.
     */
    private suspend fun performCall(event: String) {
        val result = kotlin.runCatching {
            apiClient.performRequest(facet = null, events = listOf(event))
        }
        result.onFailure {
            apiClient.dropRequest(facet = null, events = listOf(event))
        }
    }

    // Hands a batch of pending events to a one-off worker once enough are stored,
    // then keeps the unique queue worker scheduled.
    private suspend fun updateQueue() {
        val pending = database.analyticsDao().getEvents(configuration.qualifier.value)

        // A batch is sent only when both thresholds are met; otherwise events stay pending.
        if (pending.size >= configuration.maxEventsPerBatch) {
            if (pending.size >= configuration.maxBatchCount) {
                val workManager: WorkManager = WorkManager.getInstance(context)

                // Blocks until the pending queue work is cancelled, before events are marked.
                workManager.cancelUniqueWork("QUEUE_WORK+" + configuration.qualifier.value).result.get()

                val batchId = UUID.randomUUID().toString()

                // Only the first maxEventsPerBatch events are sent; the rest wait for a later
                // call.
                val events = pending.take(configuration.maxEventsPerBatch)

                // Marked with the batch id before enqueueing, so the worker gets the same id.
                database.analyticsDao().markQueued(batchId, events)

                WorkManager.getInstance(context).enqueue(
                    AnalyticsServiceRequestWorker.buildRequest(
                        configuration, events, batchId
                    )
                )
            }
        }

        // With a null timeout, no queue worker is scheduled.
        configuration.timeout?.let {
            val workManager: WorkManager = WorkManager.getInstance(context)

            val worker = OneTimeWorkRequestBuilder<AnalyticsServiceRequestQueueWorker>()
                .setInputData(configuration.dataBuilder.build())
                .addTag("ANALYTICS_QUEUE_TAG").build()

            // KEEP leaves existing work under this per-qualifier name running.
            workManager.beginUniqueWork(
                "QUEUE_WORK+" + configuration.qualifier.value, ExistingWorkPolicy.KEEP,
                listOf(worker)
            ).enqueue()
        }
    }

    companion object
}
