package actions

import android.view.View
import com.taltelin.feed.dialogs.ShareDialogFragment

/** The share sheet's send button (kind 4): shares the content with the chosen people. */
class SelectClickListener(val kind: Int, private val fragment: ShareDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) = fragment.shareLink()
}
