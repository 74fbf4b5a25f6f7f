/*
 * Standalone mutable key-value pair that can be used wherever a MutableMap.MutableEntry is
 * expected. setValue changes only this object.
 */
package util.attributes

/**
 * Self-contained entry implementation.
 */
 class MapEntry<Key, Value>(
    override val key: Key,
    private var currentValue: Value
) : MutableMap.MutableEntry<Key, Value> {
    override val value: Value
        get() = currentValue

    override fun setValue(newValue: Value): Value {
        currentValue = newValue
        return newValue
    }

    /**
     * Matches any Map.Entry, so it can equal entries taken from standard maps.
     */
    override fun equals(other: Any?): Boolean =
        other is Map.Entry<*, *> &&
                other.key == key &&
                other.value == value

    /**
     * A null key or value makes this throw NullPointerException. For example, key hash 1 and value
     * hash 2 give 530.
     */
    override fun hashCode(): Int =
        key!!.hashCode() + 527 + value!!.hashCode()

    override fun toString(): String = "$key=$value"
}
