package app.reflect

import unsigned.FunctionBase

/**
 * A function that reports how many parameters it takes.
 */
public interface Arity<R>: FunctionBase<R> {
    /**
     * Number of parameters
     */
    public val arity: Int
}
