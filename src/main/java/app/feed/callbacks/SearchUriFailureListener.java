/*
 * Failure callback for l6.d_2 bound to one SearchResultsFragment and Uri: whatever exception h
 * receives, it opens that Uri through the fragment's default custom-tab launch, tagged with the
 * Search page name.
 */
package app.feed.callbacks;

import android.net.Uri;

import com.taltelin.analytics.values.FeedPageName;
import com.taltelin.feed.fragments.CustomTabLauncher;
import com.taltelin.feed.fragments.SearchResultsFragment;

public final class SearchUriFailureListener implements l6.d_2 {
    public final SearchResultsFragment fragment;
    public final Uri uri;

    public SearchUriFailureListener(SearchResultsFragment fragment, Uri uri) {
        this.fragment = fragment;
        this.uri = uri;
    }

    @Override
    public void h(Exception exc) {
        SearchResultsFragment fragment = this.fragment;
        Uri uri = this.uri;
        int defaultIndex = SearchResultsFragment.DEFAULT_INDEX;
        qd.f_2.f(fragment, "this$0");
        qd.f_2.f(uri, "$uri");
        qd.f_2.f(exc, "it");
        // The fragment is passed twice, once as the receiver for the default implementation and
        // once as an argument.
        CustomTabLauncher.DefaultImpls.launchCustomTabForPageDefault(fragment, fragment, uri, FeedPageName.Search.INSTANCE);
    }
}
