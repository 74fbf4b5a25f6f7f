package com.taltelin.feed.fragments

import android.net.Uri

class ArticleWebViewClientUriAction(private val fragment: HomeFragment) : (Uri) -> Unit {
    /**
     * Passes the fragment itself, along with each URI, to launchCustomTabDefault.
     */
    override fun invoke(it: Uri) {
        fragment.launchCustomTabDefault(fragment, it)
    }
}
