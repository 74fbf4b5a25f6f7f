/*
 * Declares the reading side of a structured value codec: one decode call per primitive kind,
 * serializable and nullable-serializable element decoding, structure begin and end calls, and
 * element-index lookup. Byte, short, float, double and char reads are addressed by a ValueBuffer
 * and a buffer index, while int, long, boolean and string reads are addressed by a
 * SerialDescriptor and an element index. getModule exposes the SerializersModule to
 * implementations.
 */
package codec

import buffer.ValueBuffer
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.modules.SerializersModule

interface StructuredDecoder {
    fun getModule(): SerializersModule

    fun decodeByteElement(buffer: ValueBuffer, bufferIndex: Int): Byte

    fun decodeShortElement(buffer: ValueBuffer, bufferIndex: Int): Short

    fun decodeIntElement(
        descriptor: SerialDescriptor,
        descriptorIndex: Int,
    ): Int

    fun decodeLongElement(
        descriptor: SerialDescriptor,
        descriptorIndex: Int,
    ): Long

    fun decodeFloatElement(buffer: ValueBuffer, bufferIndex: Int): Float

    fun decodeDoubleElement(buffer: ValueBuffer, bufferIndex: Int): Double

    fun decodeBooleanElement(
        descriptor: SerialDescriptor,
        descriptorIndex: Int,
    ): Boolean

    fun decodeCharElement(buffer: ValueBuffer, bufferIndex: Int): Char

    fun decodeStringElement(
        descriptor: SerialDescriptor,
        descriptorIndex: Int,
    ): String

    fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        previousValue: T?,
    ): T

    /**
     * The deserializer is typed KSerializer<Any> rather than generic, so a caller holding a
     * specific serializer must cast it, and the result comes back untyped.
     */
    fun decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: KSerializer<Any>,
        previousValue: Any?,
    ): Any?

    fun beginStructure(descriptor: SerialDescriptor)

    fun endStructure()

    fun decodeElementIndex(descriptor: SerialDescriptor): Int
}
