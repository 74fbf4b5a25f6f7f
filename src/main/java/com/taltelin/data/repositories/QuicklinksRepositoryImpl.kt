/*
 * Fetches quick links from the API, stores the show-only-available toggle in shared preferences,
 * and saves quick links back, reporting state through two shared flows. Both fetch methods catch
 * any exception and wrap an empty list in Success, so callers never see a failure from them. The
 * toggle reads the stored flag, writes its negation, then emits it on a replaying flow that init
 * seeds from the same key. A successful save emits true then false on a non-replaying flow, so
 * only collectors active at that moment see the pulse.
 */
package com.taltelin.data.repositories

import androidx.core.content.edit
import filter.FacetFilter
import com.taltelin.data.database.AppSharedPreferences
import com.taltelin.data.network.ApiService
import com.taltelin.data.network.models.SaveQuickLink
import com.taltelin.data.network.models.SaveQuickLinksRequest
import com.taltelin.domain.models.Division
import com.taltelin.domain.repositories.QuicklinksRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import result.Success

class QuicklinksRepositoryImpl(
    private val api: ApiService,
    private val appSharedPreferences: AppSharedPreferences,
    private val dispatcher: CoroutineDispatcher,
    private val coroutineExceptionHandler: CoroutineExceptionHandler
) : QuicklinksRepository {

    private val coroutineScope = CoroutineScope(dispatcher + coroutineExceptionHandler) + CoroutineName("DivisionRepo")

    /**
     * Replay of 1 lets a late collector get the current toggle value; the flow stays empty until
     * the init launch emits.
     */
    private val showOnlyAvailableFlow = MutableSharedFlow<Boolean>(1)
    /**
     * With no replay or buffer, emit suspends until every current subscriber receives the value;
     * with no subscribers it returns at once and the value is dropped.
     */
    private val saveSuccessFlow = MutableSharedFlow<Boolean>(0)

    init {
        coroutineScope.launch {
            val savedValue = appSharedPreferences.sharedPreferences.getBoolean("quick_links_show_available", false)
            showOnlyAvailableFlow.emit(savedValue)
        }

        coroutineScope.launch {
            saveSuccessFlow.emit(false)
        }
    }

    override val saveQuickLinksSuccess: Flow<Boolean>
        get() = saveSuccessFlow

    override val showOnlyAvailableQuicklinks: Flow<Boolean>
        get() = showOnlyAvailableFlow

    override suspend fun fetchAllQuickLinks(division: Division, facetFilter: FacetFilter) =
        withContext(dispatcher + coroutineExceptionHandler) {
            Success(
                try {
                    // A null myQuickLinks field also becomes an empty list, so an empty response
                    // and a failed call look the same to the caller.
                    api.getMyQuickLinks(
                        division = division,
                        euid = facetFilter.euid
                    ).myQuickLinks.orEmpty()
                } catch (exception: Exception) {
                    emptyList()
                }
            )
        }

    override suspend fun fetchQuicklinks(division: Division, facetFilter: FacetFilter) =
        withContext(dispatcher + coroutineExceptionHandler) {
            Success(
                try {
                    api.getQuickLinks(
                        division = division,
                        facetFilter = facetFilter
                    )
                } catch (exception: Exception) {
                    emptyList()
                }
            )
        }


    override suspend fun toggleShowOnlyAvailableLinks() {
        withContext(dispatcher + coroutineExceptionHandler) {
            // The default is false, so when nothing is stored yet the first toggle stores true.
            val showOnlyAvailableQuickLinks = !appSharedPreferences.sharedPreferences
                .getBoolean("quick_links_show_available", false)

            appSharedPreferences.sharedPreferences
                .edit(commit = true) {
                    putBoolean(
                        "quick_links_show_available",
                        showOnlyAvailableQuickLinks
                    )
                }
            showOnlyAvailableFlow.emit(showOnlyAvailableQuickLinks)
        }
    }

    override suspend fun saveQuickLinks(userId: String, storeId: String, quickLinks: ArrayList<*>) {
        withContext(dispatcher + coroutineExceptionHandler) {
            api.saveQuickLinks(
                employeeId = userId,
                divisionCode = storeId,
                request = SaveQuickLinksRequest(
                    myQuickLinks = quickLinks as List<SaveQuickLink>
                )
            ).let { status ->
                if (status.equals("saved", ignoreCase = true)) {
                    // Signal the successful save, then reset the flag
                    saveSuccessFlow.emit(true)
                    saveSuccessFlow.emit(false)
                } else {
                    // Any status other than "saved" in any letter case throws; for example "Saved"
                    // passes and "error" throws, and the exception propagates out of withContext
                    // to the caller.
                    throw QuicklinksRepository.SaveError()
                }
            }
        }
    }
}
