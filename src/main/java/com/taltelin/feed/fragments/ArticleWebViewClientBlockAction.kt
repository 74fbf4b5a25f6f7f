/*
 * Turns a coroutine block into a launch on the fragment's lifecycleScope, passed through
 * AnalyticsFragment.launchIfNotRunning together with the fragment.
 */
package com.taltelin.feed.fragments

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

class ArticleWebViewClientBlockAction(private val fragment: HomeFragment) : (CoroutineScope.() -> Unit) -> Unit {
    override fun invoke(block: CoroutineScope.() -> Unit) {
        AnalyticsFragment.launchIfNotRunning(
            fragment,
            fragment.lifecycleScope
        ) { block() }
    }
}
