/*
 * Hosts the main screen: a bottom navigation bar, a toolbar and a navigation host, and handles
 * navigation, the options menu, deep links, errors and progress for the fragments. On create it
 * copies Remote Config values into the shared HrdaConfig settings and re-reads them on a timer.
 * Those settings, together with the userName value, decide whether the HRDA button shows and plays
 * its expand animation. handleDeepLink sends each launch to the login splash, a Firebase dynamic
 * link, a launch-argument link or a document URI. The custom tab service is bound in onStart and
 * unbound in onStop, notification polling runs between onResume and onPause, and an hourly
 * background fetch stays scheduled.
 */
package com.taltelin.feed.activities

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.browser.customtabs.CustomTabsClient
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.edit
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupWithNavController
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager

import com.google.android.gms.tasks.Task
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.taltelin.analytics.values.FeedPageName
import com.taltelin.data.database.AppSharedPreferences
import com.taltelin.domain.models.ContentTemplate
import com.taltelin.domain.models.Division
import com.taltelin.domain.models.DocumentMimeType
import com.taltelin.domain.repositories.AssociateAlertRepository
import com.taltelin.domain.repositories.QuicklinksRepository
import com.taltelin.feed.R
import com.taltelin.feed.analytics.ScreenClass
import com.taltelin.feed.fragments.ArticleOpener as ContentNavigator
import com.taltelin.feed.viewmodels.MainActivityViewModel
import com.taltelin.feed.viewmodels.NotificationsViewModel
import com.taltelin.feed.viewmodels.RouterViewModel
import com.taltelin.feed.views.CustomSnackbar as ConfirmationSnackbar
import com.taltelin.feed.worker.FetchNotificationWorker
import app.databinding.DivisionBinding
import app.injection.MainBaseActivity
import app.injection.ReviewPromptListener

import browser.CustomTabHelper
import customtabs.CustomTabHelperConnection

import dagger.hilt.android.AndroidEntryPoint

import app.databinding.MainScreenBinding2 as ActivityMainBinding

import extensions.SnackbarContentCallback
import extensions.logButtonTap
import extensions.mainNavController

import hrda.HrdaConfig

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.URI
import java.net.UnknownHostException
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.math.max

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

import app.content2.DivisionNames

import injection.ExceptionHandler
import injection.ProgressAware
import main.MainActivityArgs

import app.feed.models.ActionGlobalLogin

import retrofit2.HttpException

import tabsupport.findCustomTabsPackage

/**
 * Serves as the exception handler, the progress display and the content navigator for its
 * fragments; the navigator gets the shared navController and mainViewModel.
 */
@AndroidEntryPoint
class MainActivity : MainBaseActivity(), ExceptionHandler, ProgressAware, ContentNavigator<MainActivityViewModel> {

    /**
     * Set in onCreate, so any use before setContentView throws for an uninitialized lateinit.
     */
    lateinit var binding: ActivityMainBinding
    private val mainViewModel: MainActivityViewModel by viewModels()
    private val notificationsViewModel by viewModels<NotificationsViewModel>()
    private val routerViewModel by viewModels<RouterViewModel>()
    /**
     * An intent without extras gets an empty Bundle, so fromBundle always receives a bundle to
     * read.
     */
    private val launchArgs by lazy {
        MainActivityArgs.fromBundle(intent.extras ?: Bundle())
    }

    @Inject
    lateinit var appSharedPreferences: AppSharedPreferences

    @Inject
    lateinit var dynamicLinks: FirebaseDynamicLinks

    @Inject
    lateinit var customTabHelper: CustomTabHelper

    /**
     * Assigned in onCreate before the first loadRemoteConfig call, which reads from it.
     */
    lateinit var remoteConfig: FirebaseRemoteConfig
    private var pageTitle: String = ""
    /**
     * Starts true so the first eligible call to showHrdaAnimation plays it; that call clears it,
     * and only a successful dynamic link sets it back.
     */
    private var hrdaAnimationPending = true
    /**
     * Runs its tasks on its own background thread, which is why the task hops to the UI thread; it
     * is cancelled in onDestroy.
     */
    private val remoteConfigTimer = Timer()

    companion object {
        // Default for reading the open counter, so a missing key and a stored 0 look the same.
        private const val DEFAULT_FLAG = 0
    }

