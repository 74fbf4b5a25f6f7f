/*
 * Resolves a schedule name to an article UUID string through the view model's content repository.
 */
package com.taltelin.feed.fragments

import com.taltelin.feed.viewmodels.HomeViewModel

suspend fun com.taltelin.feed.fragments.HomeFragment.resolveArticleUuid(viewModel: com.taltelin.feed.viewmodels.HomeViewModel, scheduleName: String?): String {
    // Null or empty names skip the lookup.
    return if (scheduleName != null && scheduleName.isNotEmpty()) {
        viewModel.contentRepository.getUUIDFromWCMPath(scheduleName)
    } else {
        ""
    }
}
