/*
 * Click listener for a SearchResultsFragment: kind 0 applies the fragment's selected facets, any
 * other kind moves the view model's page number down by one. Both paths run between a_2.e and
 * a_2.f, with f in finally.
 */
package app.feed.callbacks;

import android.view.View;

import com.taltelin.feed.fragments.SearchResultsFragment;
import com.taltelin.feed.viewmodels.SearchResultsViewModel;

public final class SearchResultsClickListener2 implements View.OnClickListener {
    public final int kind;
    public final SearchResultsFragment fragment;

    public SearchResultsClickListener2(SearchResultsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0: {
                SearchResultsFragment fragment = this.fragment;
                int defaultIndex = SearchResultsFragment.DEFAULT_INDEX;
                com.dynatrace.android.callback.a_2.e(view);
                try {
                    SearchResultsFragment.applySelectedFacets(fragment);
                    return;
                } finally {
                    com.dynatrace.android.callback.a_2.f();
                }
            }
            default: {
                SearchResultsFragment fragment = this.fragment;
                int defaultIndex = SearchResultsFragment.DEFAULT_INDEX;
                com.dynatrace.android.callback.a_2.e(view);
                try {
                    qd.f_2.f(fragment, "this$0");
                    SearchResultsViewModel viewModel = fragment.getViewModel();
                    // The current page comes from pageNumberFlow.d() as an Object, so it is
                    // checked for null and then read as a Number.
                    Object pageNumber = viewModel.pageNumberFlow.d();
                    // Example: a current page of 3 makes setPageNumber receive 2.
                    if (pageNumber != null) {
                        // steps back to the previous page
                        viewModel.setPageNumber(((Number) pageNumber).intValue() - 1);
                        return;
                    }
                    // A null page number throws IllegalArgumentException instead of changing the
                    // page; the finally still runs a_2.f.
                    throw new IllegalArgumentException("Required value was null.".toString());
                } finally {
                    com.dynatrace.android.callback.a_2.f();
                }
            }
        }
    }
}
