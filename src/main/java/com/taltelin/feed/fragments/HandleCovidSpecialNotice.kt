/*
 * Passes the view model's fixed special-notice URL to the controller's special-notice URI handler.
 */
package com.taltelin.feed.fragments

import com.taltelin.feed.viewmodels.HomeViewModel

suspend fun HomeFragment.Controller.handleCovidSpecialNotice() =
    handleSpecialNoticeUri(HomeViewModel.SPECIAL_NOTICE_URL)
