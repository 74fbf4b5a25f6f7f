package feed

import com.taltelin.domain.models.tabs.TabData
import home.HomeState

/**
 * Turns the home page's loaded content into what a dashboard tab shows.
 */
class FeedRenderer {

    fun render(industryUpdate: HomeState.ContentItem): TabData =
        TabData.Industry(industryUpdate.contentTitle, industryUpdate.body)

    fun render(promise: HomeState.PromiseBase): TabData =
        TabData.OurPromise(promise.getTopic(), promise.getDescription())

    fun render(article: HomeState.Article): TabData =
        TabData.Article(article.uuid.toString(), article.title, article.description, article.uuid)
}
