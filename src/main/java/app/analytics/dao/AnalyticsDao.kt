/*
 * Declares the suspend operations over stored analytics events and their send failures, so each
 * call has to run inside a coroutine.
 */
package app.analytics.dao

import androidx.room.Dao

/**
 * The analytics DAO; EventDao is its Room implementation, holding the SQL.
 */
@Dao
abstract class AnalyticsDao {

    abstract suspend fun insertEvent(event: EventRecord)

    abstract suspend fun insertFailure(failure: FailureRecord)

    abstract suspend fun deleteEvents(events: List<EventRecord>)

    abstract suspend fun queryEventsForRequest(
        qualifier: String,
        requestId: String?,
        ids: List<String>
    ): List<EventWithFailures>

    abstract suspend fun getUnrequestedEventIds(qualifier: String): List<String>

    /**
     * Takes the same list of ids that getUnrequestedEventIds returns, so that result can be passed
     * straight in with a new request id.
     */
    abstract suspend fun assignRequestId(requestId: String, ids: List<String>)
}
