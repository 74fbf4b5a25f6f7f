/*
 * Packs an article and a UUID into a navigation Bundle for the global article action and pairs
 * them with a fixed action id. Each value is stored as Parcelable if its class implements that,
 * otherwise as Serializable, and getArguments throws if the class implements neither.
 */
package app.feed.models

import android.os.Bundle
import android.os.Parcelable
import com.taltelin.domain.models.Article
import com.taltelin.feed.R
import androidx.navigation.NavDirections
import java.io.Serializable
import java.util.UUID

public data class ActionGlobalArticle(
    public val article: Article,
    public val uuid: UUID
) : NavDirections {
    private val actionId: Int = R.id.action_global_article

    // Navigation arguments
    override fun getArguments(): Bundle {
        val result = Bundle()
        // The check looks at the declared class, not the value, so the same branch runs on every
        // call; Parcelable is chosen when a class implements both.
        if (Parcelable::class.java.isAssignableFrom(Article::class.java)) {
            result.putParcelable("article", this.article as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Article::class.java)) {
            result.putSerializable("article", this.article as Serializable)
        } else {
            throw UnsupportedOperationException(Article::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // java.util.UUID implements Serializable but not Parcelable, so it is stored by the second
        // branch.
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
            result.putParcelable("uuid", this.uuid as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
            result.putSerializable("uuid", this.uuid as Serializable)
        } else {
            throw UnsupportedOperationException(UUID::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    // Navigation action id
    override fun getActionId(): Int = actionId
}
