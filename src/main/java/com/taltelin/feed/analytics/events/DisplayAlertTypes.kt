/*
 * Warning and blocker alert types for system, security and content; DisplayAlertEvents sends each
 * entry's camelCase tag.
 */
package com.taltelin.feed.analytics.events

internal enum class DisplayAlertTypes(val tag: String) {
    SystemWarning("systemWarning"),
    SystemBlocker("systemBlocker"),
    SecurityWarning("securityWarning"),
    SecurityBlocker("securityBlocker"),
    ContentWarning("contentWarning"),
    ContentBlocker("contentBlocker"),
}
