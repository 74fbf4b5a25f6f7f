/*
 * Navigation directions for the action_profileDialog_to_content action, carrying an Entry under
 * "entry" and a String under "title" in the arguments Bundle.
 */
package app.feed.injection

import android.os.Bundle
import androidx.navigation.NavDirections
import android.os.Parcelable
import com.taltelin.domain.models.FeedMenu.Entry
import com.taltelin.feed.R
import java.io.Serializable

data class ActionProfileDialogToContent(val entry: Entry, val title: String): NavDirections
{
    private val actionId = R.id.action_profileDialog_to_content

    override fun getActionId(): Int {
        return actionId
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // The check looks at the Entry class, not the instance: a Parcelable class is stored with
        // putParcelable, otherwise a Serializable class with putSerializable, and any other class
        // throws UnsupportedOperationException when getArguments is called, not when the object is
        // built.
        if (Parcelable::class.java.isAssignableFrom(Entry::class.java)) {
            result.putParcelable("entry", this.entry as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(Entry::class.java)) {
                throw UnsupportedOperationException(Entry::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putSerializable("entry", this.entry as Serializable)
        }
        result.putString("title", this.title)

        return result
    }
}
