/*
 * Logs Firebase Analytics events for screen views and quick-link taps.
 */
package extensions

import app.schedule.MediaItem
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.taltelin.feed.analytics.ScreenClass

fun FirebaseAnalytics.trackScreen(screen: ScreenClass, name: String) =
    logEvent("screen_view") {
        // The screen's tag, not the screen object, is the logged value.
        param("screen_class", screen.tag)
        param("screen_name", name)
    }

/**
 * Only the title is sent, so two links with the same title look the same in reports.
 */
fun FirebaseAnalytics.trackQuickLink(link: MediaItem) =
    logEvent("quick_link_click") {
        param("title", link.title)
    }