    /**
     * Resolved on first access rather than at construction, when the activity has no views yet.
     */
    override val navController: NavController by lazy {
        mainNavController()
    }

    /**
     * Exposes the same instance as mainViewModel to the content navigator.
     */
    override val viewModel: MainActivityViewModel
        get() = mainViewModel

    // Top level destinations of the toolbar navigation
    private val appBarConfiguration = AppBarConfiguration(
        setOf(
            R.id.navigation_home,
            R.id.menu,
            R.id.navigation_quickLinks,
            R.id.navigation_schedule,
            R.id.report_issue,
            R.id.navigation_notifications,
            R.id.logoutSuccess
        )
    )
    /**
     * Mirrors whether progress is showing; startProgress and stopProgress flip it.
     */
    val loadingState = MutableLiveData(false)

    /**
     * Holds the latest userName value and is matched against the configured store keys in
     * isStoreEligible; empty until the first value arrives.
     */
    private var storeKey: String = ""

    // Bottom sheet destinations that are closed when another bottom nav item is selected
    val secondaryDestinationIds = setOf(
        R.id.logout,
        R.id.logoutSuccess,
        R.id.report_issue,
        R.id.tap_report_bottom_sheet
    )

    /**
     * The destination listener in onCreate hides the action bar on these screens and shows it
     * everywhere else.
     */
    val hideToolbarDestinationIds = setOf(
        R.id.logout,
        R.id.logoutSuccess,
        R.id.edit_quicklinks_fragment,
        R.id.sort_quicklinks_fragment
    )

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Must come first, because every later step reads views through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        remoteConfig = Firebase.remoteConfig
        // Review dialog bookkeeping
        if (this::appSharedPreferences.isInitialized && appSharedPreferences.sharedPreferences.getInt("app_open_counter", DEFAULT_FLAG) != -1) {
            // Example: on a fresh install the counter reads 0 and no first-login day exists, so
            // this branch runs; it writes the day, so later launches fail this check and go to the
            // fetch branch.
            if (appSharedPreferences.sharedPreferences.getInt("app_open_counter", DEFAULT_FLAG) == DEFAULT_FLAG && appSharedPreferences.sharedPreferences.getLong("day_of_first_login", 0) == 0L) {
                appSharedPreferences.setAppOpenCounter(1)
                appSharedPreferences.sharedPreferences.edit {
                    putLong("day_of_first_login", System.currentTimeMillis())
                }
                Log.d("Main", "showReviewDialog: INIT")
            } else {
                // A successful fetch hands over to showReviewDialog through the listener class
                // below; a failed fetch does nothing more.
                remoteConfig.fetch().addOnCompleteListener(
                    this,
                    OnCompleteListener()
                )
            }
        }
        // Runs once right away, so the button state is set before the timer's first run.
        loadRemoteConfig()
        // Reload the remote config values every 10 minutes
        remoteConfigTimer.schedule(
            object : TimerTask() {
                override fun run() {
                    // The first reload runs 10,000 ms after onCreate, then every 600,000 ms; it sets
                    // the views, so it runs on the main thread.
                    runOnUiThread(::loadRemoteConfig)
                }
            },
            10000, 10 * 60 * 1000 // in ms
        )

        // Runs in a coroutine, so onCreate goes on wiring the views while the routing decision
        // suspends.
        handleDeepLink()

        val navView = binding.bottomNavViewMain
        navView.setupWithNavController(navController)

        setSupportActionBar(binding.toolbarMain)
        binding.toolbarMain.setupWithNavController(navController, appBarConfiguration)

        // Handle FAB tap
        binding.hrdaFab.setOnClickListener {
            openHrda()
        }

        // Handle bottom nav item selection and reselection
        binding.bottomNavViewMain.setOnItemReselectedListener {
            // Reselecting a tab pops back to that tab's own destination and keeps it, which clears
            // the screens opened on top of it.
            navController.popBackStack(it.itemId, false)
        }
        // Example: with the logout sheet showing and Home tapped, logout is popped inclusively and
        // then Home is opened; the returned value tells the bar whether to mark the item selected.
        binding.bottomNavViewMain.setOnItemSelectedListener { item ->
            secondaryDestinationIds.forEach { id ->
                if (item.itemId != id && navController.currentDestination?.id == id) {
                    navController.popBackStack(id, true)
                }
            }
            item.onNavDestinationSelected(navController)
        }

