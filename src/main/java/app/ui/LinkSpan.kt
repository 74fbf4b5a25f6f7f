/*
 * A clickable text span that runs the given callback when tapped. It draws its text in the colour
 * resource resolved through the context and is always underlined.
 */
package app.ui

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat

class LinkSpan(
		private val colorResId: Int,
		private val context: Context,
        private val listener: () -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) {
        listener()
    }

    override fun updateDrawState(ds: TextPaint) {
        // The superclass applies the default link colour and underline first, and the lines below
        // then override both.
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(context, colorResId)
        ds.isUnderlineText = underlined
    }

    private val underlined: Boolean = true
}
