package app.reflect

/**
 * A function that reports how many parameters it takes.
 */
public interface Arity<R>: Function<R> {
    /**
     * Number of parameters
     */
    public val arity: Int
}
