/*
 * Click handler for the resource list that chooses by action: 0 clears facet selections on the
 * fragment, any other value moves the view model one page back. Each branch runs between the
 * onClick_ENTER and onClick_EXIT callbacks.
 */
package app.feed.callbacks;

import android.view.View;

import com.taltelin.feed.fragments.ResourceListFragment;
import com.taltelin.feed.viewmodels.contentlist.ResourceListViewModel;

/**
 * Click listener for the resource list: action 0 is handled by the fragment, any other action moves to the previous page.
 */
public final class ResourceListDecrementListener implements View.OnClickListener {

    public final int action;
    public final ResourceListFragment fragment;

    public ResourceListDecrementListener(ResourceListFragment fragment, int action) {

        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Label order does not matter: action 0 takes case 0 even though default is written first,
        // and each branch returns, so none falls through.
        switch (this.action) {
            default:
                ResourceListFragment fragment = this.fragment;

                com.dynatrace.android.callback.Callback.onClick_ENTER(v);
                try {

                    ResourceListViewModel viewModel = fragment.getViewModel();

                    Number n = (Number) viewModel.getPageNumbers().getValue();

                    // A missing page value fails with IllegalArgumentException. Example: page 3
                    // requests goToPage(2); page 1 requests goToPage(0), with no clamp applied
                    // here.
                    if (n == null) throw new IllegalArgumentException("Required value was null.".toString());

                    viewModel.goToPage(n.intValue() - 1);

                    return;
                } finally {
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                }
            case 0:
                ResourceListFragment f = this.fragment;

                com.dynatrace.android.callback.Callback.onClick_ENTER(v);
                try {

                    f.clearFacetSelections();

                    return;
                } finally {
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                }
        }
    }
}