        binding.toolbarMain.setNavigationOnClickListener {
            // Enabled back press callbacks handle the tap before the navigation up
            if (onBackPressedDispatcher.hasEnabledCallbacks()) {
                onBackPressedDispatcher.onBackPressed()
            } else if (!navController.navigateUp(appBarConfiguration)) {
                // Calls the base class's navigate-up, skipping this class's override, which would
                // only repeat the navigateUp that just failed.
                super_onSupportNavigateUp()
            }
        }

        // Hide toolbar for specific destinations
        navController.addOnDestinationChangedListener { _, navDestination, _ ->
            when (navDestination.id) {
                in hideToolbarDestinationIds -> supportActionBar?.hide()
                else -> supportActionBar?.show()
            }
        }

        title = ""

        binding.divisionHeader.changeDivisionButton.setOnClickListener {
            openDivisionPicker()
        }

        // Updating storeKey first matters, because isHrdaEnabled reads it through isStoreEligible.
        mainViewModel.userName.observe(this) {
            storeKey = it
            updateFabVisibility(isHrdaEnabled())
            showHrdaAnimation()
        }

        mainViewModel.division.observe(this) { division ->
            binding.divisionHeader.setDivision(division)
        }

        // The count arrives as text; setNotificationsBadge turns it into a number or removes the
        // badge.
        notificationsViewModel.notificationCount.observe(this) {
            setNotificationsBadge(it)
        }

