package com.taltelin.feed.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

class NestedScrollWebView(context: Context, attrs: AttributeSet) : WebView(context, attrs) {
    /**
     * Intercepts touch events so that scroll gestures in the WebView aren't
     * also handled by ancestor views.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The request lasts one gesture, so it is renewed at every ACTION_DOWN to keep ancestors
        // from taking the scroll.
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            parent.requestDisallowInterceptTouchEvent(true)
        }
        return super.onTouchEvent(event)
    }
}
