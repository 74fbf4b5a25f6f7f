/*
 * Exposes an EventFlow telemeter and hands the exception handler to MenuViewModel2, adding nothing
 * else.
 */
package com.taltelin.feed.viewmodels

import telemetry.event.EventFlow
import viewmodel2.MenuViewModel2
import kotlinx.coroutines.CoroutineExceptionHandler

class AnalyticsViewModel(
    val telemeter: EventFlow,
    coroutineExceptionHandler: CoroutineExceptionHandler
) : MenuViewModel2(coroutineExceptionHandler)
