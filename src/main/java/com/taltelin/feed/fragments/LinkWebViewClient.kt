/*
 * Sends every link the web view tries to follow to the fragment's custom tab, so it does not open
 * in the web view.
 */
package com.taltelin.feed.fragments

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class LinkWebViewClient(private val fragment: HomeFragment) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        fragment.launchCustomTab(fragment, request.url)
        // Returning true tells the WebView not to load the URL itself.
        return true
    }
}
