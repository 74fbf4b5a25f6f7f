package app.news

import android.content.Context
import android.view.View
import app.content2.getDisplayName
import app.feed.models.NewsBindingModel
import com.airbnb.epoxy.ModelCollector
import com.taltelin.domain.models.News

/**
 * Adds one news card: title, date, image, the division as its tag when showDivision is set, the
 * favorite heart (onClickHeart gives the listener for the tapped heart) and share.
 */
fun ModelCollector.addNewsCard(
    news: News,
    context: Context,
    showDivision: Boolean,
    isFavorite: Boolean,
    onClick: () -> Unit,
    onClickHeart: () -> (View) -> Unit,
    onClickShare: () -> Unit
) {
    val card = NewsBindingModel()
    card.id(news.uuid?.toString() ?: news.title)
    card.setTitle(news.title)
    card.setDate(news.date)
    if (showDivision) {
        news.division?.let { card.setTag(it.getDisplayName()) }
    }
    card.setImageUrl(news.sourceUrl)
    card.setFavorite(isFavorite)
    card.setOnClick { onClick() }
    card.setOnClickHeart { view -> onClickHeart()(view) }
    card.setOnClickShare { onClickShare() }
    add(card)
}

/** [addNewsCard] for callers whose heart listener takes the tapped view directly. */
fun ModelCollector.addNewsItem(
    news: News,
    context: Context,
    showDivision: Boolean,
    isFavorite: Boolean,
    onClick: () -> Unit,
    onClickHeart: (View) -> Unit,
    onClickShare: () -> Unit
) = addNewsCard(news, context, showDivision, isFavorite, onClick, { onClickHeart }, onClickShare)
