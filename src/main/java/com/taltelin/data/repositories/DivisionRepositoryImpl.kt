/*
 * Keeps the selected division in a replayed shared flow and derives the menu, department and HR
 * lists from it. At construction, two coroutines start on the injected dispatcher: one runs the
 * first-login setup, and the other follows the account state and emits a division for each account
 * update. The menu, departments and hrResources flows each rebuild their list on the dispatcher
 * whenever selectedDivision emits.
 */
package com.taltelin.data.repositories

import android.content.Context
import com.taltelin.data.database.AppSharedPreferences
import com.taltelin.data.network.ApiService
import com.taltelin.domain.models.Division
import com.taltelin.domain.models.FeedMenu
import briratec.BriraTecItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import com.taltelin.domain.repositories.DivisionRepository
import com.taltelin.domain.repositories.UserRepository

class DivisionRepositoryImpl(
    context: Context,
    val api: ApiService,
    userRepository: UserRepository,
    appSharedPreferences: AppSharedPreferences,
    val dispatcher: CoroutineDispatcher,
    coroutineExceptionHandler: CoroutineExceptionHandler
) : DivisionRepository {
    /**
     * With replay = 1, a collector that subscribes late still gets the latest division at once.
     * Until the account collector or the setup emits, the derived flows produce nothing.
     */
    override val selectedDivision = MutableSharedFlow<Division>(replay = 1)

    // Emits when division requests change
    override val divisionRequests = MutableSharedFlow<Boolean>(replay = 1)

    init {
        // Adding the exception handler to the scope's context sends uncaught failures from both
        // launched coroutines to that handler.
        val scope = CoroutineScope(dispatcher + coroutineExceptionHandler) + CoroutineName("DivisionRepo")
        scope.launch { setupFirstLogin(this@DivisionRepositoryImpl, userRepository, appSharedPreferences) }
        scope.launch {
            userRepository.accountState.collectLatest {
                // This block runs in the collectLatest block's coroutine,
                // so a newer auth event cancels a lookup that is still running.
                coroutineScope {
                    // A signed-in account with no cached destination selects the account's own
                    // division. A null account, or any cached destination, selects
                    // Division.Corporate; for example, a signed-in user with a cached destination
                    // still gets Corporate.
                    if (it != null && appSharedPreferences.getCachedDestination() == null) {
                        val userInfo = it

                        selectedDivision.emit(userInfo.division)
                    } else {
                        selectedDivision.emit(Division.Corporate)
                    }
                }
            }
        }
    }

    // Get current menu for division
    override val menu: Flow<List<FeedMenu.Entry>> = selectedDivision.transformLatest { division ->
        emit(withContext(dispatcher + coroutineExceptionHandler) {
            // withContext runs the build on the dispatcher. transformLatest cancels any build
            // still running when a newer division arrives, so collectors only see lists for the
            // latest division.
            buildMenu(this@DivisionRepositoryImpl, division)
        })
    }

    // Get current departments for selected division
    override val departments: Flow<List<FeedMenu.Entry>> = selectedDivision.transformLatest { division ->
        emit(withContext(dispatcher + coroutineExceptionHandler) {
            fetchDepartmentsMenu(this@DivisionRepositoryImpl, division)
        })
    }

    // Current HR resources for the selected division
    override val hrResources: Flow<List<BriraTecItem>> = selectedDivision.transformLatest { division ->
        emit(withContext(dispatcher + coroutineExceptionHandler) {
            // HR resources are the fixed HR list; only the learning link follows the division.
            buildHrResources(this@DivisionRepositoryImpl)
        })
    }
}
