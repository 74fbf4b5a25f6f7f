package com.taltelin.domain.repositories

import com.taltelin.domain.models.Division
import com.taltelin.domain.models.FeedMenu
import com.taltelin.domain.models.people.Executive
import kotlinx.coroutines.flow.Flow

interface GalleryRepository {

  /**
   * Suspending fetch of a menu entry's executives for a division, returned as a Flow of lists.
   */
  suspend fun fetchExecutives(entry: FeedMenu.Entry, division: Division): Flow<List<Executive>>
}
