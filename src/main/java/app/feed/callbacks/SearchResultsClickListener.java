/*
 * Click listener for two controls of a SearchResultsFragment, chosen by index. Index 0 hands the
 * fragment to SearchResultsFragment.handleClick. Any other index moves the view model's page
 * number forward by one. Both paths run between Callback.onClick_ENTER and onClick_EXIT, with the
 * exit call in a finally block so it always runs.
 */
package app.feed.callbacks;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.taltelin.feed.fragments.SearchResultsFragment;
import com.taltelin.feed.viewmodels.SearchResultsViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResultsClickListener implements View.OnClickListener {
    public final int index;
    public final SearchResultsFragment fragment;

    public SearchResultsClickListener(SearchResultsFragment searchResultsFragment, int index) {
        this.index = index;
        this.fragment = searchResultsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                SearchResultsFragment searchResultsFragment = this.fragment;
                int value = SearchResultsFragment.FLAGS;
                Callback.onClick_ENTER(view);
                try {
                    SearchResultsFragment.handleClick(searchResultsFragment);
                } finally {
                    Callback.onClick_EXIT();
                }
                return;
            }
            default: {
                SearchResultsFragment searchResultsFragment = this.fragment;
                int value = SearchResultsFragment.FLAGS;
                Callback.onClick_ENTER(view);
                try {
                    // Throws if the stored fragment is null, before its view model is read.
                    Intrinsics.checkNotNullParameter(searchResultsFragment, "this$0");
                    SearchResultsViewModel viewModel = searchResultsFragment.getViewModel();
                    Object pageNumber = viewModel.pageNumberFlow.getValue();
                    // A missing page number throws IllegalArgumentException rather than assuming a
                    // page, and the finally block still runs the exit hook.
                    if (pageNumber == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    // Moves forward one page, so if pageNumberFlow holds 4 this calls
                    // setPageNumber(5).
                    viewModel.setPageNumber(((Number) pageNumber).intValue() + 1);
                } finally {
                    Callback.onClick_EXIT();
                }
                return;
            }
        }
    }
}
