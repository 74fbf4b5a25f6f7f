/*
 * Adapts a two-argument lambda to an arch Function over a Pair, returning a possibly null value of
 * the first type.
 */
package app.ui

import androidx.arch.core.util.Function

class PairTransformer<I, O>(private val transform: (first: I, second: O) -> I?) : Function<Pair<I, O>, I?> {
	override fun apply(input : Pair<I, O>) : I?{
		return transform(input.first, input.second)
	}
}
