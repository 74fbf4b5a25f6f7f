package feed

import search.SearchItem
import java.net.URL
import java.time.LocalDate
import java.util.UUID

/**
 * A content search result: an article or document of the feed.
 */
abstract class FeedItem : SearchItem {
    abstract val title: String
    abstract val divisionName: String?
    abstract val publishDate: LocalDate
    abstract val teaser: String
    abstract val uuid: UUID?
    abstract val url: URL?
}
