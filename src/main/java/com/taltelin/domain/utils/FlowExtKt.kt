/*
 * Combines two flows into one flow of pairs, which emits the latest value of each source once both
 * have emitted.
 */
package com.taltelin.domain.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

fun <T1, T2> Flow<T1>.combine(flow: Flow<T2>): Flow<Pair<T1, T2>> =
		combine(this, flow) { t1, t2 -> t1 to t2 }
