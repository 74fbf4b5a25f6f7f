/*
 * Routes the JSON encoding of scenario payloads through a registry of serializers keyed by name
 * and filled at runtime. Decoding reads the "scenarioName" field of the incoming JSON object to
 * choose a serializer. Encoding uses the value's own scenarioName property. Each scenario must be
 * registered before it is encoded or decoded, and a missing or unknown name throws
 * SerializationException. Only JSON decoders are handled.
 */
package com.taltelin.analytics

import android.os.Parcelable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import app.analytics.ValidationSource

/**
 * Analytics scenario data, serialized by the serializer registered for its scenario name.
 */
@Serializable(with = ScenarioData.Companion::class)
interface ScenarioData : ValidationSource, Parcelable {
    /**
     * Key under which the serializer for this data is registered.
     */
    val scenarioName: String

    companion object : KSerializer<ScenarioData> {
        /**
         * Shared by every encode and decode call. Registering a name twice keeps only the latest
         * serializer.
         */
        private val serializers = mutableMapOf<String, KSerializer<*>>()

        /**
         * Adds a serializer under the name that both encoding and decoding look up.
         */
        fun registerSerializer(name: String, serializer: KSerializer<*>) {
            serializers[name] = serializer
        }

        @OptIn(InternalSerializationApi::class)
        override val descriptor: SerialDescriptor
            get() = buildSerialDescriptor(
                "com.taltelin.analytics.ScenarioData",
                SerialKind.CONTEXTUAL
            )

        override fun deserialize(decoder: Decoder): ScenarioData {
            val jsonDecoder = decoder as? JsonDecoder
            // With a non-JSON decoder this is null, so key is also null and the exception below
            // reports "null".
            val jsonElement = jsonDecoder?.decodeJsonElement()
            // The "scenarioName" field selects the registered serializer
            val key = jsonElement?.jsonObject?.get("scenarioName")?.jsonPrimitive?.content
            // For an object with "scenarioName":"checkout", this picks the serializer registered
            // as "checkout". A missing field or an unregistered name leaves it null.
            val serializer = key?.let { serializers[it] }
            if (serializer == null) {
                throw SerializationException("Cannot deserialize $key, is it configured properly?")
            }
            // The chosen serializer decodes the whole element, including scenarioName, and the
            // result is cast. The non-null assertions are reached only after a successful lookup,
            // which needs both values to be non-null.
            return jsonDecoder!!.json.decodeFromJsonElement(serializer, jsonElement!!) as ScenarioData
        }

        override fun serialize(encoder: Encoder, value: ScenarioData) {
            // The serializer is looked up by the value's scenarioName and cast to accept
            // ScenarioData. An unregistered name throws before anything is encoded.
            @Suppress("UNCHECKED_CAST")
            (
                serializers[value.scenarioName.toString()]
                    ?.let { it as KSerializer<ScenarioData> }
                    ?: throw SerializationException("Cannot serialize ${value::class.simpleName}, is it configured properly?"))
                .serialize(encoder, value)
        }
    }
}
