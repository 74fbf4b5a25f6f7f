/*
 * Navigates with the action from the view model's onClickViewMoreNews, through the fragment's
 * NavController.
 */
package com.taltelin.feed.fragments

import androidx.navigation.fragment.findNavController

suspend fun HomeFragment.buildModelsNavigationOne() {
    findNavController().navigate(viewModel.onClickViewMoreNews())
}
