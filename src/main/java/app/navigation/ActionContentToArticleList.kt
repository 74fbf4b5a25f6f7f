/*
 * Describes the graph action action_content_to_articleList, with the articles to show, a title and
 * a department id. Navigating with it looks up the action by getActionId and passes getArguments,
 * a fresh bundle on each call keyed articles, title and dept_id. A data class would compare the
 * array by reference, so equals and hashCode are overridden to use the array's content instead.
 */
package app.navigation

import android.os.Bundle
import com.taltelin.domain.models.News
import com.taltelin.feed.R
import androidx.navigation.NavDirections

data class ActionContentToArticleList(
    val articles: Array<News>,
    val title: String,
    val deptId: String
) : NavDirections {
    private val actionId: Int = R.id.action_content_to_articleList

    override fun getActionId(): Int = actionId

    override fun getArguments(): Bundle {
        val bundle = Bundle()
        bundle.putParcelableArray("articles", articles)
        bundle.putString("title", title)
        bundle.putString("dept_id", deptId)
        return bundle
    }

    /**
     * Equal only when both hold equal articles and have equal title and deptId.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ActionContentToArticleList

        if (!articles.contentEquals(other.articles)) return false
        if (title != other.title) return false
        if (deptId != other.deptId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = articles.contentHashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + deptId.hashCode()
        return result
    }
}
