/*
 * Logs Firebase Analytics click events under fixed event names, each with the clicked item's
 * title; tab and view-more clicks also send the screen's tag as the screen parameter.
 */
package app.common

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.taltelin.feed.analytics.ScreenClass

fun FirebaseAnalytics.logTabClick(screen: ScreenClass, title: String) =
    logEvent("tab_click") {
        param("screen", screen.tag)
        param("title", title)
    }

fun FirebaseAnalytics.logViewMoreClick(screen: ScreenClass, title: String) =
    logEvent("view_more_click") {
        param("screen", screen.tag)
        param("title", title)
    }

fun FirebaseAnalytics.logHrResourceClick(title: String) =
    logEvent("hr_resource_click") {
        param("title", title)
    }

fun FirebaseAnalytics.logClickNavigate(title: String) =
    logEvent("click_navigate") {
        param("title", title)
    }
