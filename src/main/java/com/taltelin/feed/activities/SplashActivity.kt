/*
 * Shows a startup screen that gates entry to the app. In onStart it requires automatic network
 * time, then fetches Firebase Remote Config and checks, in order, the maintenance flag, a blocking
 * minimum version and a warning minimum version. Each failed check opens a dialog built by
 * showAlertDialog; the version warning can still lead on to continueToApp. Otherwise continueToApp
 * resolves a link and enterApp either opens MainActivity straight away or signs in first, then
 * opens MainActivity or TutorialActivity. Every path through enterApp ends by finishing this
 * activity.
 */
package com.taltelin.feed.activities

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import app.injection.SplashBaseActivity
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.taltelin.analytics.values.FeedPageName
import com.taltelin.feed.BuildConfig
import com.taltelin.feed.R
import com.taltelin.feed.analytics.ScreenClass
import com.taltelin.feed.analytics.events.DisplayAlertEvents
import com.taltelin.feed.analytics.events.LoginEvents
import com.taltelin.feed.analytics.events.PageViewEvents
import com.taltelin.feed.viewmodels.LogoutViewModel
import com.taltelin.feed.viewmodels.RouterViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID

@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class SplashActivity : SplashBaseActivity() {
    private val routerViewModelHolder by viewModels<RouterViewModel>()
    private val routerViewModel get() = routerViewModelHolder

    private val logoutViewModelHolder by viewModels<LogoutViewModel>()

    override val screenClass: ScreenClass
        get() = ScreenClass.Core
    override val screenName: String
        get() = "FEED Loading Screen"
    /**
     * This activity hosts no navigation graph, so it reports no controller.
     */
    override val navController: NavController?
        get() = null

    /**
     * onStart runs again when the user comes back from the system date settings, so the whole
     * check is repeated each time the activity becomes visible.
     */
    override fun onStart() {
        super.onStart()
        // Any date dialog left from an earlier pass is closed here, so a stale copy doesn't stay
        // on screen if the time setting has since been turned on.
        dateDialog?.dismiss()
        dateDialog = null

        routerViewModel.telemeter.send(PageViewEvents.CustomPageViewEvent(FeedPageName.Splash), null)

        // Settings.Global.AUTO_TIME is 1 when the device takes its time from the network, and any
        // other value sends the user to the date dialog instead of Remote Config.
        if (android.provider.Settings.Global.getInt(contentResolver, android.provider.Settings.Global.AUTO_TIME) == 1) {
            remoteConfig = Firebase.remoteConfig
            val configSettings = remoteConfigSettings {
                // A zero interval lets every launch ask the server for fresh values instead of
                // relying on cached ones.
                minimumFetchIntervalInSeconds = 0
            }
            remoteConfig.setConfigSettingsAsync(configSettings)
            remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

            // The app is entered only from this listener. A failed fetch (no network, or
            // throttled) goes on with the values already active: those last fetched, or the
            // defaults.
            remoteConfig.fetchAndActivate()
                .addOnCompleteListener(this) { task ->
                    if (!task.isSuccessful) {
                        Log.e("remoteConfig", " Fetch failed")
                    }
                    if (remoteConfig.getBoolean("isMaintenanceMode")) {
                        showAlertDialog(AlertDialogType.MAINTENANCE)
                    } else {
                        // The Int version code is compared with the remote Double. For example,
                        // with VERSION_CODE 42, minimumVersionBlocker 40.0 and minimumVersion
                        // 45.0, the blocker test fails and the warning dialog is shown.
                        if (BuildConfig.VERSION_CODE < remoteConfig.getDouble("minimumVersionBlocker")) {
                            showAlertDialog(AlertDialogType.VERSIONBLOCK)
                        } else if (BuildConfig.VERSION_CODE < remoteConfig.getDouble("minimumVersion")) {
                            showAlertDialog(AlertDialogType.VERSIONWARN)
                        }else {
                            continueToApp()
                        }
                    }
                }
        } else {
            showAlertDialog(AlertDialogType.SYSTEMDATE)
        }
    }


    /**
     * A "dataString" extra in the launching intent takes precedence over the intent's data URI,
     * and neither needs to be present.
     */
    private fun continueToApp() {
        val deepLinkingAssociateDeals = this.intent?.extras?.getString("dataString")


        lifecycleScope.launchInScope {
            val urlLink =
                if (deepLinkingAssociateDeals != null) (deepLinkingAssociateDeals.toUri()) else (this@SplashActivity.intent.data)
            // This path always passes a null deeplink UUID and launchAssociateDeals false, so only
            // urlLink varies.
            enterApp(deeplink = null, urlLink = urlLink, launchAssociateDeals = false)
        }
    }

    /**
     * The same bundle goes to MainActivity on both paths, but TutorialActivity is started without
     * it.
     */
    private suspend fun enterApp(deeplink: UUID?, urlLink: Uri?, launchAssociateDeals: Boolean) {
        val bundle = bundleOf("deeplink" to deeplink, "urlLink" to urlLink, "ignoreTutorial" to false, "fromTutorial" to false,"launchAssociateDeals" to launchAssociateDeals)

        // When no login is needed, the user is treated as already signed in and goes straight to
        // MainActivity. The return skips the sign-in block and its finish call.
        if (!routerViewModel.showLogin()) {
            routerViewModel.telemeter.send(LoginEvents.SignInSilentlyEvent, null)
            startActivity(Intent(this@SplashActivity, MainActivity::class.java).also {
                it.putExtras(bundle)
            })
            finish()
            return
        }

        try {
            routerViewModel.telemeter.send(PageViewEvents.CustomPageViewEvent(FeedPageName.Login), null)
            routerViewModel.telemeter.send(LoginEvents.SignInAttemptEvent, null)
            // This suspends until the repository's sign-in completes. Any Throwable from it, or
            // from the tutorial check, jumps to the catch block.
            routerViewModel.userRepository.logInMethod(this@SplashActivity)
            routerViewModel.telemeter.send(LoginEvents.SignInSuccessEvent, null)
            val shouldPresentTutorial = routerViewModel.shouldPresentTutorial()
            // A pending link skips the tutorial, so the link is not lost by opening
            // TutorialActivity, which receives no extras.
            if (!shouldPresentTutorial || urlLink != null) {
                startActivity(Intent(this@SplashActivity, MainActivity::class.java).also {
                    it.putExtras(bundle)
                })
            } else {
                startActivity(Intent(this@SplashActivity, TutorialActivity::class.java))
            }
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(e)
            logoutViewModelHolder.logOut()
        }

        finish()
    }

    /**
     * Each dialog type fills in the title, message, optional OK label and callbacks, and whether
     * it can be cancelled. A single layout is then inflated and populated from these values.
     */
    private fun showAlertDialog(type: AlertDialogType) {
        var dialog: AlertDialog? = null
        var okButtonText: String? = null
        var okCallback: (() -> Unit)? = null
        var cancelCallback: (() -> Unit)? = null
        var dialogTitleText = ""
        var dialogMessageText = ""
        var cancelable = true

        when (type) {
            // Maintenance gives no OK label or callback, so the button is hidden, and cancelable
            // becomes false. The dialog cannot be left from inside the app.
            AlertDialogType.MAINTENANCE -> {
                dialogTitleText = remoteConfig.getString("maintenanceModeTitle")
                dialogMessageText = remoteConfig.getString("maintenanceModeMessage")

                routerViewModel.telemeter.send(
                    DisplayAlertEvents.MaintenanceModeDisplayAlertEvent(
                        dialogMessageText,
                        cancelable
                    ), null
                )
                cancelable = false
            }

            AlertDialogType.SYSTEMDATE -> {
                dialogTitleText = getString(R.string.date_dialog_title)
                dialogMessageText = getString(R.string.date_dialog_message)
                okButtonText = getString(R.string.date_dialog_button_label)
                // This opens the system date screen; returning from it triggers onStart and a
                // fresh check.
                okCallback = {
                    startActivity(Intent(Settings.ACTION_DATE_SETTINGS))
                }
                cancelable = false
            }

            AlertDialogType.VERSIONWARN -> {
                dialogTitleText = remoteConfig.getString("versionWarningTitle")
                dialogMessageText = remoteConfig.getString("versionWarningMessage")
                okButtonText = getString(R.string.version_dialog_button_label_gotit)
                // Pressing OK cancels the dialog, which runs both the cancel and then the dismiss
                // listener.
                okCallback = {
                    dialog?.cancel()
                }

                // The flag makes continueToApp run once even though cancel and dismiss both invoke
                // cancelCallback.
                var continued = false
                // cancelable stays true for this type, so back and outside touches also cancel the
                // dialog and continue into the app.
                cancelCallback = {
                    if (!continued) {
                        continued = true
                        continueToApp()
                    }
                }

                routerViewModel.telemeter.send(
                    DisplayAlertEvents.MinimumAppVersionAlertEvent(
                        dialogMessageText,
                        cancelable
                    ), null
                )
            }

            AlertDialogType.VERSIONBLOCK -> {
                dialogTitleText = remoteConfig.getString("versionBlockerTitle")
                dialogMessageText = remoteConfig.getString("versionBlockerMessage")
                okButtonText = getString(R.string.version_dialog_button_label_update)
                // The Play Store app is tried first through the market scheme. If no activity
                // handles it, the same listing is opened as a web URL.
                okCallback = {
                    val appPackageName: String = packageName
                    try {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                "market://details?id=$appPackageName".toUri()
                            )
                        )
                    } catch (anfe: ActivityNotFoundException) {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                ("https://play.google.com/store/apps/details?id=$appPackageName").toUri()
                            )
                        )
                    }
                }

                routerViewModel.telemeter.send(
                    DisplayAlertEvents.MinimumAppVersionAlertEvent(
                        dialogMessageText,
                        !cancelable
                    ), null
                )
                // cancelable is set to false only after the telemetry event above has been sent.
                cancelable = false
            }
        }

        val dialogView =
            LayoutInflater.from(this).inflate(R.layout.dialog_maintenance, null)

        val builder = MaterialAlertDialogBuilder(this)
        builder.setView(dialogView)

        val tvTitle = dialogView.findViewById<AppCompatTextView>(R.id.tv_dialog_title)
        tvTitle.text = dialogTitleText

        val tvMessage = dialogView.findViewById<AppCompatTextView>(R.id.tv_dialog_message)
        tvMessage.text = dialogMessageText

        val btnOk = dialogView.findViewById<MaterialButton>(R.id.btn_adjust_date)
        btnOk.text = okButtonText
        // Types without an OK label, currently only maintenance, get the button removed from the
        // layout instead of an empty button.
        btnOk.visibility = if (okButtonText != null) View.VISIBLE else View.GONE
        if (okCallback != null) {
            btnOk.setOnClickListener { okCallback() }
        }

        builder.setCancelable(cancelable)
        // Only the version warning sets cancelCallback, so the other dialogs attach no cancel or
        // dismiss listeners.
        if (cancelCallback != null) {
            builder.setOnCancelListener { cancelCallback() }
            builder.setOnDismissListener { cancelCallback() }
        }
        dialog = builder.create()
        // Only the date dialog is remembered, so that onStart can close it on return.
        if (type == AlertDialogType.SYSTEMDATE) dateDialog = dialog
        dialog!!.show()
    }

    /**
     * This is assigned only in onStart's auto-time branch. The SYSTEMDATE dialog never reads it,
     * and the other types are reached only after that assignment.
     */
    private lateinit var remoteConfig: FirebaseRemoteConfig

    /**
     * This holds the open date dialog between passes through onStart, or null when none is
     * showing.
     */
    private var dateDialog: AlertDialog? = null
}
