/*
 * Logs a navigation click with the entry's title, then navigates to that entry's department page.
 */
package com.taltelin.feed.fragments

import androidx.navigation.fragment.findNavController
import app.common.logClickNavigate
import com.taltelin.domain.models.FeedMenu
import app.feed.models.ActionGlobalDepartment

suspend fun HomeFragment.openDepartmentTab(entry: FeedMenu.Entry) {
    analytics.logClickNavigate(entry.title)
    // Tracking runs inside also, after the directions are built but before navigate is called.
    findNavController().navigate(ActionGlobalDepartment(entry, entry.title).also {
        viewModel.trackDepartmentTabNavigate(entry)
    })
}
