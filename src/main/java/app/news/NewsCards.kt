package app.news

import android.content.Context
import app.content2.getDisplayName
import app.feed.models.NewsBindingModel
import com.airbnb.epoxy.ModelCollector
import com.taltelin.domain.models.News

/**
 * Adds one news card: title, date, image, the division as its tag when showDivision is set, the
 * favorite heart and share.
 */
fun ModelCollector.addNewsCard(
    news: News,
    context: Context,
    showDivision: Boolean,
    isFavorite: Boolean,
    onClick: () -> Unit,
    onClickHeart: () -> Unit,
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
    card.setOnClickHeart { onClickHeart() }
    card.setOnClickShare { onClickShare() }
    add(card)
}
