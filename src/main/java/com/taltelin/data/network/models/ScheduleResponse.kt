package com.taltelin.data.network.models

import kotlinx.serialization.Serializable
import app.schedule.ScheduleResult

/**
 * error defaults to null, so bodies without an error field still decode.
 */
@Serializable
data class ScheduleResponse(
    override val response: ScheduleData?,
    override val error: ScheduleResponseError? = null
) : ScheduleResult
