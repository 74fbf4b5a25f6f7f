/*
 * Keeps the suspended state of updateQueue, including an items list; resuming records the result,
 * sets label's top bit and re-enters updateQueue with this continuation.
 */
package com.taltelin.analytics

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class AnalyticsApiUpdateQueueContinuation(
    private val api: AnalyticsApi<Any>,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var apiRef: AnalyticsApi<Any>? = null

    var key: String? = null

    var items: List<*>? = null

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        return AnalyticsApi.updateQueue(api, this)
    }
}
