/*
 * Turns each emitted value, cast to a list of Executive, into a list of non-video GalleryItem
 * entries and passes that whole list to the wrapped downstream collector.
 */
package com.taltelin.feed.viewmodels.template

import android.app.Application
import com.taltelin.domain.models.people.Executive
import com.taltelin.feed.R
import gallery.GalleryItem
import kotlinx.coroutines.flow.FlowCollector

class ExecutiveItemsCollector<T>(
	private val collector: FlowCollector<List<GalleryItem>>,
	private val context: Application
) :
	FlowCollector<T> {

	override suspend fun emit(value: T) {
		val executives: List<Executive> = value as List<Executive>
		val pages = executives.map { page ->
			GalleryItem(
				id = page.id,
				title = context.getString(R.string.format_commaSeparated, page.fullName, page.title),
				subtitle = page.bio,
				imageUrl = page.photoUrl,
				isVideo = false
			)
		}
		collector.emit(pages)
	}
}
