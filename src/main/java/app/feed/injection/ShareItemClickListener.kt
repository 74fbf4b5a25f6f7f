/*
 * Forwards a tap on a list item to the share dialog's view model: the adapter item at the tapped
 * position is cast to Int and passed to setPage. A non-Int item throws ClassCastException.
 */
package app.feed.injection

import android.view.View
import android.widget.AdapterView
import com.taltelin.feed.dialogs.ShareDialogFragment

class ShareItemClickListener (private val fragment: ShareDialogFragment): AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        fragment.shareViewModel.setPage(parent.adapter.getItem(position) as Int)
    }
}
