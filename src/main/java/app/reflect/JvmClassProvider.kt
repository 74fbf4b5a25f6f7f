package app.reflect

/**
 * Gives access to the Java class backing a declaration.
 */
public interface JvmClassProvider {

    /**
     * ClassReference returns the class it wraps here, unchanged.
     */
    public val javaClass: Class<*>
}
