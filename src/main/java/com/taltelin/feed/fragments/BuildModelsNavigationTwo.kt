/*
 * Navigates with the action from onClickViewMoreNews, through the fragment's NavController.
 */
package com.taltelin.feed.fragments

import androidx.navigation.fragment.findNavController

suspend fun HomeFragment.buildModelsNavigationTwo() {
    findNavController().navigate(viewModel.onClickViewMoreNews())
}
