/*
 * Handles two clicks on the resources screen, chosen by the mode fixed at construction. Mode 0
 * opens the fragment's drawer from the end edge, and any other mode advances the view model's page
 * number by one. Each path is wrapped in ENTER/EXIT click callbacks.
 */
package app.navigation;

import android.view.Gravity;
import android.view.View;

import com.taltelin.feed.fragments.template.ResourcesFragment;
import com.taltelin.feed.viewmodels.template.ResourcesViewModel;

public final class ResourcesDrawerClickListener implements View.OnClickListener {
    public final int mode;
    public final ResourcesFragment resourcesFragment;

    public ResourcesDrawerClickListener(ResourcesFragment resourcesFragment, int mode) {
        this.mode = mode;
        this.resourcesFragment = resourcesFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                ResourcesFragment resourcesFragment = this.resourcesFragment;
                int defaultIndex = ResourcesFragment.DEFAULT_INDEX;
                // EXIT is called on both the normal and the throwing path so every ENTER is
                // paired, and the throwable is rethrown unchanged.
                com.dynatrace.android.callback.Callback.onClick_ENTER(view);
                try {
                    resourcesFragment.getBinding().drawerLayout.openDrawer(Gravity.END);
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                    return;
                } catch (Throwable throwable) {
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
                    // A missing current page ends the click with IllegalArgumentException instead
                    // of computing from null.
                    if (value == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    // For example, a current page of 3 sets page 4. The value is read as a Number,
                    // so a non-numeric value throws ClassCastException.
                    viewModel.setPageNumber(((Number) value).intValue() + 1);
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
