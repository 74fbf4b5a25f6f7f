/*
 * Declares the writing side of a structured value codec: one encode call per primitive kind,
 * generic and serializable element writes, a check on whether a default-valued element should be
 * written, and a structure-closing call. Byte, short, float, double and char writes take a
 * ValueBuffer with a buffer index, and long and boolean writes take a descriptor with an element
 * index. Int and string writes take the value first, then a buffer index and a descriptor.
 */
package codec

import buffer.ValueBuffer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.SerializationStrategy

interface StructuredEncoder {
    fun encodeByteElement(
        buffer: ValueBuffer,
        bufferIndex: Int,
        value: Byte,
    )

    fun encodeShortElement(
        buffer: ValueBuffer,
        bufferIndex: Int,
        value: Short,
    )

    fun encodeIntValue(
        value: Int,
        bufferIndex: Int,
        descriptor: SerialDescriptor,
    )

    fun encodeLongElement(
        descriptor: SerialDescriptor,
        descriptorIndex: Int,
        value: Long,
    )

    fun encodeFloatElement(
        buffer: ValueBuffer,
        bufferIndex: Int,
        value: Float,
    )

    fun encodeDoubleElement(
        buffer: ValueBuffer,
        bufferIndex: Int,
        value: Double,
    )

    fun encodeCharElement(
        buffer: ValueBuffer,
        bufferIndex: Int,
        value: Char,
    )

    fun encodeBooleanElement(
        descriptor: SerialDescriptor,
        descriptorIndex: Int,
        value: Boolean,
    )

    fun encodeStringValue(
        bufferIndex: Int,
        value: String,
        descriptor: SerialDescriptor,
    )

    /**
     * The value is typed T & Any, so the compiler rejects a null argument even when T is nullable.
     */
    fun <T> encodeGenericElement(
        descriptor: SerialDescriptor,
        descriptorIndex: Int,
        serializer: SerializationStrategy<in T>,
        value: T & Any,
    )

    fun encodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: KSerializer<out Any>,
        value: Any,
    )

    fun shouldEncodeElementDefault(
        descriptor: SerialDescriptor,
        index: Int,
    ): Boolean

    fun endStructure(descriptor: SerialDescriptor)
}
