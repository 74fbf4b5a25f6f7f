/*
 * Drives a gallery screen from the selected feed menu entry and the selected division. Executive
 * entries are turned into gallery items by ExecutiveItemsCollector, and video entries by
 * NewsItemsCollector. Both collectors write into the same combined flow, which is exposed as
 * LiveData. The class also implements ArticleFetcher by handing document and article lookups to
 * the injected repositories.
 */
package com.taltelin.feed.viewmodels.template

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import com.taltelin.analytics.values.FeedPageName
import com.taltelin.data.repositories.DepartmentRepositoryImpl
import com.taltelin.data.repositories.GalleryRepositoryImpl
import com.taltelin.domain.models.Division
import com.taltelin.domain.models.FeedMenu
import com.taltelin.domain.repositories.InNetworkRepository
import com.taltelin.feed.viewmodels.ArticleFetcher
import gallery.GalleryItem
import java.io.Serializable
import java.net.URI
import java.util.UUID
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.combineTransform
import com.taltelin.domain.repositories.ContentRepository
import com.taltelin.domain.repositories.DivisionRepository
import com.taltelin.domain.repositories.DocumentRepository
import telemetry.event.EventFlow
import viewmodel2.ScopedViewModel

class GalleryViewModel(
	val telemeter: EventFlow,
	private val galleryRepository: GalleryRepositoryImpl,
	private val departmentRepository: DepartmentRepositoryImpl,
	private val contentRepository: ContentRepository,
	private val inNetworkRepository: InNetworkRepository,
	private val documentRepository: DocumentRepository,
	divisionRepository: DivisionRepository,
	coroutineExceptionHandler: CoroutineExceptionHandler,
	application: Application
) : ScopedViewModel(application, coroutineExceptionHandler), ArticleFetcher {

	val selectedEntry = MutableLiveData<FeedMenu.Entry>()

	/**
	 * Duplicate entries are dropped first. The combined block then runs again whenever the entry
	 * or the division changes, but only once each source has emitted at least once. Inside the
	 * block, this is the downstream collector, so every list a collector emits becomes a new
	 * galleryItems value.
	 */
	val galleryItems = selectedEntry
		.distinctUntilChanged()
		.asFlow()
		.combineTransform<FeedMenu.Entry, Division, List<GalleryItem>>(divisionRepository.selectedDivision) { entry, division ->
			// Entries other than executives and videos produce no items
			when {
				// The entry is matched only by the suffix of its id. An id ending in
				// ".meet_the_executives" loads executives for the current division.
				entry.id.endsWith(".meet_the_executives") -> {
					galleryRepository.fetchExecutives(entry, division)
						.collect(ExecutiveItemsCollector(this, application))
				}
				// An id ending in ".videos" loads department content, and each item's subtitle is
				// labelled with the division.
				entry.id.endsWith(".videos") -> {
					departmentRepository.fetchContent(entry, division)
						.collect(NewsItemsCollector(this, division))
				}
			}
		}
		.asLiveData()

	/**
	 * Returns whatever the document repository gives for this URI, with no extra mapping.
	 */
	override suspend fun fetch(uri: URI): Any? {
		return documentRepository.getDocument(uri)
	}

	override suspend fun loadArticle(
		id: UUID,
		pageName: FeedPageName
	): Serializable {
		// The repositories are passed to the shared resolver so it can do the lookup.
		return ArticleFetcher.resolveArticle(
			id,
			contentRepository,
			inNetworkRepository,
			pageName
		)
	}
}
