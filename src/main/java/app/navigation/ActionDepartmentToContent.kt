/*
 * Describes the graph action action_department_to_content, carrying one menu entry and a title.
 * getArguments stores the entry under entry and the title under title, choosing how to store the
 * entry from the interfaces the Entry type implements. equals and hashCode rely on Entry's own
 * equality and hash.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import com.taltelin.domain.models.FeedMenu.Entry
import com.taltelin.feed.R
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionDepartmentToContent(
    val entry: Entry,
    val title: String
) : NavDirections {
    private val actionId: Int = R.id.action_department_to_content

    override fun getActionId(): Int = actionId

    override fun getArguments(): Bundle {
        val bundle = Bundle()
        // The check is on the declared Entry class, not the runtime object: Parcelable wins if
        // Entry implements both, otherwise Serializable is used, and if neither applies every call
        // throws.
        if (Parcelable::class.java.isAssignableFrom(Entry::class.java)) {
            bundle.putParcelable("entry", entry as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Entry::class.java)) {
            bundle.putSerializable("entry", entry as Serializable)
        } else {
            throw UnsupportedOperationException(Entry::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        bundle.putString("title", title)
        return bundle
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ActionDepartmentToContent

        if (entry != other.entry) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        var result = entry.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }
}
