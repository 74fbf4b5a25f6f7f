/*
 * Tracks the foreground activity and a count of open network leases, and shows progress on that
 * activity while any lease is open. onCreate turns activity lifecycle events into a shared state
 * flow of the current activity. acquire and release change an atomic counter and start or stop
 * progress only when it moves between zero and one, suspending until a ProgressAware activity is
 * current. Exceptions go to the current activity, trying the throwable and then its cause.
 */
package com.taltelin.feed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.work.Configuration
import androidx.work.WorkerFactory
import injection.ExceptionHandler
import injection.ProgressAware
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import app.feed.models.BaseApplication
import app.network.ConnectionLease

class FeedApplication : BaseApplication(), ExceptionHandler, ConnectionLease, ProgressAware,
    Configuration.Provider {
    /**
     * getWorkManagerConfiguration reads this, so it must be assigned before WorkManager asks for
     * its configuration, or the read throws.
     */
    lateinit var workerFactory: WorkerFactory

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main + CoroutineName("FeedApp"))
    /**
     * Set on start and resume and cleared on pause, so it is null between a pause and the next
     * start or resume.
     */
    private val currentActivity = MutableStateFlow<Activity?>(null)
    private val netCallCount = AtomicInteger(INITIAL_VALUE)

    override fun acquire() {
        scope.launch {
            // getAndIncrement returns the old value, so three acquires see 0, 1 and 2, and only
            // the first starts progress.
            if (netCallCount.getAndIncrement() == 0) {
                startProgress()
            }
        }
    }

    override fun release() {
        scope.launch {
            // A prior value of 1 means this release closed the last open lease.
            if (netCallCount.getAndDecrement() == 1) {
                stopProgress()
            }
        }
    }

    /**
     * Returns false when there is no current activity, it is not an ExceptionHandler, or it
     * declines both the throwable and its cause.
     */
    override fun handleException(e: Throwable): Boolean {
        val obj = currentActivity.value
        if (obj is ExceptionHandler) {
            if (obj.handleException(e)) return true
            val cause = e.cause
            if (cause != null && obj.handleException(cause)) return true
        }
        return false
    }

    override suspend fun startProgress() {
        // take(1) acts on the current value if it qualifies, otherwise waits for the next
        // ProgressAware activity, so this can stay suspended indefinitely.
        currentActivity.filterIsInstance<ProgressAware>()
            .take(1)
            .onEach { Log.v("APP", "Start Progress")}
            .collect { it.startProgress() }
    }

    override suspend fun stopProgress() {
        currentActivity.filterIsInstance<ProgressAware>()
            .take(1)
            .onEach { Log.v("APP", "Stop Progress")}
            .collect { it.stopProgress() }
    }

    override fun getWorkManagerConfiguration(): Configuration {
        val builder = Configuration.Builder()
        builder.setWorkerFactory(workerFactory)
        return builder.build()
    }

    override fun onCreate() {
        super.onCreate()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        val application = this

        scope.launch {
            // Emits the started activity, and null once it is paused
            callbackFlow<Activity?> {
                val callback = object : Application.ActivityLifecycleCallbacks {
                    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
                    // Counts above zero never trigger acquire again, so a newly started activity
                    // is told about leases that are already open here.
                    override fun onActivityStarted(activity: Activity) {
                        application.scope.launch {
                            send(activity)
                            if (netCallCount.get() != 0) {
                                (activity as? ProgressAware)?.startProgress()
                            }
                        }
                    }
                    override fun onActivityResumed(activity: Activity) {
                        // StateFlow drops a value equal to the current one, so resuming the
                        // activity just started changes nothing.
                        application.scope.launch { send(activity) }
                    }
                    override fun onActivityPaused(activity: Activity) {
                        application.scope.launch { send(null) }
                    }
                    override fun onActivityStopped(activity: Activity) {}
                    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
                    override fun onActivityDestroyed(activity: Activity) {}
                }
                registerActivityLifecycleCallbacks(callback)
                // Keeps the flow open until the scope is cancelled, then unregisters the
                // callbacks.
                awaitClose { unregisterActivityLifecycleCallbacks(callback) }
            }.collect(currentActivity)
        }

        scope.launch {
            currentActivity.collect { Log.i("APP", "Activity is: $it") }
        }
    }

    companion object {
        private const val INITIAL_VALUE = 0
    }
}
