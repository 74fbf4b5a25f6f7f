package app.feed.injection

import androidx.appcompat.widget.SearchView
import com.taltelin.feed.dialogs.ShareDialogFragment

class ShareSearchListener (private val fragment: ShareDialogFragment): SearchView.m_2 {
    /**
     * a ignores its text; only b passes its string on to onQueryInput.
     */
    override fun a(newText: String) {}
    override fun b(query: String) {
        fragment.shareViewModel.onQueryInput(query)
    }
}
