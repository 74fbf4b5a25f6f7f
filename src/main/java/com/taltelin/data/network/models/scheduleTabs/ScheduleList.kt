package com.taltelin.data.network.models.scheduleTabs

import kotlinx.serialization.Serializable
import tabs.ScheduleTab

/**
 * Serializable [ScheduleTab.ListTab] implementation for use in the data layer
 */
@Serializable
data class ScheduleList(
    override val title: String
) : ScheduleTab.ListTab()
