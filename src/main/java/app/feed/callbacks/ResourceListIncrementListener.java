/*
 * Click handler for the resource list that chooses by action: 0 closes the drawers of
 * drawerResourcesList from the fragment's binding, any other value moves the view model one page
 * forward. Both branches run between the onClick_ENTER and onClick_EXIT callbacks.
 */
package app.feed.callbacks;

import android.view.View;

import com.taltelin.feed.fragments.ResourceListFragment;
import com.taltelin.feed.viewmodels.contentlist.ResourceListViewModel;

/**
 * Click listener for the resource list: action 0 collapses the menu layout, any other action moves to the next page.
 */
public final class ResourceListIncrementListener implements View.OnClickListener {
    public final int action;
    public final ResourceListFragment fragment;

    public ResourceListIncrementListener(ResourceListFragment fragment, int action) {

        this.action = action;
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View v) {
        // Although default is listed first, action 0 still selects case 0; each branch returns
        // from inside its try, so the finally always runs the exit callback.
        switch(this.action) {
            default:
                ResourceListFragment fragment = this.fragment;

                com.dynatrace.android.callback.Callback.onClick_ENTER(v);
                try {

                    ResourceListViewModel viewModel = fragment.getViewModel();
                    Number n = (Number) viewModel.getPageNumbers().getValue();

                    // A missing page value throws IllegalArgumentException. Example: page 3
                    // requests goToPage(4); no upper limit is checked here.
                    if (n == null) throw new IllegalArgumentException("Required value was null.".toString());

                    viewModel.goToPage(n.intValue() + 1);

                    return;
                } finally {
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                }
            case 0:
                ResourceListFragment f = this.fragment;

                com.dynatrace.android.callback.Callback.onClick_ENTER(v);
                try {

                    f.getBinding().drawerResourcesList.closeDrawers();

                    return;
                } finally {
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                }
        }
    }
}
