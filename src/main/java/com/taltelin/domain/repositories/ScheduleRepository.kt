package com.taltelin.domain.repositories

import com.taltelin.data.network.models.ScheduleResponse
import com.taltelin.domain.models.people.GreatPerson

interface ScheduleRepository {

  /**
   * Null for a person without a schedule.
   */
  suspend fun fetchSchedule(person: GreatPerson): ScheduleResponse?
}
