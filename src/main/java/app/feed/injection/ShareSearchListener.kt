package app.feed.injection

import androidx.appcompat.widget.SearchView
import com.taltelin.feed.dialogs.ShareDialogFragment

class ShareSearchListener (private val fragment: ShareDialogFragment): SearchView.OnQueryTextListener {
    /**
     * Typing is ignored; only a submitted query is passed on to onQueryInput.
     */
    override fun onQueryTextChange(newText: String) = false
    override fun onQueryTextSubmit(query: String): Boolean {
        fragment.shareViewModel.onQueryInput(query)
        return true
    }
}
