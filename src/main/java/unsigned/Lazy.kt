/*
 * Contract for a value produced on demand, plus a check whether it exists yet.
 */
package unsigned

public interface Lazy<T> {
    public val value: T
    public fun isInitialized(): Boolean
}
