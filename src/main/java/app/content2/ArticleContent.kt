/*
 * Wraps the given fields as a home-screen article; description reruns desc1 through trimIndent on
 * every read.
 */
package app.content2

import java.util.UUID

import home.HomeState

data class ArticleContent(
    override val title: String,
    private val desc1: String,
    override val bannerDrawableId: Int,
    override val uuid: UUID
) : HomeState.Article() {
    override val description: String
        get() = """
        $desc1
       
        """.trimIndent()
}
