package com.taltelin.analytics.api

import android.content.Context
import androidx.room.withTransaction
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.taltelin.analytics.db.AnalyticsDatabase
import configuration.RequestConfiguration
import kotlinx.coroutines.delay
import java.util.UUID

/**
 * This class will check to see if the analytics event queue has enough data in it to kick off a batch request
 * after maxBatchAgeMillis have elapsed
 */
class AnalyticsServiceRequestQueueWorker @JvmOverloads constructor(
    context: Context,
    params: WorkerParameters,
    private val configuration: RequestConfiguration = RequestConfiguration.from(params.inputData),
    private val database: AnalyticsDatabase = AnalyticsDatabase.getInstance(context)
) : CoroutineWorker(context, params) {

    /**
     * This function will process the request to determine if a batch request is ready for
     * processing. This is done by checking the number of queued events and determining
     * if the number reaches the defined minimum batch size. If enough events are queued
     * on the device a new batch request will be enqueued, and the check runs again
     * if the batch request did not take all events on the device.
     *
     * @return A [Result] for the work manager indicating whether the worker has successfully been completed or not
     */
    override suspend fun doWork(): Result {
        // With no maxBatchAgeMillis, the check is skipped and the worker reports success at once.
        configuration.maxBatchAgeMillis?.let {
            // Wait until maxBatchAgeMillis has elapsed
            delay(it)

            // Reading the queue and stamping the chosen ids with the request ID run in one
            // transaction. The lambda's Boolean result decides whether to check again.
            val restartMonitor = database.withTransaction {
                // Read the ids of the queued events for this qualifier
                val eventIds = database.analyticsDao().getUnrequestedEventIds(configuration.qualifier.value)
                // If the minBatchSize has been reached then build a batch from the queued events
                if(eventIds.size >= configuration.minBatchSize) {
                    // Generate a request ID and assign it to the batch that is about to be sent
                    val requestId = UUID.randomUUID().toString()

                    // Get the ids for the events that will be sent in the batch request
                    val requestEventIds = eventIds.take(configuration.maxBatchSize)

                    // Assign the request ID to all of the requests that are about to be sent
                    database.analyticsDao().assignRequestId(requestId, requestEventIds)

                    // Enqueue a new batch request for this worker
                    WorkManager.getInstance(applicationContext).enqueue(AnalyticsServiceRequestWorker.buildRequest(configuration, requestEventIds, requestId))
                }

                // If events are left in the queue after this request,
                // then the monitor logic needs to run again
                eventIds.size > configuration.maxBatchSize
            }

            // Events remain in the queue, run the monitor logic again
            if(restartMonitor) {
                // Each repeat waits maxBatchAgeMillis again before re-reading the queue. With 250
                // queued and maxBatchSize 100, the passes send 100, then 100, then 50 only if 50
                // meets minBatchSize.
                return doWork()
            }
        }

        // Returned whether or not a batch was enqueued.
        return Result.success()
    }

    companion object
}
