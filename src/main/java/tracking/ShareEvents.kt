package tracking

import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics

/** The share sheet's Firebase events: its opening (shared false) and the send, with the content's title and type. */
fun logEvent(analytics: FirebaseAnalytics, shared: Boolean, title: String, type: String) =
    analytics.logEvent(if (shared) "share" else "share_open", bundleOf("title" to title, "content_type" to type))
