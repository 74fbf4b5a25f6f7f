package listeners

import android.view.View
import com.taltelin.feed.dialogs.TapReportIssueFragment

/** A click listener whose action picks the handler that runs on target. */
class ClickListener(private val action: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            6 -> (target as TapReportIssueFragment).clearSecondImage()
        }
    }
}
