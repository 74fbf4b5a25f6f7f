package com.taltelin.data.network.models.scheduleTabs

import kotlinx.serialization.Serializable
import tabs.ScheduleTab

/**
 * Serializable [ScheduleTab.CalendarTab] implementation for use in the data layer
 */
@Serializable
data class ScheduleCalendar(
    override val title: String
) : ScheduleTab.CalendarTab()
