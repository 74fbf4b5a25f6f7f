package com.taltelin.data.repositories

import com.taltelin.data.network.ApiService
import com.taltelin.data.serialization.AppXml
import com.taltelin.domain.models.people.GreatPerson
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import com.taltelin.domain.repositories.ScheduleRepository

class ScheduleRepositoryImpl(
    val api: ApiService,
    private val dispatcher: CoroutineDispatcher,
    private val coroutineExceptionHandler: CoroutineExceptionHandler
) : ScheduleRepository {

    override suspend fun fetchSchedule(person: GreatPerson) =
        withContext(dispatcher + coroutineExceptionHandler) {
        // A person without a schedule yields null and makes no network call.
        if (person.nickname == null) {
            null
        } else {
            // The schedule is read by the person's ids, the kods id among them. A fetch or parse failure
            // propagates to the caller.
            person.nickname?.let { kodsId ->
                api.getSchedule(person.department, person.divisionName, kodsId, person.bio.orEmpty())
            }
        }
    }
}
