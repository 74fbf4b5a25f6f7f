/*
 * Backs the main activity screen by turning repository flows into LiveData, reporting analytics
 * and telemetry, and driving navigation from the division menu. Construction wires the LiveData
 * and launches one coroutine that pairs the first division request with the signed-in user's
 * profile, fills userName and sets analytics defaults and user identity. The navigation helpers
 * read only the first menu emission and call the caller's navigate callback when a matching entry
 * is found. Article and document loading is delegated to the repositories.
 */
package com.taltelin.feed.viewmodels

import android.os.Parcel
import android.os.Parcelable
import android.util.Log

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.navigation.NavDirections

import com.google.firebase.analytics.FirebaseAnalytics
import com.taltelin.analytics.values.FeedPageName
import com.taltelin.domain.models.Division
import com.taltelin.domain.repositories.InNetworkRepository
import com.taltelin.domain.utils.combine
import com.taltelin.feed.analytics.BottomTabs
import com.taltelin.feed.analytics.events.NavigateEvents

import analytics.logEvent
import app.content2.DivisionNames
import app.feed.models.ActionGlobalDepartment
import app.feed.models.ActionGlobalSpecialHeader

import com.google.firebase.analytics.ktx.ParametersBuilder
import com.taltelin.domain.repositories.ContentRepository
import com.taltelin.domain.repositories.DivisionRepository
import com.taltelin.domain.repositories.DocumentRepository
import com.taltelin.domain.repositories.SettingsRepository
import com.taltelin.domain.repositories.TutorialRepository
import com.taltelin.domain.repositories.UserRepository
import telemetry.event.EventFlow
import viewmodel2.MenuViewModel2

import java.net.URI
import java.util.Locale
import java.util.UUID

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

