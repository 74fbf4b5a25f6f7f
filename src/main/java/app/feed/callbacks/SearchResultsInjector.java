/*
 * Single-method contract taking a SearchResultsFragment, shaped like the other injector interfaces
 * here.
 */
package app.feed.callbacks;

import com.taltelin.feed.fragments.SearchResultsFragment;

public interface SearchResultsInjector {
    void injectSearchResults(SearchResultsFragment searchResultsFragment);
}
