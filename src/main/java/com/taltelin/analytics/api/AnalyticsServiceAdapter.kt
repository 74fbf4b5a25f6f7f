package com.taltelin.analytics.api

import android.content.Context
import com.taltelin.analytics.db.AnalyticsDatabase
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.isSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import config.AnalyticsServiceRequestConfiguration
import java.util.Date

class AnalyticsServiceAdapter(
  applicationContext: Context,
  internal val configuration: AnalyticsServiceRequestConfiguration
) {
  internal val httpClient = HttpClient()
  internal val database = AnalyticsDatabase.getInstance(applicationContext)

  /**
   * Encoding options come entirely from JsonConfigurer, which reads the configuration.
   */
  internal val json = Json(builderAction = JsonConfigurer(this))

  suspend fun dropRequest(requestId: String?, eventIds: List<String>) {
    // Only events stored for this qualifier and request are deleted. Others in eventIds stay
    // stored.
    database.analyticsDao().queryEventsForRequest(configuration.qualifier.value, requestId, eventIds)
      .map { it.event }
      .let { events -> database.analyticsDao().deleteEvents(events) }

  }

  /**
   * Sends the given stored events in one request (see PerformRequestBlock): a 2xx response deletes
   * them, any failure is recorded beside them and rethrown.
   */
  suspend fun performRequest(requestId: String?, eventIds: List<String>): Unit = withContext(Dispatchers.IO) {
    PerformRequestBlock(this@AnalyticsServiceAdapter, eventIds, requestId)()
  }

  /*
   * Another variant of performRequest, left out of the build: it posts the events as tags to
   * configuration.endpoint and tracks per-endpoint success dates, which the analytics database
   * (analytics_events, analytics_request_failures) does not hold.
   *
   *   suspend fun performRequest(requestId: String, eventIds: List<String>): Unit = withContext(Dispatchers.IO) {
   *
   *     with(database.analyticsDao()) {
   *       val events = loadEventsById(eventIds)
   *
   *       // Maps eventId to lastSuccess. If an id repeats, toMap keeps the last entry.
   *       val eventStates = queryFailures(configuration.endpoint.url(), requestId, eventIds)
   *         .map { eventWithFailures ->
   *           eventWithFailures.eventId to eventWithFailures.lastSuccess
   *         }
   *         .toMap()
   *
   *
   *       val tags = events.map { event ->
   *         Tag(event.name, event.data.forJson())
   *       }
   *
   *       val body = json.encodeToString(tags)
   *       val response = httpClient.post(configuration.endpoint.url()) {
   *         setBody(body)
   *         configuration.headerBuilder.invoke(this)
   *       }
   *
   *       // A non-success status does not throw. It records failure dates and returns normally, so the
   *       // worker still reports success.
   *       if (response.status.isSuccess()) {
   *
   *         response.body<CommandStatusResponse>().commands
   *
   *         /* update the [lastSuccess] date for our events */
   *         eventIds.fold(EventsState(eventStates)) { current, eventId ->
   *           current.onSuccess(eventId, Date())
   *         }.also {
   *           // States are keyed by endpoint URL, so one event tracks separate dates per endpoint.
   *           updateEventStates(configuration.endpoint.url(), it)
   *         }
   *
   *         /* delete successfully processed events with success date found */
   *         deleteByIds(eventIds.filter { eventId -> eventStates.containsKey(eventId) })
   *       } else {
   *
   *         /* update the [lastFailure] date for our events */
   *         eventIds.fold(EventsState(eventStates)) { current, eventId ->
   *           current.onFailure(eventId, Date())
   *         }.also {
   *           updateEventStates(configuration.endpoint.url(), it)
   *         }
   *
   *         logErrorMessage(
   *           message = "Encountered an error sending analytics to the server",
   *           cause = if (response.status.description.isNotEmpty()) {
   *             // The cause is null when the status has no description.
   *             Exception(response.status.description)
   *           } else {
   *             null
   *           }
   *         )
   *       }
   *     }
   *
   *
   *   }
   */

  companion object
}
