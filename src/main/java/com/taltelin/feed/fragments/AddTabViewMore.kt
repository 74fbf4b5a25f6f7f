/*
 * Navigates to the view model's destination for a tab's view-more click, and does nothing when it
 * returns null.
 */
package com.taltelin.feed.fragments

import androidx.navigation.fragment.findNavController
import com.taltelin.domain.models.tabs.Tab

suspend fun HomeFragment.addTabViewMore(tab: Tab) =
    viewModel.onClickTabViewMore(tab)?.let { nav ->
        findNavController().navigate(nav)
    } ?: Unit
