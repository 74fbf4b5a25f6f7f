package analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.taltelin.feed.analytics.BottomTabs

/** Logs a tap on a bottom navigation tab under the tab's own event name. */
fun FirebaseAnalytics.logEvent(tab: BottomTabs) =
    logEvent(tab.event) {
        param("title", tab.title)
        param("destination", tab.destination)
    }
