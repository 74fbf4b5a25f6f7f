/*
 * Bottom-sheet dialog base that logs a Firebase SCREEN_VIEW event, tagged with its screen class
 * and screen name, every time the fragment resumes.
 */
package com.taltelin.feed.dialogs

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.taltelin.feed.analytics.ScreenClass
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler

abstract class AnalyticsBottomSheetDialogFragment : BottomSheetDialogFragment() {
    @Inject
    lateinit var analytics: FirebaseAnalytics

    @Inject
    lateinit var coroutineExceptionHandler: CoroutineExceptionHandler

    open val screenClass: ScreenClass = ScreenClass.Core
    /**
     * Lazy and based on the runtime class, so a subclass named ShareSheetFragment reports
     * "ShareSheet"; a name without the suffix is kept whole.
     */
    open val screenName: String by lazy { this::class.java.simpleName.removeSuffix("Fragment") }
    private val additionalScreenViewParams: ParametersBuilder.() -> Unit by lazy { {} }

    /**
     * Final, so subclasses cannot skip the logging; analytics must be injected before this runs,
     * or the lateinit read throws.
     */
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