        // The unique-work KEEP policy makes repeat calls from here and onStop leave an existing
        // schedule untouched.
        scheduleNotificationFetch()
    }

    /**
     * Runs the block in the given scope, with errors going to the activity's exception handler.
     */
    private fun launchSafely(scope: LifecycleCoroutineScope, block: suspend CoroutineScope.() -> Unit) =
        scope.launch(coroutineExceptionHandler, block = block)

    private fun super_onSupportNavigateUp(): Boolean {
        return super.onSupportNavigateUp()
    }

    private fun handleDeepLink() {
        launchSafely(lifecycleScope) {
            // When login is needed, the splash screen is started, and the link text is passed on
            // only if the launch intent carried extras.
            if (routerViewModel.showLogin()) {
                val intent = Intent(this@MainActivity, SplashActivity::class.java)
                if (this@MainActivity.intent.extras != null) {
                    intent.putExtra("dataString", this@MainActivity.intent.dataString)
                }
                startActivity(intent)
            } else {
                // Suspends until the task ends in success, failure or cancellation;
                // awaitCompletion never throws, so the outcome is checked on the returned task.
                val dynamicLink = dynamicLinks.getDynamicLink(intent).awaitCompletion()
                if (dynamicLink.isSuccessful && dynamicLink.result != null) {
                    // The listener is bound to the activity, and because the task has already
                    // finished it is called right after it is added.
                    dynamicLink.addOnSuccessListener(this@MainActivity) { linkData ->
                        appSharedPreferences.setDeepLinkUrl(linkData.link.toString())
                        // Resets the flag so the button animation plays again for this link.
                        hrdaAnimationPending = true
                        showHrdaAnimation()
                        // "Associatedeals" and "merger" are reserved values. Any other value is
                        // parsed as a UUID; a malformed or missing one opens nothing.
                        when (val uuid = linkData.link?.getQueryParameter("UUID")) {
                            "Associatedeals" -> mainViewModel.navigateToAssociateDeals {
                                navController.navigate(it)
                            }
                            "merger" -> mainViewModel.navigateToMerger {
                                navController.navigate(it)
                            }
                            else -> {
                                val articleId = runCatching { UUID.fromString(uuid) }.getOrNull()
                                    ?: return@addOnSuccessListener
                                launchSafely(lifecycleScope) {
                                    openArticleInActivity(this@MainActivity, articleId, FeedPageName.Home)
                                    if (this@MainActivity::appSharedPreferences.isInitialized) {
                                        // Overwrites the link URL stored above with just the
                                        // article id.
                                        appSharedPreferences.setDeepLinkUrl(articleId.toString())
                                    }
                                }
                            }
                        }
                    }
                    dynamicLink.addOnFailureListener(this@MainActivity) { e ->
                        Log.e("MainActivity", "getDynamicLink:onFailure", e)
                    }
                } else if (intent.data == null) {
                    if (launchArgs.urlLink != null) {
                        launchSafely(lifecycleScope) {
                            // A link without a UUID parameter gives the text "null", which
                            // UUID.fromString rejects, so the error reaches the exception handler
                            // through launchSafely.
                            val uuid = launchArgs.urlLink?.getQueryParameter("UUID").toString()
                            Log.i("Dummy", "openArticle-> uuid-> $uuid")
                            openArticleInActivity(this@MainActivity, UUID.fromString(uuid), FeedPageName.Home)
                        }
                    }
                } else {
                    launchSafely(lifecycleScope) {
                        // A data string that isn't a valid URI makes the URI constructor throw,
                        // which also goes to the exception handler.
                        val uri = URI(intent.data.toString())
                        openDocumentInActivity(this@MainActivity, uri, "", FeedPageName.Home)
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Makes the indicator leave the layout when hidden rather than keep its space.
        binding.progressIndicator.setVisibilityAfterHide(View.GONE)
        val helper = customTabHelper
        // Binds only when no client exists, and keeps the connection so onStop can unbind it; if
        // no custom tabs package is found, nothing is bound.
        if (helper.client == null) {
            findCustomTabsPackage(this)?.let {
                val connection = CustomTabHelperConnection(helper)
                CustomTabsClient.bindCustomTabsService(this, it, connection)
                helper.connection = connection
            }
        }
    }

    override fun onStop() {
        super.onStop()
        val customTabHelper = customTabHelper
        val connection = customTabHelper.connection
        // Clearing client, session and connection makes the next onStart rebind from scratch.
        if (connection != null) {
            unbindService(connection)
            customTabHelper.client = null
            customTabHelper.session = null
            customTabHelper.connection = null
        }

        scheduleNotificationFetch()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clears what super has just saved, so a recreated activity gets back no saved fragment or
        // view state.
        outState.clear()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    private inner class OnCompleteListener : com.google.android.gms.tasks.OnCompleteListener<Void> {
        override fun onComplete(task: Task<Void>) {
            // A failed fetch skips the review prompt for this launch.
            if (task.isSuccessful) {
                // call display review dialog
                Log.d("Main", "showReviewDialog: " + true)
                showReviewDialog(this@MainActivity)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true for the three toolbar actions handled here and leaves any other item to the
        // base class.
        val dispatchResult: Boolean = when (item.itemId) {
            R.id.app_bar_search -> {
                navController.navigate(
                    ActionOnlyNavDirections(
                        R.id.action_global_searchDialog
                    )
                )
                true
            }
            R.id.app_bar_profile -> {
                // Logged before navigating, so the page name is that of the screen being left.
                mainViewModel.logOpenProfileMenuNavigate(
                    getCurrentPageName()
                )
                navController.navigate(
                    ActionOnlyNavDirections(
                        R.id.action_global_profile
                    )
                )
                true
            }
            R.id.app_bar_schedule -> {
                this.analytics.logButtonTap(ScreenClass.Home, "Schedule button")
                mainViewModel.logScheduleToolbarNavigate(
                    getCurrentPageName()
                )
                navController.navigate(
                    R.id.navigation_schedule,
                    null,
                    null
                )
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
        return dispatchResult
    }

    override fun onSupportNavigateUp(): Boolean {
        // At the top-level destinations in appBarConfiguration this returns false, since those
        // have no up destination.
        return navController.navigateUp(appBarConfiguration)
    }

    /**
     * Records the first login day when it has not been stored yet.
     */
    fun updateFirstLoginDay() {
        // Writes only when no day is stored, so the first recorded time is kept.
        if (appSharedPreferences.sharedPreferences.getLong("day_of_first_login", 0) == 0L) {
            appSharedPreferences.sharedPreferences.edit {
                putLong("day_of_first_login", System.currentTimeMillis())
            }
        }
    }

    /**
     * Counts this open once Remote Config is fetched, and asks for a review when it is due.
     */
    private fun showReviewDialog(activity: MainActivity) {
        remoteConfig.fetchAndActivate().addOnCompleteListener(activity, ReviewPromptListener(activity))
    }

    /**
     * The button and its image always share the same visibility.
     */
    fun updateFabVisibility(isHrdaEnabled: Boolean) {
        binding.hrdaFab.visibility = if (isHrdaEnabled) View.VISIBLE else View.GONE
        binding.fabImage.visibility = if (isHrdaEnabled) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Polling starts on each resume and is cancelled in onPause, so it runs only while the
        // screen is in the foreground.
        notificationsViewModel.startPolling()
    }

    override fun onPause() {
        super.onPause()
        // Cancel stops the timer's future runs; purge then drops the cancelled tasks from its
        // queue.
        notificationsViewModel.pollingTimer.cancel()
        notificationsViewModel.pollingTimer.purge()
    }

    override fun onDestroy() {
        // Stopped before super so no further reload is queued to touch views once the activity is
        // being destroyed.
        remoteConfigTimer.cancel()
        super.onDestroy()
    }

    /**
     * Open Division Picker screen if not already open.
     */
    private fun openDivisionPicker() {
        // The check keeps a second picker from being stacked on top of an open one.
        if (navController.currentDestination?.id != R.id.divisionPicker) {
            val selectedDivision: Division? = mainViewModel.division.value
            val divisionName = selectedDivision?.let { DivisionNames.getDisplayName(it) }
            // Logs an empty division name when no division is selected yet.
            mainViewModel.logDivisionChangeNavigate(
                getCurrentPageName(),
                divisionName ?: ""
            )
            navController.navigate(
                ActionOnlyNavDirections(R.id.action_global_divisionFragment)
            )
        }
    }

    /**
     * Opens the HRDA web page.
     */
    private fun openHrda() {
        // The UAT url is used when the build name contains "stage"
        val url = if ("prodGeneral".contains("stage")) HrdaConfig.uatUrl else HrdaConfig.prodUrl
        // WebviewActivity receives the address under "extra.url" and the isHrda flag set to true.
        startActivity(
            Intent(this, WebviewActivity::class.java)
                .putExtra("isHrda", true)
                .putExtra("extra.url", url)
        )
    }

    /**
     * Set the page title
     */
    fun setPageTitle(title: String) {
        pageTitle = title
    }

    /**
     * Get the current page name
     */
    fun getCurrentPageName(): FeedPageName {
        // Titled pages carry the last title passed to setPageTitle; for example an article
        // destination with title "Sale" gives Article("Sale"). An unknown or missing destination
        // counts as Home.
        return when (navController.currentDestination?.id) {
            R.id.gallery -> FeedPageName.Gallery(pageTitle)
            R.id.navigation_quickLinks -> FeedPageName.Quicklinks
            R.id.edit_quicklinks_fragment -> FeedPageName.Quicklinksedit
            R.id.sort_quicklinks_fragment -> FeedPageName.Quicklinkssort
            R.id.navigation_schedule -> FeedPageName.Schedule
            R.id.navigation_notifications -> FeedPageName.Usernotifications
            R.id.content -> FeedPageName.Contentsetup(pageTitle)
            R.id.article -> FeedPageName.Article(pageTitle)
            R.id.articleList -> FeedPageName.Articlelist(pageTitle)
            R.id.department -> FeedPageName.Departments(pageTitle)
            R.id.specialHeader -> FeedPageName.Specialheader(pageTitle)
            R.id.menu -> FeedPageName.Menu(pageTitle)
            R.id.resources -> FeedPageName.Resources(pageTitle)
            R.id.divisionPicker -> FeedPageName.Divisionlist
            R.id.contentCarousel -> FeedPageName.Contentsetupcarousel
            R.id.searchResults -> FeedPageName.Search
            R.id.favorites -> FeedPageName.Favorites
            else -> FeedPageName.Home
        }
    }

    /**
     * Handles an error: an unauthorized response logs the associate out, other known errors
     * are shown to the user in a snackbar.
     * @param e unhandled error
     * @return true if the error was handled
     */
    override fun handleException(e: Throwable): Boolean {
        if (e is HttpException && e.code() == 401) { // Unauthorized
            // The coroutine logs out, opens login and finishes the activity, while true is
            // returned at once, before that work has run.
            lifecycleScope.launch {
                // Logout the associate
                mainViewModel.logout()
                navController.navigate(ActionGlobalLogin(null, null))
                finish()
            }
            return true
        }
        // A listed exception whose localizedMessage is null also yields null, so it ends as
        // unhandled.
        val message = when (e) {
            is UnknownHostException,
            is ConnectException,
            is SocketTimeoutException,
            is ContentTemplate.UnrecognizedException,
            is AssociateAlertRepository.SaveError,
            is QuicklinksRepository.SaveError,
            is DocumentMimeType.TypeNotFoundException,
            is HttpException -> e.localizedMessage
            else -> null
        }
        if (message != null) {
            // Anchored to the bottom nav so the snackbar shows above the bar rather than behind
            // it.
            Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).apply {
                setAnchorView(getBottomNavView())
                show()
            }
            return true
        }
        return false
    }

    override suspend fun startProgress() {
        // Setting value directly requires the main thread, so callers must resume on it; neither
        // progress method actually suspends.
        loadingState.value = true
        binding.progressIndicator.show()
    }

    override suspend fun stopProgress() {
        loadingState.value = false
        binding.progressIndicator.hide()
    }

    /**
     * Enables or disables the bottom nav items and slides the bottom nav bar in or out.
     */
    @SuppressLint("RestrictedApi")
    fun updateBottomNav(showBottomNav: Boolean, enable: Boolean) {
        // The lookups use the menu item ids, so each call enables or disables the matching bar
        // items.
        findViewById<View>(R.id.navigation_menu).isEnabled = enable
        findViewById<View>(R.id.navigation_home).isEnabled = enable
        findViewById<View>(R.id.navigation_quickLinks).isEnabled = enable
        findViewById<View>(R.id.navigation_schedule).isEnabled = enable
        findViewById<View>(R.id.navigation_notifications).isEnabled = enable
        (binding.bottomNavViewMain.layoutParams as CoordinatorLayout.LayoutParams).also {
            (
                it.behavior as HideBottomViewOnScrollBehavior<View>
                )
                .also { behavior ->
                    if (showBottomNav) behavior.slideUp(binding.bottomNavViewMain)
                    else behavior.slideDown(binding.bottomNavViewMain)
                }
        }
    }

    /**
     * Both branches require isStoreEligible, so an empty store list always keeps the button
     * hidden.
     */
    fun isHrdaEnabled() =
        (
                (HrdaConfig.isTestEnabled && "prodGeneral".contains("stage") && isStoreEligible())
                        || (HrdaConfig.isEnabled && (isStoreEligible())))

    /**
     * Example: with storeKeys "014, 022" and storeKey "022", the split and trim give ["014",
     * "022"], so the result is true.
     */
    fun isStoreEligible(): Boolean {
        // storeKeys is read with getString, a comma list. "All" anywhere in the text enables every
        // store; a storeKey must be one of the keys whole, so "14" doesn't match "014,022".
        if (HrdaConfig.storeKeys.isEmpty()) return false
        if ("All" in HrdaConfig.storeKeys) return true
        // An unset (empty) key counts as not eligible.
        if (storeKey.isNotEmpty() && storeKey in HrdaConfig.storeKeys.split(",").map { it.trim() }) return true
        return false
    }

    private fun loadRemoteConfig() {
        // Copies the values into the shared HrdaConfig settings read by isHrdaEnabled,
        // isStoreEligible and openHrda; this runs at start and on each timer tick.
        HrdaConfig.isEnabled = remoteConfig.getBoolean("isHRDAEnabled")
        HrdaConfig.prodUrl = remoteConfig.getString("hrdaProdUrl")
        HrdaConfig.uatUrl = remoteConfig.getString("hrdaUATUrl")
        // Empty URL values fall back to a fixed address, so openHrda always has a non-empty URL.
        if (HrdaConfig.prodUrl.isEmpty()) HrdaConfig.prodUrl = "https://api.retailer.example/v1/hr/"
        if (HrdaConfig.uatUrl.isEmpty()) HrdaConfig.uatUrl = "https://api.retailer.example/v1/hr/"
        HrdaConfig.storeKeys = remoteConfig.getString("hrdaStoreKeys")
        HrdaConfig.isTestEnabled = remoteConfig.getBoolean("isHRDATestEnabled")

        // Refreshes the button for the new values; the animation still plays only while it is
        // pending.
        updateFabVisibility(isHrdaEnabled())
        showHrdaAnimation()
    }

    fun showConfirmationToast(messageId: Int) {
        val messageTextString: String = resources.getString(messageId)
        val snackbarHomeLayoutView = this.binding.containerMain
        // Inflated with no parent; ConfirmationSnackbar places it in the coordinator layout.
        val customRedeemedLayout = LayoutInflater.from(this)
            .inflate(
                R.layout.layout_toast_confirmation,
                null
            )
        val messageTextView = customRedeemedLayout.findViewById<TextView?>(R.id.message_text)
        messageTextView?.text = messageTextString
        val snackbar: BaseTransientBottomBar<ConfirmationSnackbar> = ConfirmationSnackbar(
            this,
            snackbarHomeLayoutView,
            customRedeemedLayout,
            SnackbarContentCallback()
        )
        snackbar.duration = BaseTransientBottomBar.LENGTH_SHORT
        (customRedeemedLayout.parent as? View)?.background = null
        snackbar.setAnchorView(getBottomNavView())
        snackbar.show()
    }

    fun getBottomNavView(): BottomNavigationView = binding.bottomNavViewMain

    private fun setNotificationsBadge(numOfNotifications: String) {
        // Example: "3" shows a badge with 3, while "" or "0" removes the badge. Text that isn't
        // numeric makes parseInt throw NumberFormatException.
        if (numOfNotifications.isNotEmpty() && numOfNotifications != "0") {
            val badge = binding.bottomNavViewMain.getOrCreateBadge(R.id.navigation_notifications)
            // A negative count such as "-2" is clamped to 0, so a badge still shows but with 0.
            val numberOfNotifications = max(0, Integer.parseInt(numOfNotifications))
            badge.number = numberOfNotifications
            badge.backgroundColor = getColor(R.color.notifications_background)
        } else {
            binding.bottomNavViewMain.removeBadge(R.id.navigation_notifications)
        }
    }

    private fun scheduleNotificationFetch() {
        // An hourly request under the unique name "fetch_notification"; with KEEP, only the first
        // enqueue sets the schedule.
        val fetchWorkRequest = PeriodicWorkRequestBuilder<FetchNotificationWorker>(1, TimeUnit.HOURS).build()
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            "fetch_notification",
            ExistingPeriodicWorkPolicy.KEEP,
            fetchWorkRequest
        )
    }

    fun showHrdaAnimation() {
        // Clearing the flag before launching stops a second call, from the timer or the observer,
        // from starting an overlapping animation.
        if (hrdaAnimationPending && isHrdaEnabled()) {
            hrdaAnimationPending = false
            lifecycleScope.launch {
                // Timeline: wait 4 s, expand over 300 ms, wait 7 s counted from the start of the
                // expansion because starting an animator doesn't suspend, then collapse.
                // lifecycleScope cancels the sequence when the activity is destroyed.
                delay(4000)
                animateFabWidth(
                    binding.fabImage,
                    0,
                    resources.getDimension(R.dimen.fab_expand_width).toInt()
                )
                delay(7000)

                animateFabWidth(
                    binding.fabImage,
                    resources.getDimension(R.dimen.fab_expand_width).toInt(),
                    0
                )
            }
        }
    }

    private fun animateFabWidth(view: ImageView, from: Int, to: Int) {
        // Each frame sets the image's layout width to the current value, for example from 0 up to
        // the fab_expand_width dimension in pixels.
        val animator = ValueAnimator.ofInt(from, to).setDuration(300)
        animator.addUpdateListener { animation ->
            view.layoutParams.width = animation.animatedValue as Int
            // Changing layoutParams alone doesn't resize the view; requestLayout applies the new
            // width.
            view.requestLayout()
        }
        AnimatorSet().apply {
            // Linear easing, so the width changes at a steady rate over the 300 ms.
            interpolator = LinearInterpolator()
            play(animator)
            start()
        }
    }
}

// The main screen's views under the names this activity reads them by.
private val ActivityMainBinding.bottomNavViewMain get() = bottomNavigation
private val ActivityMainBinding.toolbarMain get() = toolbar
private val ActivityMainBinding.hrdaFab get() = imageStart
private val ActivityMainBinding.fabImage get() = imageEnd
private val ActivityMainBinding.divisionHeader get() = includedBanner
private val ActivityMainBinding.containerMain get() = coordinator
/**
 * The button inside the division header; onCreate sets its click listener to open the division
 * picker.
 */
private val DivisionBinding.changeDivisionButton get() = button

/**
 * Resumes with the task itself whatever its outcome and never throws, so callers check
 * isSuccessful; cancelling the coroutine does not remove the listener.
 */
private suspend fun <T> Task<T>.awaitCompletion(): Task<T> =
    suspendCancellableCoroutine { cont -> addOnCompleteListener { cont.resume(it) } }
