/*
 * Backs a schedule screen. It holds the selected tab and month and derives the signed-in person
 * and their schedule from the account flow. Null accounts are filtered out first. One branch maps
 * each distinct account to a person LiveData through the content repository. Another fetches a
 * schedule per account. Tab clicks update tab state and emit a navigation telemetry event.
 */
package com.taltelin.feed.viewmodels

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.taltelin.domain.models.people.GreatPerson
import com.taltelin.domain.models.scheduleTabs.ScheduleTab
import com.taltelin.feed.analytics.events.NavigateEvents
import com.taltelin.feed.viewmodels.customtabs.CustomTabsVM
import filter.FacetFilter
import java.net.URL
import java.time.LocalDate
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import com.taltelin.domain.repositories.ContentRepository
import com.taltelin.domain.repositories.ScheduleRepository
import com.taltelin.domain.repositories.UserRepository
import telemetry.event.EventFlow

class ScheduleViewModel(
    val telemeter: EventFlow,
    private val repo: ScheduleRepository,
    userRepository: UserRepository,
    private val contentRepository: ContentRepository,
    coroutineExceptionHandler: CoroutineExceptionHandler
) : CustomTabsVM(coroutineExceptionHandler) {

    /**
     * java.net.URL parses these at companion initialisation and throws MalformedURLException there
     * if a string is invalid.
     */
    companion object {
        val UAT_URL = URL("http://schedule-test.example")
        val PROD_URL = URL("http://schedule.example")
        val ESS_LOGIN_URL = URL("https://portal.example/EmpowerESS/,DanaInfo=ess.example+login.aspx?ReturnUrl=%2fEmpowerESS%2fdefault.aspx")
    }

    private val tabState: MutableLiveData<ScheduleTab> = MutableLiveData(ScheduleTab.ScheduleList)
    /**
     * Starts at day 1 of the current month in the system default zone, so a date on the 17th
     * becomes the 1st of that month.
     */
    private val dateState: MutableLiveData<LocalDate> =
        MutableLiveData(LocalDate.now().let { LocalDate.of(it.year, it.month, 1) })

    /**
     * Only non-null accounts reach the two derived streams below, and each collects it on its own.
     */
    private val userStateFlow = userRepository.accountState.filterNotNull()
    /**
     * distinctUntilChanged stops equal accounts from repeating the lookup. switchMap drops the
     * previous person LiveData whenever a new account arrives.
     */
    val greatPerson = userStateFlow
            .distinctUntilChanged()
            .asLiveData()
            .switchMap(GreatPersonMapper(coroutineExceptionHandler, this)::apply)

    /**
     * These expose the same mutable objects as the private state, so writes through them change
     * tabState and dateState.
     */
    val tabLiveData: MutableLiveData<ScheduleTab> = tabState
    val dateLiveData: MutableLiveData<LocalDate> = dateState

    /**
     * No duplicate filtering here, so every non-null emission looks up the person and then fetches
     * their schedule, in that order.
     */
    val scheduleLiveData = userStateFlow.transform { user ->
        emit(repo.fetchSchedule(contentRepository.findGreatPerson(user.euid)))
    }.asLiveData()

    val tabUrls = MutableLiveData(emptyList<URL>())
    /**
     * Reads whatever tabUrls holds, initially an empty list.
     */
    override val customTabUrls: LiveData<List<URL>>
        get() = tabUrls

    fun clearSchedule() {
        viewModelScope.launch(exceptionHandler) {
        }
    }

    fun onClickScheduleTab(scheduleTab: ScheduleTab) {
        // viewModelScope runs on the main dispatcher, where setting LiveData value is allowed.
        viewModelScope.launch(exceptionHandler) {
            tabState.value = scheduleTab
        }

        // Emitted without waiting for the launched tab update.
        telemeter.emit(NavigateEvents.ScheduleFormatNavigate(scheduleTab.tag), null)
    }

    /**
     * Adapts the account value to the Function that switchMap takes, reaching the outer model's
     * content repository.
     */
    private class GreatPersonMapper(
        private val coroutineExceptionHandler: CoroutineExceptionHandler,
        private val model: ScheduleViewModel
    ) : Function<FacetFilter, LiveData<GreatPerson>> {
        /**
         * Each call builds a fresh liveData block that runs the lookup with the handler in its
         * context and emits one person.
         */
        override fun apply(input: FacetFilter): LiveData<GreatPerson> = liveData(coroutineExceptionHandler) {
            emit(model.contentRepository.findGreatPerson(input.euid))
        }
    }
}
