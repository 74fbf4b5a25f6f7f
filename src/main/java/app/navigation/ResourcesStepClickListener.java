/*
 * Handles two clicks on the resources screen, selected by mode. Mode 0 applies the selected facets
 * and then disables the drawer, and any other mode steps the page number back by one. Each path is
 * bracketed by ENTER/EXIT click callbacks that stay paired even when the body throws.
 */
package app.navigation;

import android.view.View;

import com.taltelin.feed.fragments.template.ResourcesFragment;
import com.taltelin.feed.viewmodels.template.ResourcesViewModel;

public final class ResourcesStepClickListener implements View.OnClickListener {
    public final int mode;
    public final ResourcesFragment resourcesFragment;

    public ResourcesStepClickListener(ResourcesFragment resourcesFragment, int mode) {
        this.mode = mode;
        this.resourcesFragment = resourcesFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                ResourcesFragment resourcesFragment = this.resourcesFragment;
                int defaultIndex = ResourcesFragment.DEFAULT_INDEX;
                com.dynatrace.android.callback.Callback.onClick_ENTER(view);
                try {
                    // A failed apply is passed on, so the drawer is not disabled after a failed
                    // apply. Errors propagate through the outer handler.
                    resourcesFragment.getViewModel().applySelectedFacets();
                    resourcesFragment.getBinding().drawerLayout.setDrawerEnabled(false);
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                    return;
                } catch (Throwable throwable) {
                    // Calling EXIT before the rethrow keeps the callback pair balanced when
                    // applying facets or disabling the drawer fails.
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                    throw throwable;
                }
            }
            default: {
                ResourcesFragment resourcesFragment = this.resourcesFragment;
                int defaultIndex = ResourcesFragment.DEFAULT_INDEX;
                com.dynatrace.android.callback.Callback.onClick_ENTER(view);
                try {
                    ResourcesViewModel viewModel = resourcesFragment.getViewModel();
                    Object value = viewModel.distinctPageNumber.getValue();
                    // A null current page throws IllegalArgumentException, which the catch below
                    // rethrows after EXIT.
                    if (value == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    // For example, page 3 becomes 2 and page 1 becomes 0. The result is passed
                    // straight to setPageNumber, and a non-Number value fails the cast first.
                    viewModel.setPageNumber(((Number) value).intValue() - 1);
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                    return;
                } catch (Throwable throwable) {
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                    throw throwable;
                }
            }
        }
    }
}
