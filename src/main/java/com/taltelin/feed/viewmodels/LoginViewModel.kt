/*
 * Signs the user in on the injected dispatcher and then picks the next screen. If the tutorial
 * repository says the tutorial should be presented, it goes to the tutorial activity. Otherwise it
 * goes to the main activity and carries along the item and client to open.
 */
package com.taltelin.feed.viewmodels

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.taltelin.feed.R
import viewmodel2.MenuViewModel2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import com.taltelin.domain.repositories.TutorialRepository
import com.taltelin.domain.repositories.UserRepository
import app.feed.models.ActionGlobalMainActivity
import java.util.UUID

class LoginViewModel(
    private val userRepository: UserRepository,
    private val tutorialRepository: TutorialRepository,
    coroutineExceptionHandler: CoroutineExceptionHandler,
    private val dispatcher: CoroutineDispatcher,
) : MenuViewModel2(coroutineExceptionHandler) {
    suspend fun login(activity: FragmentActivity, openItem: UUID?, openClient: Uri?): NavDirections =
        withContext(dispatcher) {
            userRepository.logInMethod.invoke(activity)
            // first() suspends until the flow emits its first value, so login does not return
            // before the tutorial flag is known.
            val completeTutorialFirst: Boolean = tutorialRepository.shouldPresentTutorial.first()

            if (completeTutorialFirst) {
                ActionOnlyNavDirections(R.id.action_global_tutorialActivity)
            } else {
                // openItem and openClient are passed through even when null, along with three
                // fixed false flags.
                ActionGlobalMainActivity(openItem, openClient, false, false, false)
            }
        }
}
