/*
 * A no-argument callback that opens one news item through launchIfNotRunning in the fragment's
 * lifecycle scope.
 */
package com.taltelin.feed.fragments

import androidx.lifecycle.lifecycleScope
import com.taltelin.domain.models.News

class OpenNewsAction(
    private val fragment: HomeFragment,
    private val news: News
) : Function0<Unit> {
    override fun invoke() {
        fragment.launchIfNotRunning(fragment.lifecycleScope) { fragment.openNews(news) }
    }
}
