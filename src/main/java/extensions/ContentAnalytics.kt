package extensions

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.taltelin.domain.models.FavoriteType
import com.taltelin.domain.models.FeedMenu
import com.taltelin.feed.analytics.ScreenClass

/** Logs a favorite added (true) or removed (false) from the given screen. */
fun FirebaseAnalytics.logFavoriteEvent(added: Boolean, type: FavoriteType, title: String, screen: ScreenClass) {
    logEvent(if (added) "favorite_add" else "favorite_remove") {
        param("type", type.tag)
        param("title", title)
        param(FirebaseAnalytics.Param.SCREEN_CLASS, screen.tag)
    }
}

/** Logs a tap on a menu entry; rootNode is the menu it was tapped in, null for the top level. */
fun FirebaseAnalytics.trackMenuClicked(menu: FeedMenu.Entry, rootNode: FeedMenu.Entry?) {
    logEvent("menu_click") {
        param("title", menu.title)
        param("menu", rootNode?.title ?: "root")
    }
}
