package com.taltelin.feed.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.taltelin.feed.analytics.ScreenClass
import com.google.firebase.analytics.ktx.ParametersBuilder
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Base fragment that logs a screen_view analytics event on every resume and offers a single-flight
 * coroutine launcher. The companion function, the member and the scope extension all take the same
 * path: the launched Job is stored on the fragment, and new blocks are dropped while it is still
 * active. Because analytics and coroutineExceptionHandler are lateinit, they must be assigned
 * before any launch or resume. Subclasses may override screenClass, screenName and
 * additionalScreenViewParams to shape the event.
 */
abstract class AnalyticsFragment: Fragment() {
    companion object {
        // pass an action to the job to run a function to prevent multiple operations running at the same time
        @JvmStatic
        fun launchIfNotRunning(fragment: AnalyticsFragment, scope: LifecycleCoroutineScope, block: suspend CoroutineScope.() -> Unit) {
            // A null job, a finished job and a cancelled job all pass. A call made while a block
            // is running does nothing, and its block is discarded rather than queued.
            if (fragment.job?.isActive != true) {
                fragment.job = scope.launch(
                        fragment.coroutineExceptionHandler,
                        CoroutineStart.DEFAULT,
                        block
                )
            }
        }
    }

    var job: Job? = null

    /** The screens' form of [launchIfNotRunning]: this fragment's job on the given scope. */
    fun launchIfNotRunning(scope: LifecycleCoroutineScope, block: suspend CoroutineScope.() -> Unit) =
        launchIfNotRunning(this, scope, block)

    /** The same, called on the scope: `lifecycleScope.launchIfNotRunning { }`. */
    @JvmName("launchIfNotRunningOnScope")
    fun LifecycleCoroutineScope.launchIfNotRunning(block: suspend CoroutineScope.() -> Unit) =
        launchIfNotRunning(this@AnalyticsFragment, this, block)
    lateinit var analytics: FirebaseAnalytics
    lateinit var coroutineExceptionHandler: CoroutineExceptionHandler

    open val screenClass: ScreenClass = ScreenClass.Core

    /**
     * Taken from the runtime class, so a subclass named DivisionPickerFragment reports
     * DivisionPicker.
     */
    open val screenName: String by lazy { javaClass.simpleName.removeSuffix("Fragment") }

    /**
     * By default it adds nothing beyond screen_class and screen_name.
     */
    open val additionalScreenViewParams: ParametersBuilder.() -> Unit by lazy {  {  } }

    override fun onResume() {
        super.onResume()
        val params = ParametersBuilder().also {
            it.param("screen_class", screenClass.tag)
            it.param("screen_name", screenName)
            additionalScreenViewParams(it)
        }
        analytics.logEvent("screen_view", params.bundle)
    }
}
