/*
 * Runs one queued analytics upload as a WorkManager coroutine worker, rebuilding its
 * configuration, event ids and request id from the input data that buildRequest writes. Each run
 * either hands the ids to AnalyticsServiceAdapter to send, or, once retries are used up, has it
 * delete the stored events and ends the work as failed. Any thrown error becomes a retry, spaced
 * out by the exponential backoff set in buildRequest.
 */
package com.taltelin.analytics.api

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkRequest
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import config.AnalyticsServiceRequestConfiguration
import java.util.concurrent.TimeUnit

class AnalyticsServiceRequestWorker @JvmOverloads constructor(
  context: Context,
  params: WorkerParameters,
  private val configuration: AnalyticsServiceRequestConfiguration =
    AnalyticsServiceRequestConfiguration.from(params.inputData),
  private val eventIds: List<String> =
    params.inputData.getStringArray(EVENT_IDS).orEmpty().toList(),
  private val requestId: String =
    params.inputData.getString(REQUEST_ID).orEmpty(),
  private val adapter: AnalyticsServiceAdapter = AnalyticsServiceAdapter(context, configuration)
) : CoroutineWorker(context, params) {

  override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
    try {
      // runAttemptCount is 0 on the first run, so a maxRetryCount of 3 allows four sends (attempts
      // 0 to 3), and the fifth run drops the events.
      if (runAttemptCount <= configuration.maxRetryCount) {
        adapter.performRequest(requestId, eventIds)
        Result.success()
      } else {
        adapter.dropRequest(requestId, eventIds)
        Result.failure()
      }
    } catch (t: Throwable) {
      // This also catches the failure that performRequest rethrows after recording it, and any
      // error from dropRequest.
      Result.retry()
    }
  }

  companion object {
    private const val EVENT_IDS = "eventIds"
    private const val REQUEST_ID = "requestId"

    private const val ANALYTICS_SERVICE_REQUEST_TAG = "ANALYTICS_SERVICE_REQUEST"

    /**
     * The event ids and request id are added to configuration.dataBuilder's data, so the
     * constructor defaults can read all three back; a missing request id becomes an empty string.
     */
    fun buildRequest(configuration: AnalyticsServiceRequestConfiguration, eventIds: List<String>, requestId: String) =
      OneTimeWorkRequestBuilder<AnalyticsServiceRequestWorker>()
        .setInputData(
          configuration.dataBuilder
            .putStringArray(EVENT_IDS, eventIds.toTypedArray())
            .putString(REQUEST_ID, requestId)
            .build()
        )
        .setConstraints(
          Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        )
        .setBackoffCriteria(
          BackoffPolicy.EXPONENTIAL,
          WorkRequest.MIN_BACKOFF_MILLIS, TimeUnit.MILLISECONDS
        )
        .addTag(ANALYTICS_SERVICE_REQUEST_TAG)
        .build()
  }
}
