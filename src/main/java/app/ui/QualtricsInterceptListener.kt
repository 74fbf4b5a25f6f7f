/*
 * Shows an intercept for the first passing targeting result and records its ID.
 */
package app.ui

import android.content.Context

import com.qualtrics.digital.IQualtricsCallback
import com.qualtrics.digital.Qualtrics
import com.qualtrics.digital.TargetingResult

class QualtricsInterceptListener (private val context : Context) : IQualtricsCallback {
	private var shownInterceptId : String? = null

	override fun run (result : TargetingResult?) {
		result?.let {
			// Once an ID is recorded, this returns early, so any later result does nothing for the
			// life of this listener.
			shownInterceptId?.run { return }
			if (it.passed()) {
				shownInterceptId = it.interceptID
				Qualtrics.instance().displayIntercept(context, it.interceptID)
			} else {
				it.targetingResultStatus
			}
		}
	}
}
