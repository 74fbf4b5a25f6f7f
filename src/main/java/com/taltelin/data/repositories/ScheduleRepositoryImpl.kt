package com.taltelin.data.repositories

import com.taltelin.data.network.ApiService
import com.taltelin.data.serialization.AppXml
import com.taltelin.domain.models.people.GreatPerson
import com.taltelin.domain.models.people.PeopleSchedule
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import com.taltelin.domain.repositories.ScheduleRepository

class ScheduleRepositoryImpl(
    private val api: ApiService,
    private val dispatcher: CoroutineDispatcher,
    private val coroutineExceptionHandler: CoroutineExceptionHandler
) : ScheduleRepository {

    override suspend fun fetchSchedule(person: GreatPerson) =
        withContext(dispatcher + coroutineExceptionHandler) {
        // A person without a schedule yields null and makes no network call.
        if (person.schedule == null) {
            null
        } else {
            // The schedule response is XML and is decoded with AppXml. A fetch or parse failure
            // propagates to the caller.
            person.schedule?.let { schedule ->
                AppXml.decodeFromString<PeopleSchedule>(api.getSchedule(schedule))
            }
        }
    }
}
