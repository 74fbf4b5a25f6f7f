/*
 * Clickable span for the search results toolbar text, whose action depends on which toolbar line
 * was tapped. Tapping the first line opens the search dialog through the nav controller, and
 * tapping the second opens the dialer with the support number from resources.
 */
package app.feed.callbacks

import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment.findNavController
import com.taltelin.feed.R
import com.taltelin.feed.fragments.SearchResultsFragment
import androidx.navigation.ActionOnlyNavDirections

class SupportLinkSpan(val fragment: SearchResultsFragment): ClickableSpan() {
   override fun onClick(textView: View) {
      // The tapped view's id is matched against the two toolbar line ids, and any other id does
      // nothing. If both lines shared one id, only the first branch would run.
      when (textView.id) {
         fragment.binding.toolbarBinding.firstLine.id -> {
            findNavController(fragment)
        .navigate(ActionOnlyNavDirections(R.id.action_global_searchDialog))
         }
         fragment.binding.toolbarBinding.secondLine.id -> {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call
            // itself.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse(fragment.getString(R.string.dial_support_center_phone))
            fragment.startActivity(intent)
         }
      }
      }
  override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)

          // The color is applied only while the fragment is attached to a context; otherwise the
          // color set by super stays. Underline removal applies in both cases.
          fragment.context?.let { context -> ds.color = ContextCompat.getColor(context, R.color.frenchBlue) }
        ds.isUnderlineText = false
    }
}
