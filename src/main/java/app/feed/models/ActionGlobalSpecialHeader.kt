/*
 * Supplies the global special header action with a menu entry and a title, written to a new Bundle
 * on each getArguments call.
 */
package app.feed.models

import android.os.Bundle
import android.os.Parcelable
import com.taltelin.domain.models.FeedMenu.Entry
import com.taltelin.feed.R
import androidx.navigation.NavDirections
import java.io.Serializable

public data class ActionGlobalSpecialHeader(
    public val entry: Entry,
    public val title: String
) : NavDirections {
    private val actionId: Int = R.id.action_global_specialHeader

    // Navigation arguments
    override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is tried first, then Serializable; an Entry class that implements neither
        // makes getArguments throw UnsupportedOperationException, so no Bundle is returned.
        if (Parcelable::class.java.isAssignableFrom(Entry::class.java)) {
            result.putParcelable("entry", this.entry as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Entry::class.java)) {
            result.putSerializable("entry", this.entry as Serializable)
        } else {
            throw UnsupportedOperationException(Entry::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("title", this.title)
        return result
    }

    // Navigation action id
    override fun getActionId(): Int = actionId
}
