/*
 * Carries a schedule response as nullable data and a nullable error, readable independently.
 */
package app.schedule

import com.taltelin.data.network.models.ScheduleData
import com.taltelin.data.network.models.ScheduleResponseError

interface ScheduleResult {
    val error: ScheduleResponseError?
    val data: ScheduleData?
}
