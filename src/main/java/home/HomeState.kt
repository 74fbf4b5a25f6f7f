/*
 * A sealed hierarchy of what the home page can show: industry updates, promises and articles.
 * ContentItem, PromiseBase and Article supply the fields a dashboard tab is rendered from.
 */
package home

import java.util.UUID

/**
 * What the home page shows in its industry-update, promise and article slots.
 */
sealed class HomeState {

    open class IndustryUpdateState : HomeState()

    open class OurPromiseState : HomeState()

    abstract class ContentItem : IndustryUpdateState() {
        abstract val contentTitle: String
        abstract val body: String
    }

    abstract class PromiseBase : OurPromiseState() {
        abstract fun getTopic(): String
        abstract fun getDescription(): String
    }

    /**
     * Article extends HomeState directly, outside the two open state classes.
     */
    abstract class Article : HomeState() {
        abstract val title: String
        abstract val description: String
        abstract val bannerDrawableId: Int
        abstract val uuid: UUID
    }
}
