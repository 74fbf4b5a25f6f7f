/*
 * Lists navigation component names, each carrying a lower-case tag with spaces between words, such
 * as TopNav with "top nav".
 */
package com.taltelin.feed.analytics.events

enum class StartNavigateComponentNames(val tag: String) {
    Home("home"),

    QuickLink("quick link"),

    QuickLinks("quick links"),

    Tabs("tabs"),

    TopNav("top nav"),

    BottomNav("bottom nav"),

    Tutorial("tutorial"),

    HRResources("hr resources"),

    ProfileMenu("profile menu"),

    MyFavorites("my favorites"),

    Schedule("schedule"),

    Departments("departments"),

    MainMenu("main menu")
}
