/*
 * Alert component names whose lower-case tag strings DisplayAlertEvents passes into each
 * DisplayAlert it builds.
 */
package com.taltelin.feed.analytics.events

internal enum class DisplayAlertComponentName(val tag: String) {
    PlannedMaintenance("planned maintenance"),
    System("system"),
    DiscardEdits("discard edits?"),
    FeedVersionCheck("feed version check"),
    VersionUpdateRequired("version update required")
}
