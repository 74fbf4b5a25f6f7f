package com.taltelin.feed.viewmodels

import telemetry.event.EventFlow
import viewmodel.MenuViewModel
import zd.w_2

/**
 * Holds only a telemetry flow; adds no behaviour beyond MenuViewModel.
 */
class AnalyticsViewModel(
    val telemeter: EventFlow,
    coroutineExceptionHandler: w_2
) : MenuViewModel(coroutineExceptionHandler)
