/*
 * Declares event metadata as a Parcelable validation source whose JSON form is delegated to a
 * single serializer held in a mutable companion field. The companion is the KSerializer for the
 * interface. serializer must be assigned before any encode or decode, or both directions throw
 * SerializationException. Decoding reads a whole JsonElement and hands it to the stored
 * serializer, so it works only with JSON decoders.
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
import app.analytics.ValidationSource

@Serializable(with = MetaData.Companion::class)
interface MetaData : ValidationSource, Parcelable {
    companion object : KSerializer<MetaData> {
        /**
         * This is a single slot, so each assignment replaces the previous one. The out projection
         * lets the serializer of any MetaData subtype be stored.
         */
        var serializer: KSerializer<out MetaData>? = null

        @OptIn(InternalSerializationApi::class)
        override val descriptor: SerialDescriptor
            get() = buildSerialDescriptor(
                "com.taltelin.analytics.MetaData",
                SerialKind.CONTEXTUAL
            )

        override fun deserialize(decoder: Decoder): MetaData {
            // A non-JSON decoder makes this null. Once the serializer check passes, the call then
            // ends in the "correct format" exception.
            val jsonDecoder = (decoder as? JsonDecoder)
            val e = jsonDecoder?.decodeJsonElement()
            val metaData =
                serializer ?: throw SerializationException("Cannot deserialize metaData, is its deserializer properly?")
            return e?.let { jsonDecoder!!.json.decodeFromJsonElement(metaData, e) }
                ?: throw SerializationException("Cannot deserialize metaData, is it in the correct format?")
        }

        override fun serialize(encoder: Encoder, value: MetaData) {
            // The out-projected serializer is cast so it accepts MetaData. serialize returns Unit,
            // which is never null, so the elvis throws only when serializer is unset.
            @Suppress("UNCHECKED_CAST")
            (
                (serializer as KSerializer<MetaData>?)?.serialize(encoder, value)
                    ?: throw SerializationException("Cannot serialize ${value::class.simpleName}, is it configured properly?")
                )
        }
    }
}
