/*
 * Dialog base that logs a Firebase SCREEN_VIEW on each resume, as the bottom-sheet base does, and
 * lets subclasses run one tracked coroutine at a time through the job field.
 */
package com.taltelin.feed.dialogs

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleCoroutineScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.taltelin.feed.analytics.ScreenClass
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class AnalyticsDialogFragment : DialogFragment() {
    /**
     * Set only by launchCoroutine; a completed or cancelled job lets the next call launch again.
     */
    protected var job: Job? = null

    @Inject
    lateinit var analytics: FirebaseAnalytics

    @Inject
    lateinit var coroutineExceptionHandler: CoroutineExceptionHandler

    open val screenClass: ScreenClass = ScreenClass.Core
    open val screenName: String by lazy { this::class.java.simpleName.removeSuffix("Fragment") }
    private val additionalScreenViewParams: ParametersBuilder.() -> Unit by lazy { {} }

    // Starts the block only when no previously launched job is still active.
    protected fun launchCoroutine(
        scope: LifecycleCoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        coroutineStart: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ) {
        // A null or inactive job yields null here and a launch happens; while the job is active,
        // the call returns and the new block is dropped, not queued.
        if (job?.takeIf { it.isActive } == null) {
            // The injected handler is added last, so it replaces any CoroutineExceptionHandler
            // already in context, because the right operand of plus wins per key.
            job = scope.launch(context + coroutineExceptionHandler, coroutineStart, block)
        }
    }

    final override fun onResume() {
        super.onResume()
        ParametersBuilder().apply {
            param(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass.tag)
            param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            additionalScreenViewParams()
            analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        }
    }
}
