/*
 * Contract for a store in which each AttributeKey fixes the type of its value, so lookups need no
 * cast at the call site.
 */
package util.attributes

public interface Attributes {
    public operator fun <T : Any> get(key: AttributeKey<T>): T?

    public fun contains(key: AttributeKey<*>): Boolean

    public fun <T : Any> getOrFail(key: AttributeKey<T>): T

    public fun <T : Any> put(key: AttributeKey<T>, value: T)

    public fun <T : Any> computeIfAbsent(key: AttributeKey<T>, block: () -> T): T
}
