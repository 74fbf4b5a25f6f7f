/*
 * Builds styled link text for the report-issue screen: the caller's text, a space, then link text
 * that is both bold and clickable. Both span ranges are taken from positions in the builder.
 */
package com.taltelin.feed.viewmodels

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import viewmodel2.MenuViewModel2
import kotlinx.coroutines.CoroutineExceptionHandler

class ReportIssueViewModel(
    coroutineExceptionHandler: CoroutineExceptionHandler,
) : MenuViewModel2(coroutineExceptionHandler) {
    companion object {
        fun buildLinkText(text: String, linkText: String, clickableSpan: ClickableSpan): SpannableStringBuilder {
            val spannableStringBuilder = SpannableStringBuilder()
            spannableStringBuilder.append(text)
            spannableStringBuilder.append(" ")

            val boldSpan = StyleSpan(Typeface.BOLD)
            var spanStart = spannableStringBuilder.length
            spannableStringBuilder.append(linkText)
            spannableStringBuilder.setSpan(
                boldSpan,
                spanStart,
                spannableStringBuilder.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            // Start is the text length plus the added space. For example, "Need help?" has 10
            // characters, so the clickable span runs from 11 to the end, matching the bold span.
            spanStart = text.length + 1
            spannableStringBuilder.setSpan(
                clickableSpan,
                spanStart,
                spannableStringBuilder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spannableStringBuilder
        }
    }
}
