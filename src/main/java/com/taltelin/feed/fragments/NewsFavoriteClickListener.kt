/*
 * A view click callback that favorites one news item for the Home screen, and hands over the
 * fragment's lifecycle scope for the work.
 */
package com.taltelin.feed.fragments

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.taltelin.domain.models.News
import com.taltelin.feed.analytics.ScreenClass

class NewsFavoriteClickListener(
    private val fragment: HomeFragment,
    private val news: News
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // A null uuid returns early, so the click is ignored.
        fragment.favoriteArticle(fragment, news.uuid ?: return, news.title, view, ScreenClass.Home, fragment.lifecycleScope)
    }
}
