/*
 * Decides where opening an article should lead. resolveArticle loads the article by UUID and drops
 * it when it is inactive, unless the first network status value is true. It then returns either
 * navigation directions or the article itself, never both.
 */
package com.taltelin.feed.viewmodels

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.taltelin.analytics.values.FeedPageName
import com.taltelin.domain.models.Article
import com.taltelin.domain.repositories.InNetworkRepository
import com.taltelin.feed.R
import java.io.Serializable
import java.util.UUID
import viewmodel2.UriFetcher
import kotlinx.coroutines.flow.firstOrNull
import com.taltelin.domain.repositories.ContentRepository
import app.feed.models.ActionGlobalArticle
import app.feed.models.ActionGlobalErrorDialog

interface ArticleFetcher : UriFetcher {
    suspend fun loadArticle(uuid: UUID, feedPageName: FeedPageName): Serializable?

    companion object {
        suspend fun resolveArticle(uuid: UUID,
                               contentRepo: ContentRepository,
                               inNetworkRepo: InNetworkRepository,
                               feedPageName: FeedPageName): Pair<NavDirections?, Article?> {
            // An inactive article is only kept when the online status reports true
            val article = contentRepo.getArticle(uuid).let {
                when {
                    it.isActive -> it
                    // firstOrNull suspends until the first emitted value. An empty flow gives
                    // null, which is not true, so the article is dropped.
                    inNetworkRepo.observeInNetwork().firstOrNull() == true -> it
                    else -> null
                }
            }

            // Branch order matters. A promoted article is returned as data even when it is also
            // featured, and the null check comes before isFeatured so the later branches see a
            // non-null article.
            return when {
                article != null && article.isPromoted ->
                    null to article
                article == null -> {
                    ActionGlobalErrorDialog(feedPageName = feedPageName, errorMessage = null) to null
                }
                article.isFeatured -> {
                    ActionOnlyNavDirections(R.id.action_notification_expired) to null
                }
                else -> {
                    ActionGlobalArticle(article, uuid) to null
                }
            }
        }
    }
}
