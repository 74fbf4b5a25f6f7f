/*
 * Fixed set of bottom-bar tabs, each pairing an event name with a title, a tag and a destination
 * string prefixed with feed:.
 */
package com.taltelin.feed.analytics

/**
 * Event names are not unique because Schedule and Notifications both use button_click, while
 * title, tag and destination differ for every entry.
 */
enum class BottomTabs(val event: String, val title: String, val tag: String, val destination: String) {
    Menu(
        "menu_click",
        "Menu Button",
        "menu",
        "feed:menu"
    ),
    Home(
        "home_button_click",
        "Home Button",
        "home",
        "feed:home"
    ),
    Quicklinks(
        "quicklinks_button_click",
        "Quicklinks Button",
        "quick links",
        "feed:quickLinks"
    ),
    Schedule(
        "button_click",
        "Schedule Button",
        "schedule",
        "feed:schedule"
    ),
    Notifications(
        "button_click",
        "Notifications Button",
        "notifications",
        "feed:userNotifications"
    )
}
