/*
 * The item's uuid serves as the key into the menu descriptions. Two fixed keys select the
 * resources and special-header pages, and any other key selects a department page.
 */
package com.taltelin.feed.fragments

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import briratec.BriraTecItem
import app.feed.models.ActionGlobalDepartment
import app.feed.models.ActionGlobalResources
import app.feed.models.ActionGlobalSpecialHeader

/**
 * Navigates to the page of the menu entry whose description matches the id of the given [BriraTecItem]
 * */
suspend fun HomeFragment.openTabFromMenu(item: BriraTecItem) {
    val menuId = item.uuid.orEmpty()
    var navigate: NavDirections? = null
    // Reads the menu's current value. If several entries match, find takes the first whose
    // description equals menuId.
    viewModel.menuLiveData.value?.find {
        it.description == menuId
    }?.let { menuEntry ->
        navigate = when (menuId) {
            ".aggregated_policy" -> ActionGlobalResources(menuEntry, menuEntry.title)
            ".associate_deals" -> ActionGlobalSpecialHeader(menuEntry, menuEntry.title)
            else -> ActionGlobalDepartment(menuEntry, menuEntry.title)
        }
    }
    // Null here means the menu has no value yet or no entry matched, so the function returns
    // without navigating.
    val directions = navigate ?: return
    findNavController().navigate(directions)
}
