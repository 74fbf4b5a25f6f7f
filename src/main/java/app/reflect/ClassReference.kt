package app.reflect

/**
 * A reference to a Java class used when Kotlin reflection is not available.
 * Supports only [equals], [hashCode], and [toString].
 */
class ClassReference(public val jClass: Class<*>) : JvmClassProvider {

    override val javaClass: Class<*> get() = jClass

    /**
     * Equality depends only on the wrapped class, so two references to the same class are equal.
     */
    override fun equals(other: Any?) = other is ClassReference && jClass == other.jClass

    override fun hashCode() = jClass.hashCode()

    override fun toString() = jClass.toString() + " (Kotlin reflection is not available)"
}
