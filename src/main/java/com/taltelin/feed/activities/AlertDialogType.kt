/*
 * Lists the kinds of alert dialog the activities can show.
 */
package com.taltelin.feed.activities

enum class AlertDialogType {
	MAINTENANCE,
	SYSTEMDATE,
	VERSIONWARN,
	VERSIONBLOCK
}
