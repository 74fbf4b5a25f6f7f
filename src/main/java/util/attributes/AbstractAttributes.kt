/*
 * Implements typed lookup over a map that subclasses supply, leaving computeIfAbsent to them. The
 * unchecked casts hold only because put ties each value to its key's type.
 */
package util.attributes

internal abstract class AbstractAttributes : Attributes {
    internal abstract val map: MutableMap<AttributeKey<*>, Any>

    @Suppress("UNCHECKED_CAST")
    final override operator fun <T : Any> get(key: AttributeKey<T>): T? {
        return map[key] as T?
    }

    final override fun contains(key: AttributeKey<*>): Boolean {
        return map.containsKey(key)
    }

    /**
     * Unlike get, a missing key throws IllegalStateException whose message shows the key's
     * toString.
     */
    final override fun <T : Any> getOrFail(key: AttributeKey<T>): T {
        @Suppress("UNCHECKED_CAST")
        return map[key] as T?
            ?: throw IllegalStateException("No instance for key $key")
    }

    final override fun <T : Any> put(key: AttributeKey<T>, value: T) {
        map[key] = value
    }
}
