/*
 * Stores one analytics event as the body of a database transaction, then starts delivery. The
 * event is encoded with the serializer for the API's event class; a JSON object result goes
 * through DateFormatter.normalize, and any other element is kept unchanged. The element is saved
 * as a JSON string with the given ID, the current time and the configured qualifier. After the
 * insert, an enabled API updates its queue; otherwise performCall runs for this event ID.
 */
package com.taltelin.analytics

import b8.DateFormatter
import app.analytics.dao.EventRecord
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf

internal class AnalyticsApiSendBlock(
    private val api: AnalyticsApi<Any>,
    private val id: String,
    private val event: Any?
) : suspend () -> Unit {
    @OptIn(InternalSerializationApi::class)
    override suspend fun invoke() {
        val dao = api.database.analyticsDao()
        val eventId = id
        val timestamp = System.currentTimeMillis()
        val qualifier = api.configuration.qualifier.value
        val jsonInstance = api.json.value
        val typeToken = api.eventClass
        val serializer = typeToken.serializer()
        // The event must be non-null; a null throws NullPointerException here, before anything is
        // inserted.
        val body = event!!
        val jsonElement = jsonInstance.encodeToJsonElement(serializer, body)
        val asJsonObject = jsonElement as? JsonObject
        val transformedElement = if (asJsonObject != null) {
            DateFormatter.normalize(asJsonObject)
        } else {
            jsonElement
        }
        val type = jsonInstance.serializersModule.serializer(typeOf<JsonElement>())
        val eventRecord = EventRecord(eventId, timestamp, qualifier, jsonInstance.encodeToString(type, transformedElement), null)
        dao.insertEvent(eventRecord)

        if (api.enabled) {
            api.updateQueue()
        } else {
            api.performCall(eventId)
        }
        return Unit
    }
}
