package clicks

import android.view.View
import app.schedule.MediaItem

/** Hands the tapped quick link to the section's click handler. */
class QuicklinkClick(
    private val kind: Int,
    private val item: MediaItem,
    private val onClick: (MediaItem) -> Unit
) : View.OnClickListener {
    override fun onClick(view: View) = onClick(item)
}
