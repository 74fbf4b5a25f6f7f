package utils

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent

/**
 * Helpers of the profile menu: the pending report-issue request and the schedule preview event.
 */
object DateFormatter {
    var openReportIssue: Boolean = false

    fun logSchedulePreview(analytics: FirebaseAnalytics, title: String) =
        analytics.logEvent("schedule_preview") {
            param("title", title)
        }
}
