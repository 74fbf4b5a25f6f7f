/*
 * Turns each emitted value, cast to a list of News, into a list of video GalleryItem entries and
 * sends that list to the wrapped collector. Each item's subtitle carries the division passed in at
 * construction.
 */
package com.taltelin.feed.viewmodels.template

import com.taltelin.domain.models.Division
import com.taltelin.domain.models.News
import format.DateFormatter
import gallery.GalleryItem
import kotlinx.coroutines.flow.FlowCollector

class NewsItemsCollector<T>(private val collector: FlowCollector<List<GalleryItem>>, private val division: Division) :
	FlowCollector<T> {

	override suspend fun emit(value: T) {
		val news: List<News> = value as List<News>
		val pages = news.map { article ->
			val subtitle = DateFormatter.formatDate(article.date) + " - " + division.name
			// requireNotNull throws if any article has no uuid, so the whole list is never emitted
			// in that case.
			GalleryItem(
				id = requireNotNull(article.uuid),
				title = article.title,
				subtitle = subtitle,
				imageUrl = article.sourceUrl,
				isVideo = true
			)
		}
		collector.emit(pages)
	}
}
