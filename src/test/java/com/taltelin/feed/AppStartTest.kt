/*
 * Starts the app as a user would and checks the parts that depend on a signed-in session: a
 * repository from the graph reading the server, sign-in restored by a freshly built
 * ApplicationComponent, the bearer token and what a 401 triggers, sign-out from the profile menu,
 * a failing Remote Config fetch, and the splash's blocking dialogs. Server flags such as
 * rejectToken and Remote Config switches are set for one step and reset in finally blocks, so a
 * failed assertion leaves them as they were.
 */
package com.taltelin.feed

import android.widget.TextView
import app.feed.models.ApplicationComponent
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.taltelin.feed.activities.LoginActivity
import com.taltelin.feed.dialogs.ProfileDialogFragment
import com.taltelin.feed.fragments.profile.LogoutSuccessFragment
import com.taltelin.feed.models.ProfileOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.taltelin.feed.activities.TutorialActivity
import com.taltelin.domain.models.Division
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import modules.ApplicationModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import retrofit2.HttpException
import testing.RunningApp
import java.net.URL
import java.util.UUID

/**
 * The app starts as Android starts it: the manifest's FeedApplication, then the launcher
 * SplashActivity, against the stand-in server; the splash goes on to the screen the code chooses,
 * or holds the user on the date or maintenance dialog.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest : RunningApp() {

    /**
     * Reads the title of whichever dialog was shown last, so it must be called after the dialog in
     * question has appeared.
     */
    private fun dialogTitle() =
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_dialog_title).text.toString()

    /**
     * Checks the latest dialog's own window rather than the activity's.
     */
    private fun assertDialogReadable() = ShadowDialog.getLatestDialog().window!!.decorView.assertReadable()

    @Test
    fun aRepositoryTheGraphBuiltReadsFromTheServer() = runBlocking {
        // A retained component built from the app graph supplies the repository with the same
        // wiring the app uses.
        val repositories = graph.retainedComponentBuilder().build()
        val article = repositories.contentRepositoryProvider.get().getArticle(UUID.fromString("33333333-0000-4000-8000-000000000002"))
        assertEquals("New parental leave policy", article.title)
    }

    @Test
    fun aSignInIsKeptAcrossARestartAndItsTokenGoesAsTheBearer() {
        assertEquals(TutorialActivity::class.java.name, signInThroughTheSplash())
        // A restart builds a new graph, whose user repository restores the account silently.
        val restarted = ApplicationComponent(ApplicationModule(app)).userRepositoryProvider.get()
        // accountState is null until the silent restore completes; first { it != null } waits for
        // the account, bounded to 10 s.
        val user = runBlocking { withTimeout(10_000) { restarted.accountState.first { it != null } } }
        assertEquals("tst0001", user!!.euid)

        // This is the token held by the signed-in session; the server is then told to reject
        // exactly this token.
        val token = runBlocking { graph.userRepositoryProvider.get().getToken() }
        val api = graph.apiServiceProvider.get()
        assertTrue(runBlocking { api.getHeadlines(Division.Atlanta) }.isNotEmpty())
        server.rejectToken = token
        try {
            // With that token rejected, the same call fails with HTTP 401, which shows the token
            // is what the server receives as the bearer.
            assertEquals(401, assertThrows(HttpException::class.java) { runBlocking { api.getHeadlines(Division.Atlanta) } }.code())
        } finally {
            // Cleared in finally so that a failed assertion does not leave the rejection in place.
            server.rejectToken = null
        }
    }

    /**
     * first() takes the current account state, which is null once the user has signed out.
     */
    private fun signedInUser() = runBlocking { graph.userRepositoryProvider.get().accountState.first() }

    @Test
    fun signingOutFromTheProfileMenuClearsTheUserAndReturnsToSignIn() {
        val main = signedInMainScreen()
        // Opens the profile dialog by destination id; it is then found among the nav host's child
        // fragments.
        main.navController.navigate(R.id.profileDialog)
        idle()
        val profileMenu = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .filterIsInstance<ProfileDialogFragment>().single()
        // onOptionClick is declared as an extension inside the fragment, so the with block
        // supplies the fragment as its receiver.
        with(profileMenu) { ProfileOption.LOGOUT.onOptionClick() }
        idle()
        main.screen()!!.requireView().assertReadable()
        main.findViewById<android.view.View>(R.id.button_logout_logout).performClick()
        assertTrue(idleUntil { main.screen() is LogoutSuccessFragment })
        main.screen()!!.requireView().assertReadable()
        assertTrue(started(LoginActivity::class.java))
        // Sign-out clears both the account state and the stored token.
        assertNull(signedInUser())
        assertNull(runBlocking { graph.userRepositoryProvider.get().getToken() })
    }

    @Test
    fun aCallAnswered401SignsOut() {
        val main = signedInMainScreen()
        // Rejects the session's current token, so the next headlines call is answered with 401.
        server.rejectToken = runBlocking { graph.userRepositoryProvider.get().getToken() }
        try {
            // The call runs on the main dispatcher with the notifications service in its coroutine
            // context; the app's reaction to the 401 is what gets checked: a LoginActivity start,
            // the main screen finishing and no signed-in user.
            CoroutineScope(Dispatchers.Main + graph.notificationsServiceProvider.get()).launch {
                graph.apiServiceProvider.get().getHeadlines(Division.Atlanta)
            }
            assertTrue(started(LoginActivity::class.java))
            assertTrue(main.isFinishing)
            assertNull(signedInUser())
        } finally {
            server.rejectToken = null
        }
    }

    @Test
    fun aRemoteConfigFetchThatFailsGoesOnWithTheValuesAlreadyActive() {
        // Every fetch fails while the flag is set, and the splash must still reach the tutorial
        // using the values already active.
        Firebase.remoteConfig.fetchFails = true
        try {
            assertEquals(TutorialActivity::class.java.name, signInThroughTheSplash())
        } finally {
            Firebase.remoteConfig.fetchFails = false
        }
    }

    @Test
    fun splashHoldsOnItsDialogsElseGoesOnToTheTutorialForANewUser() {
        startSplash(0)
        // The first start holds on the date dialog.
        assertEquals(app.getString(R.string.date_dialog_title), dialogTitle())
        assertDialogReadable()

        // With maintenance mode served, the dialog takes its title from Remote Config.
        Firebase.remoteConfig.setServedValue("isMaintenanceMode", "true")
        startSplash(1)
        idle()
        assertEquals(Firebase.remoteConfig.getString("maintenanceModeTitle"), dialogTitle())
        assertDialogReadable()
        // nextStartedActivity is null when nothing was started, so the splash stayed on its
        // dialog.
        assertNull(shadowOf(app).nextStartedActivity)

        Firebase.remoteConfig.setServedValue("isMaintenanceMode", "false")
        // With maintenance mode off, the same sign-in path goes on to the tutorial for this new
        // user.
        assertEquals(TutorialActivity::class.java.name, signInThroughTheSplash())
        // The splash's page views went through the app's analytics pipeline to the server.
        assertTrue(URL(server.baseUrl + "analytics/v1/events?scenarioName=page-view").readText().contains("page-view"))
    }
}
