package com.taltelin.feed.analytics

/**
 * An enum of screen classes, each with its tag.
 */
enum class ScreenClass (val tag: String){
    Core("core"),
    /**
     * Tag casing is not uniform: Home, Search, Main and Logout are capitalized, the rest
     * lowercase.
     */
    Home("Home"),
    Search("Search"),
    Main("Main"),
    Content("content"),
    Department("department"),
    QuickLinks("quicklinks"),
    Favorites("favorites"),
    Tutorial("tutorial"),
    Error("error"),
    Logout("Logout")
}
