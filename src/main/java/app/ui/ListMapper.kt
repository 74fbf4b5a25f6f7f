package app.ui

import androidx.arch.core.util.Function

/**
 * A [Function] that maps each list element and drops null results.
 */
class ListMapper<I, O>(private val mapper: (I?) -> O?) : Function<List<I>, List<O>> {
    /**
     * Output may be shorter than input; kept elements stay in order.
     */
    override fun apply(input: List<I>): List<O> = input.mapNotNull(mapper)
}
