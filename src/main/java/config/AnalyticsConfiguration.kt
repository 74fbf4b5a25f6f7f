/*
 * Each field is stored under its own key from the companion, so dataBuilder and from must agree on
 * keys and encodings for a worker to see the values sent.
 */
package config

import androidx.work.Data
import com.taltelin.analytics.AnalyticsQualifier
import com.taltelin.analytics.Environment

/**
 * How analytics events are batched and sent. The analytics workers get it through their input
 * data: [dataBuilder] writes it and [from] reads it back.
 */
data class AnalyticsConfiguration(
    val environment: Environment,
    val userAgent: String,
    val qualifier: AnalyticsQualifier,
    val debug: Boolean,
    val maxBatchAgeMillis: Long?,
    val minBatchSize: Int,
    val maxRetryCount: Int,
    val maxBatchSize: Int,
    val retryOnFailure: Boolean,
    val sendOnDevice: Boolean,
    val reportRequestErrors: Boolean = true,
    val includeQueryParameters: Boolean = true
) {
    /**
     * A getter, so each read returns a new builder that callers can extend before building; a null
     * maxBatchAgeMillis is written as -1 since Data stores plain longs.
     */
    val dataBuilder: Data.Builder
        get() = Data.Builder()
            .putString(ENVIRONMENT, environment.name)
            .putString(USER_AGENT, userAgent)
            .putString(QUALIFIER, qualifier.name)
            .putBoolean(DEBUG, debug)
            .putLong(MAX_BATCH_AGE_MILLIS, maxBatchAgeMillis ?: -1L)
            .putInt(MIN_BATCH_SIZE, minBatchSize)
            .putInt(MAX_RETRY_COUNT, maxRetryCount)
            .putInt(MAX_BATCH_SIZE, maxBatchSize)
            .putBoolean(RETRY_ON_FAILURE, retryOnFailure)
            .putBoolean(SEND_ON_DEVICE, sendOnDevice)
            .putBoolean(REPORT_REQUEST_ERRORS, reportRequestErrors)
            .putBoolean(INCLUDE_QUERY_PARAMETERS, includeQueryParameters)

    /**
     * The keys are private, so only dataBuilder and from read or write these entries.
     */
    companion object {
        private const val ENVIRONMENT = "environment"
        private const val USER_AGENT = "userAgent"
        private const val QUALIFIER = "qualifier"
        private const val DEBUG = "debug"
        private const val MAX_BATCH_AGE_MILLIS = "maxBatchAgeMillis"
        private const val MIN_BATCH_SIZE = "minBatchSize"
        private const val MAX_RETRY_COUNT = "maxRetryCount"
        private const val MAX_BATCH_SIZE = "maxBatchSize"
        private const val RETRY_ON_FAILURE = "retryOnFailure"
        private const val SEND_ON_DEVICE = "sendOnDevice"
        private const val REPORT_REQUEST_ERRORS = "reportRequestErrors"
        private const val INCLUDE_QUERY_PARAMETERS = "includeQueryParameters"

        // Missing keys fall back to Production, an empty user agent, the DEFAULT qualifier, batch
        // sizes of 1, no retries, false for debug, retrying and sending on device, and true for
        // both reporting flags; a negative age such as -1 comes back null while 30000 stays 30000.
        // Enum names go through valueOf, which throws on a name that is no constant.
        fun from(data: Data) = AnalyticsConfiguration(
            Environment.valueOf(data.getString(ENVIRONMENT) ?: Environment.Production.name),
            data.getString(USER_AGENT).orEmpty(),
            AnalyticsQualifier.valueOf(data.getString(QUALIFIER) ?: AnalyticsQualifier.DEFAULT.name),
            data.getBoolean(DEBUG, false),
            data.getLong(MAX_BATCH_AGE_MILLIS, -1L).takeIf { it >= 0 },
            data.getInt(MIN_BATCH_SIZE, 1),
            data.getInt(MAX_RETRY_COUNT, 0),
            data.getInt(MAX_BATCH_SIZE, 1),
            data.getBoolean(RETRY_ON_FAILURE, false),
            data.getBoolean(SEND_ON_DEVICE, false),
            data.getBoolean(REPORT_REQUEST_ERRORS, true),
            data.getBoolean(INCLUDE_QUERY_PARAMETERS, true)
        )
    }
}
