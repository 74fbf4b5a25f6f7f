package util

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent

/** Logs a tap on the button titled [title] as a Firebase Analytics button_click event. */
fun logEvent(analytics: FirebaseAnalytics, title: String) =
    analytics.logEvent("button_click") {
        param("title", title)
    }

/** The same button_click event, in the form the tutorial screen calls. */
fun FirebaseAnalytics.buttonClick(title: String) = logEvent(this, title)
