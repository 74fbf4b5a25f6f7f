/*
 * Fetches a person's schedule using the person's department and division name. When the bio is
 * null or empty, the division name is also sent as the home-store division, and when the nickname
 * is null or empty, "2" is sent in its place.
 */
package com.taltelin.data.repositories

import com.taltelin.domain.models.people.GreatPerson

internal suspend fun ScheduleRepositoryImpl.fetchSchedule(person: GreatPerson) = run {
    val homeStoreDivision = person.bio?.takeIf { it.isNotEmpty() } ?: person.divisionName
    api.getSchedule(person.department, person.divisionName, person.nickname?.takeIf { it.isNotEmpty() } ?: "2", homeStoreDivision)
}
