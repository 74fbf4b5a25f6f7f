package mappers

import app.schedule.MediaItem
import com.taltelin.domain.models.News
import comparators.ContentDefaultComparator
import java.net.URL

/** A department's content, newest first. */
class Coordinator : (List<News>) -> List<News> {
    override fun invoke(news: List<News>): List<News> = news.sortedWith(ContentDefaultComparator())
}

/** A department's recent stories, newest first. */
class RecentStoriesMapper : (List<News>) -> List<News> {
    override fun invoke(news: List<News>): List<News> = news.sortedWith(ContentDefaultComparator())
}

/** Whether a section has anything to show. */
class RecentStoriesStateMapper : (List<*>) -> Boolean {
    override fun invoke(items: List<*>): Boolean = items.isNotEmpty()
}

/** Whether a section has anything to show. */
class ResourcesStateMapper : (List<*>) -> Boolean {
    override fun invoke(items: List<*>): Boolean = items.isNotEmpty()
}

/** The quick links' URLs for the network state, to warm up in a custom tab. */
class QuicklinkUrlsMapper : (Pair<List<MediaItem>, Boolean>) -> List<URL> {
    override fun invoke(links: Pair<List<MediaItem>, Boolean>): List<URL> =
        links.first.mapNotNull { it.getImageUrl(links.second) }
}
