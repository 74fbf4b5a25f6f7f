package app.common

import utils.DateFormatter

/**
 * Set by the home screen's support link before it opens the profile menu, which then opens report an issue once.
 */
var showSupportOnProfile: Boolean
    get() = DateFormatter.openReportIssue
    set(value) {
        DateFormatter.openReportIssue = value
    }
