package com.taltelin.feed.fragments

import android.net.Uri

class ArticleWebViewClientUriAction(private val fragment: HomeFragment) : (Uri) -> Unit {
    /**
     * Passes the fragment itself, along with each URI, to launchCustomTab.
     */
    override fun invoke(it: Uri) {
        fragment.launchCustomTab(fragment, it)
    }
}
