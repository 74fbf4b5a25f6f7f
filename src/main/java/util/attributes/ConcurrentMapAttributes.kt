/*
 * Attribute store backed by a ConcurrentHashMap, so it can be shared across threads.
 */
package util.attributes

import java.util.concurrent.ConcurrentHashMap

internal class ConcurrentMapAttributes : AbstractAttributes() {

    override val map: ConcurrentHashMap<AttributeKey<*>, Any> = ConcurrentHashMap()

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> computeIfAbsent(key: AttributeKey<T>, block: () -> T): T {
        val instance = map[key]
        if (instance == null) {
            // Two threads can both run block here. putIfAbsent keeps whichever value landed first,
            // both callers return it, and the other value is discarded.
            val newValue = block()
            val oldValue = map.putIfAbsent(key, newValue)
            return (oldValue ?: newValue) as T
        }

        return instance as T
    }
}
