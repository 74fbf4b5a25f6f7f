/*
 * Sends one batch of stored analytics events to the service and updates the local store based on
 * the result. Rows are read for the configured qualifier, token and ids. For the non-legacy
 * qualifiers, earlier failures can be folded into each event under "fudgeBlock.requestErrors". The
 * events are posted as one JSON object, whose single key depends on the qualifier, to a
 * qualifier-specific path. A success status deletes the sent events. Any exception inside the
 * request or the deletion adds one failure row per event and is rethrown, leaving the events
 * stored for a later call.
 */
package com.taltelin.analytics.api

import com.taltelin.analytics.AnalyticsQualifier
import com.taltelin.analytics.EventFailure
import app.analytics.dao.FailureRecord
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.http.path
import io.ktor.http.userAgent
import io.ktor.http.withCharset
import io.ktor.util.date.GMTDate
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

internal class PerformRequestBlock(
    private val adapter: AnalyticsServiceAdapter,
    private val ids: List<String>,
    private val token: String?
) {
    suspend operator fun invoke() {
        // Each returned row pairs a stored event with the failure records kept for it.
        val rows =
            adapter.database.analyticsDao().queryEventsForRequest(adapter.configuration.qualifier.value, token, ids)
        val jsonObjects = rows.map { row ->
            var jsonObject = adapter.json.parseToJsonElement(row.event.eventJson).jsonObject
            when (adapter.configuration.qualifier) {
                AnalyticsQualifier.DEFAULT,
                AnalyticsQualifier.AX,
                AnalyticsQualifier.BANNER -> {
                    // This runs only when error reporting is configured and the event has failed
                    // before; LEGACY and any other qualifier fall to the empty branch and are sent
                    // unchanged.
                    if (adapter.configuration.reportRequestErrors && row.failures.isNotEmpty()) {
                        val fudgeBlock = jsonObject["fudgeBlock"]?.jsonObject
                            ?: JsonObject(emptyMap())
                        val requestErrors = JsonArray(
                            row.failures.map {
                                // A new formatter is built for each failure and pinned to UTC, so
                                // timestampMillis 0 becomes "1970-01-01T00:00:00Z" whatever the
                                // device time zone is.
                                val instant = SimpleDateFormat(
                                    "yyyy-MM-dd'T'HH:mm:ss'Z'",
                                    Locale.US
                                ).apply {
                                    timeZone = TimeZone.getTimeZone("UTC")
                                }.format(Date(it.timestampMillis))
                                // Stored failure details are JSON text and are parsed back into an
                                // object; null details stay null.
                                adapter.json.encodeToJsonElement(
                                    AnalyticsServiceRequestFailure(
                                        instant,
                                        it.type,
                                        it.wasBatchRequest,
                                        it.data?.let { details ->
                                            adapter.json.parseToJsonElement(details).jsonObject
                                        }
                                    )
                                )
                            }
                        )
                        // Adding a pair to a map replaces an existing key, so other entries of
                        // fudgeBlock survive while any earlier requestErrors value is overwritten
                        // by the full list built from the rows.
                        jsonObject = JsonObject(
                            jsonObject + Pair(
                                "fudgeBlock",
                                JsonObject(
                                    fudgeBlock + Pair(
                                        "requestErrors",
                                        requestErrors
                                    )
                                )
                            )
                        )
                    }
                }
                else -> {}
            }
            jsonObject
        }

        // The time is captured once before sending, so every failure row written below for this
        // batch shares this timestamp.
        val event = GMTDate()
        try {
            val response = adapter.httpClient.request {
                method = HttpMethod.Post
                userAgent(adapter.configuration.userAgent)
                contentType(ContentType.Application.Json.withCharset(Charset.defaultCharset()))
                // A fresh correlation id is generated for each call.
                header("X-Correlation-ID", UUID.randomUUID().toString())

                url {
                    protocol = adapter.configuration.environment.baseUrl.protocol
                    host = adapter.configuration.environment.baseUrl.host
                    port = adapter.configuration.environment.baseUrl.port
                    // Each listed qualifier maps to its own path under the environment's base URL;
                    // for example, BANNER posts to analytics/v1/events/banner.
                    when (adapter.configuration.qualifier) {
                        AnalyticsQualifier.LEGACY -> path("analytics/v1/actions")
                        AnalyticsQualifier.DEFAULT -> path("analytics/v1/events")
                        AnalyticsQualifier.BANNER -> path("analytics/v1/events/banner")
                        AnalyticsQualifier.AX -> path("analytics/v1/events/ax")
                    }
                }

                // LEGACY bodies look like {"actions":[...]} and all others like {"events":[...]}.
                val key = if (adapter.configuration.qualifier == AnalyticsQualifier.LEGACY) {
                    "actions"
                } else {
                    "events"
                }
                setBody(adapter.json.encodeToString(
                    JsonObject(
                        mapOf(
                            Pair(
                                key,
                                adapter.json.encodeToJsonElement(jsonObjects)
                            )
                        )
                    )
                ))

                if (adapter.configuration.includeQueryParameters) {
                    // The name is read from scenarioData when that object exists, otherwise from
                    // the event's top level; if scenarioData exists but lacks the name, that event
                    // adds nothing. The set drops repeats, so names A, A, B give
                    // scenarioName=A&scenarioName=B.
                    val scenarioNames = jsonObjects.mapNotNull { jsonObject ->
                        jsonObject.let { (it["scenarioData"]?.jsonObject) ?: it }["scenarioName"]
                            ?.jsonPrimitive?.content
                    }.toSet()
                    if (scenarioNames.isNotEmpty()) {
                        url.parameters.appendAll("scenarioName", scenarioNames)
                    }

                    // AX gets no version parameter.
                    when (adapter.configuration.qualifier) {
                        AnalyticsQualifier.LEGACY -> {
                            url.parameters.append("v", "v0")
                        }
                        AnalyticsQualifier.DEFAULT, AnalyticsQualifier.BANNER -> {
                            url.parameters.append("v", "v1")
                        }
                        else -> {}
                    }
                }
            }

            // A non-success status is turned into an exception so it takes the same failure path
            // as network errors and the events are not deleted.
            if (!response.status.isSuccess()) {
                val failure: EventFailure = EventFailure.Service(response.status.value)
                throw AnalyticsServiceException(
                    adapter.json.encodeToString(failure.data)
                )
            }
            // Only the events read at the start are removed; events stored since then are
            // untouched.
            adapter.database
                .analyticsDao()
                .deleteEvents(rows.map { row -> row.event })
        } catch (cause: Exception) {
            // One failure row is written per event. wasBatchRequest is true for any batch of two
            // or more: three rows each record true, while a single row records false.
            rows.forEach { row ->
                val uuid = UUID.randomUUID().toString()
                // Exceptions other than AnalyticsServiceException get type "other" and their
                // message wrapped as EventFailure.Data JSON, or null data when there is no
                // message.
                adapter.database.analyticsDao().insertFailure(
                    FailureRecord(
                        id = uuid,
                        analyticsEventId = row.event.id,
                        timestampMillis = event.timestamp,
                        wasBatchRequest = rows.size > 1,
                        type = (cause as? AnalyticsServiceException)?.type
                            ?: "other",
                        data = (cause as? AnalyticsServiceException)?.data
                            ?: cause.message?.let {
                                adapter.json.encodeToString(
                                    EventFailure.Data(
                                        message = it
                                    )
                                )
                            }
                    )
                )
            }
            // The exception is rethrown after recording so the caller still sees the failure.
            throw cause
        }
    }
}
