/*
 * Base activity that logs a screen view on every resume and opens documents, PDFs in
 * PdfViewActivity and other types through an external viewer, recording analytics for each.
 * Subclasses supply navController, and screenClass and screenName can be overridden. It also
 * offers a single-job launcher that drops new launches while the previous job is still active.
 */
package com.taltelin.feed.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.logEvent
import com.taltelin.domain.models.DocumentMimeType
import com.taltelin.feed.R
import com.taltelin.feed.analytics.ScreenClass
import com.taltelin.feed.analytics.events.PageViewEvents
import com.taltelin.feed.viewmodels.AnalyticsViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class AnalyticsActivity : AppCompatActivity() {
	val analyticsViewModel by viewModels<AnalyticsViewModel>()

	/**
	 * Injected through the setter, it must be set before onResume or openDocument run, since
	 * lateinit throws otherwise.
	 */
	lateinit var analytics: FirebaseAnalytics
		@Inject set

	lateinit var coroutineExceptionHandler: CoroutineExceptionHandler
		@Inject set

	// Starts a new job only when no earlier one is still active
	fun LifecycleCoroutineScope.launchInScope(
			context: CoroutineContext = EmptyCoroutineContext,
			start: CoroutineStart = CoroutineStart.DEFAULT,
			block: suspend CoroutineScope.() -> Unit
	) {
		// All calls share one job field, so a block passed while the earlier job runs is silently
		// ignored. The injected handler is added to every launch context, and uncaught failures go
		// to it.
		if (job?.isActive != true) {
			job = this.launch(context + coroutineExceptionHandler, start, block)
		}
	}

	open val screenClass: ScreenClass = ScreenClass.Core

	/**
	 * Example: "LoginActivity" becomes "Login". A class name without the suffix is used unchanged.
	 */
	open val screenName by lazy { javaClass.simpleName.removeSuffix("Activity") }

	private val additionalScreenViewParams: ParametersBuilder.() -> Unit by lazy { {} }

	private var job: Job? = null

	/**
	 * When this is null, a missing document viewer shows no error dialog.
	 */
	abstract val navController: NavController?

	fun openDocument(uri: Uri, type: DocumentMimeType, title: String) {
		try {
			// A PDF goes to PdfViewActivity under the extraUri key. Any other type goes to an
			// ACTION_VIEW intent that grants read access to the URI.
			val intent = if (type == DocumentMimeType.PDF) {
				Intent(this, PdfViewActivity::class.java).putExtra(PdfViewActivity.extraUri, uri.toString())
			} else {
				Intent(Intent.ACTION_VIEW)
						.addFlags(
								Intent.FLAG_GRANT_READ_URI_PERMISSION
										or Intent.FLAG_ACTIVITY_CLEAR_TOP
						)
						.setDataAndTypeAndNormalize(uri, type.contentType)
			}

			startActivity(intent)

			// Events are logged only after startActivity returns. If no app can handle the intent,
			// the catch branch runs and nothing is logged.
			analytics.logEvent("document") {
				param("screen", "quicklook")
				param("title", title)
			}
			analyticsViewModel.telemeter.record(PageViewEvents.DocumentPageView(type.name, title))
		} catch (e: ActivityNotFoundException) {
			navController?.navigate(ActionOnlyNavDirections(R.id.action_global_documentErrorDialog))
		}
	}

	override fun onResume() {
		super.onResume()
		// A screen view is logged on each resume, so coming back to the activity counts again.
		analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
			param(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass.tag)
			param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)

			additionalScreenViewParams(this)
		}
	}
}
