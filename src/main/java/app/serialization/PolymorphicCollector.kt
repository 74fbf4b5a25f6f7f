/*
 * Gathers the serializers that a serializers module registers for subclasses of one base class.
 * Registrations arrive through the collector callbacks: polymorphic keeps only those whose base
 * class equals baseClass, and the other callbacks ignore what they receive.
 */
package app.serialization

import kotlinx.serialization.DeserializationStrategy as Deserializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModuleCollector
import kotlin.reflect.KClass

class PolymorphicCollector(val baseClass: KClass<*>) : SerializersModuleCollector {
    /**
     * Serializers registered for subclasses of [baseClass].
     */
    val serializers: MutableList<KSerializer<*>> = mutableListOf()

    override fun <Base : Any, Sub : Base> polymorphic(
        baseClass: KClass<Base>,
        actualClass: KClass<Sub>,
        actualSerializer: KSerializer<Sub>
    ) {
        // Matching uses equality, so a registration under a supertype or subtype of baseClass is
        // skipped; duplicates are kept in arrival order.
        if (this.baseClass == baseClass) {
            serializers.add(actualSerializer)
        }
    }

    override fun <T : Any> contextual(kClass: KClass<T>, serializer: KSerializer<T>) {
    }

    override fun <T : Any> contextual(kClass: KClass<T>, provider: (typeArgumentsSerializers: List<KSerializer<*>>) -> KSerializer<*>) {
    }

    override fun <Base : Any> polymorphicDefaultDeserializer(baseClass: KClass<Base>, defaultSerializerProvider: (className: String?) -> Deserializer<out Base>?) {
    }

    override fun <Base : Any> polymorphicDefaultSerializer(baseClass: KClass<Base>, defaultSerializerProvider: (value: Base) -> kotlinx.serialization.SerializationStrategy<Base>?) {
    }
}
