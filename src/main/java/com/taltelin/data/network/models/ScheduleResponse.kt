/*
 * Wraps a schedule reply: the payload is read from the JSON key "response", and error is null when
 * absent.
 */
package com.taltelin.data.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.schedule.ScheduleResult

@Serializable
data class ScheduleResponse(
    @SerialName("response") override val data: ScheduleData?,
    override val error: ScheduleResponseError? = null
) : ScheduleResult