class MainActivityViewModel
constructor(
        val telemeter: EventFlow,
        val firebaseAnalytics: FirebaseAnalytics,
        val divisionRepository: DivisionRepository,
        tutorialRepository: TutorialRepository,
        whatsNewRepository: SettingsRepository,
        val userRepository: UserRepository,
        val contentRepository: ContentRepository,
        val inNetworkRepository: InNetworkRepository,
        val documentRepository: DocumentRepository,
        coroutineExceptionHandler: CoroutineExceptionHandler
) : MenuViewModel2(coroutineExceptionHandler), ArticleFetcher, Parcelable {

    // Written once, from the profile's bio, inside the startup coroutine. viewModelScope runs on
    // the main dispatcher, so setting value directly is allowed there.
    val userName = MutableLiveData<String>()

    // Each selected division passes through the onEach side effects below before it reaches
    // observers.
    val division: LiveData<Division>

    init {
        asLiveData(userRepository.accountState.filterNotNull())
        asLiveData(divisionRepository.menu.filterNotNull())
        // Because asLiveData only collects while the LiveData has an active observer, the
        // user_division event and the parameter reset run only while the division is observed.
        // They run again for every division that is emitted.
        division = asLiveData(divisionRepository.selectedDivision
                .onEach {
                    firebaseAnalytics.logEvent("user_division", bundleOf("division" to DivisionNames.getDisplayName(it)))
                    val analyticsClient = firebaseAnalytics
                    analyticsClient.setDefaultEventParameters(
                            bundleOf("active division: " to null, "active_division" to null))
                })
        asLiveData(tutorialRepository.shouldPresentTutorial)
        asLiveData(whatsNewRepository.shouldPresentWhatsNew)

        // take(1) makes this run for at most one combined value. An error from the profile lookup
        // or the request flow is logged by catch, which then completes the flow, so userName stays
        // unset.
        viewModelScope.launch {
            divisionRepository
                    .divisionRequests
                    .combine(userRepository
                            .accountState
                            .filterNotNull()
                            .map { contentRepository.findGreatPerson(it.euid) }
                    )
                    .take(1)
                    .catch { Log.d("FIRST TIME LOGIN", ": ${it.localizedMessage}") }
                    .collect { (firstLogin, user) ->
                        userName.value = user.bio

                        val analyticsClient = firebaseAnalytics
                        analyticsClient.setDefaultEventParameters(
                                bundleOf(
                                        "division" to DivisionNames.getDisplayName(user.division),
                                        "job_title" to user.title,
                                        "store" to user.office
                                ))

                        // Capitalises the boolean's text for the event parameter; for example,
                        // true becomes "true" and then "True", and false becomes "False".
                        val first = firstLogin.toString().replaceFirstChar {
                            if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
                        }

                        // The login_complete event is logged once per view model, because the
                        // enclosing collect ends after its first value.
                        val loginParams = ParametersBuilder()
                        loginParams.param("first_login", first)
                        firebaseAnalytics.logEvent("login_complete", loginParams.bundle)

                        // Hand the user's department and nickname to the analytics client.
                        analyticsClient.setUserId(user.department)
                        analyticsClient.setUserProperty("nickname", user.nickname)
                    }
        }
    }

    // Turns a flow into LiveData using the default context and timeout of the androidx extension.
    @JvmName("liveDataOf")
    private fun <T> asLiveData(flow: Flow<T>) = flow.asLiveData()

    // Each of these logging helpers emits a navigation event to the telemeter with null as the
    // second argument.
    fun logDivisionChangeNavigate(page: FeedPageName, division: String) = telemeter.emit(NavigateEvents.DivisionChangeNavigate(page, division), null)

    fun logOpenProfileMenuNavigate(page: FeedPageName) = telemeter.emit(NavigateEvents.OpenProfileMenuNavigate(page), null)

    fun logScheduleToolbarNavigate(page: FeedPageName) = telemeter.emit(NavigateEvents.ScheduleToolbarNavigate(page), null)

    // Suspends until the user repository finishes logging out; callers need a coroutine.
    suspend fun logout() = userRepository.logOut()

    override suspend fun fetch(location: URI) = documentRepository.getDocument(location)

    // The tab event is always logged to Firebase. The extra Schedule click event and the telemeter
    // event are sent only when telemetryEnabled is true.
    fun navigateBottomTab(tab: BottomTabs, page: FeedPageName, telemetryEnabled: Boolean) {
        if (telemetryEnabled) {
            firebaseAnalytics.logEvent(tab)
            if (tab == BottomTabs.Schedule) {
                val title = tab.title
                val scheduleParams = ParametersBuilder()
                scheduleParams.param("title", title)
                firebaseAnalytics.logEvent("schedule_bottommenu_totalclicks", scheduleParams.bundle)
            }

            telemeter.emit(NavigateEvents.HomeBottomNavTabNavigate(tab, page), null)
        } else {
            firebaseAnalytics.logEvent(tab)
        }
    }

    // Delegates to the ArticleFetcher companion, which uses both the content and in-network
    // repositories and receives the page the content was opened from.
    override suspend fun loadArticle(uuid: UUID, newContentSource: FeedPageName) =
            ArticleFetcher.resolveArticle(uuid, contentRepository, inNetworkRepository, newContentSource)

    fun navigateToAssociateDeals(navigate: (NavDirections) -> Unit) {
        viewModelScope.launch {
            // Only the first menu emission is read, so this navigates at most once. If no entry
            // matches, nothing happens.
            divisionRepository.menu.take(1).collect { feed ->
                val associateDeals = feed.firstOrNull { it.description == ".associate_deals" }
                associateDeals?.let {
                    navigate(ActionGlobalSpecialHeader(associateDeals, associateDeals.title))
                }
            }
        }
    }

    // Works like navigateToAssociateDeals but matches a different exact description and navigates
    // with ActionGlobalDepartment. Any later menu updates are ignored.
    fun navigateToMerger(navigate: (NavDirections) -> Unit) {
        viewModelScope.launch {
            divisionRepository.menu.take(1).collect { feed ->
                val taltelinAndAlbertsons = feed.firstOrNull { it.description == ".about_taltelin.taltelin_albertsons_merger" }
                taltelinAndAlbertsons?.let {
                    navigate(ActionGlobalDepartment(taltelinAndAlbertsons, taltelinAndAlbertsons.title))
                }
            }
        }
    }

    // Returning 0 declares that the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Writes nothing, so the parcel carries no state of this view model.
    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    class MainActivityViewModelCreator : Parcelable.Creator<MainActivityViewModel> {

        override fun createFromParcel(parcel: Parcel): MainActivityViewModel {
            TODO("telemeter")
        }

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * expects.
         */
        override fun newArray(size: Int): Array<MainActivityViewModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR = MainActivityViewModelCreator()
    }
}
