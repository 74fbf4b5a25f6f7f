package com.taltelin.data.serialization.xml

import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import nl.adaptivity.xmlutil.serialization.XML

/**
 * One node of XML mixed content: either text or an object decoded through the polymorphic `Any`
 * serializers of the serializers module.
 */
@Serializable(with = MixedContent.Serializer::class)
sealed class MixedContent<out T> {

    data class Text(val text: String) : MixedContent<Nothing>()

    data class Object<out T>(val value: T) : MixedContent<T>()

    class Serializer<T>(@Suppress("unused") private val valueSerializer: KSerializer<T>) : KSerializer<MixedContent<T>> {
        private val polymorphic = PolymorphicSerializer(Any::class)

        override val descriptor = polymorphic.descriptor

        // A text node is read as text; an element through the polymorphic serializers.
        @Suppress("UNCHECKED_CAST")
        override fun deserialize(decoder: Decoder): MixedContent<T> =
            if (decoder is XML.XmlInput && decoder.input.eventType.isTextElement) {
                Text(decoder.decodeString())
            } else when (val value = decoder.decodeSerializableValue(polymorphic)) {
                is String -> Text(value)
                else -> Object(value as T)
            }

        override fun serialize(encoder: Encoder, value: MixedContent<T>) = when (value) {
            is Text -> encoder.encodeSerializableValue(polymorphic, value.text)
            is Object -> encoder.encodeSerializableValue(polymorphic, value.value as Any)
        }
    }
}
