/*
 * A no-argument callback that posts a favorite event for one news item, tagged with the type
 * "article".
 */
package com.taltelin.feed.fragments

import com.taltelin.domain.models.News

class NewsFavoriteAction(
    private val fragment: HomeFragment,
    private val news: News
) : Function0<Unit> {
    override fun invoke() {
        fragment.postFavoriteEvent(fragment, news.uuid, news.title, "article")
    }
}
