package com.taltelin.feed.dialogs

import com.taltelin.analytics.values.FeedPageName
import com.taltelin.feed.analytics.events.DisplayAlertEvents
import com.taltelin.feed.viewmodels.AnalyticsViewModel

/** Records the security-blocker alert the error dialogs show for content that is not available. */
internal fun AnalyticsViewModel.trackSecureContentUnavailable(page: FeedPageName, message: String) {
    telemeter.record(DisplayAlertEvents.SecureContentUnavailableAlertEvent(message, page))
}
