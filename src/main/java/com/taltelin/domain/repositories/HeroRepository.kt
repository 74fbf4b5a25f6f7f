package com.taltelin.domain.repositories

import com.taltelin.domain.models.Division
import com.taltelin.domain.models.FeedMenu
import com.taltelin.domain.models.News
import kotlinx.coroutines.flow.Flow

interface HeroRepository {

  /**
   * Suspending fetch of a menu entry's news for a division, returned as a Flow of news lists.
   */
  suspend fun fetchContent(entry: FeedMenu.Entry, division: Division): Flow<List<News>>
}
