package click

import android.view.View
import com.taltelin.feed.dialogs.ShareDialogFragment

/** The share pager's second button (kind 5): back one page, the counterpart of ShareDialogClickListener's next. */
class SecondaryClickListener(val kind: Int, private val fragment: ShareDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val model = fragment.shareViewModel
        model.setPage(maxOf(requireNotNull(model.currentPage.value) - 1, 1))
    }
}
