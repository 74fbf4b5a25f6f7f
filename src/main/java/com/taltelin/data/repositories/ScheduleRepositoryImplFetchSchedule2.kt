package com.taltelin.data.repositories

import com.taltelin.domain.models.people.GreatPerson

internal suspend fun ScheduleRepositoryImpl.fetchSchedule(person: GreatPerson) = run {
    // A null or empty home store division falls back to the person's division.
    val homeStoreDivision = person.homeStoreDivision?.takeIf { it.isNotEmpty() } ?: person.division
    api.getSchedule(person.division, person.id, homeStoreDivision, person.scheduleType?.takeIf { it.isNotEmpty() } ?: "2")
}
