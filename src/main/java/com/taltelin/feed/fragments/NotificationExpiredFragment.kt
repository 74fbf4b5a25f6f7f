/*
 * Shows a text label whose tail is a tappable link that opens the phone dialer. In onViewCreated a
 * ClickableSpan is attached to a SpannableString built from a string resource, and the label is
 * set up to pass taps to that span. The binding is lateinit, so reading it before setBinding has
 * assigned it throws.
 */
package com.taltelin.feed.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.taltelin.feed.R
import com.taltelin.feed.analytics.ScreenClass
import app.databinding.TextBinding as FragmentNotificationExpiredBinding
import app.feed.callbacks.NotificationExpiredFragmentBase

class NotificationExpiredFragment : NotificationExpiredFragmentBase<ViewDataBinding>() {
  lateinit var binding: FragmentNotificationExpiredBinding

  override val bindingInflater: (layoutInflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) -> FragmentNotificationExpiredBinding =
    FragmentNotificationExpiredBinding::inflate

  override val screenClass = ScreenClass.Main

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Tapping the phone number opens the dialer with the support center number.
    val clickableSpan = object : ClickableSpan() {
      override fun onClick(view: View) {
        // ACTION_DIAL only fills in the dialer, so the user still has to start the call.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse(getString(R.string.dial_support_center_phone))
        startActivity(intent)
      }

      override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // While detached, context is null and the default link color from super is kept.
        context?.let { ds.color = ContextCompat.getColor(it, R.color.frenchBlue) }
        ds.isUnderlineText = false
      }
    }

    val text = getString(R.string.search_no_results_line_2)
    val spannableString = SpannableString(text)
    // The link runs from the first "1" to the end of the text.
    spannableString.setSpan(clickableSpan, text.indexOf("1"), text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    with(binding.label) {
      setText(spannableString)
      // Without this movement method, the ClickableSpan gets no taps.
      movementMethod = LinkMovementMethod.getInstance()
      // A zero color is fully transparent, so tapping the link leaves no highlight.
      setHighlightColor(0)
      autoLinkMask = Linkify.PHONE_NUMBERS
    }
  }

  override fun setBinding(binding: ViewDataBinding) {
    this.binding = binding as FragmentNotificationExpiredBinding
  }
}
