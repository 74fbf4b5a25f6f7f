/*
 * Dagger contract used by ResourcesHiltFragment to inject a ResourcesFragment.
 */
package app.navigation;

import com.taltelin.feed.fragments.template.ResourcesFragment;

public interface ResourcesFragmentEntryPoint {
    void injectResources(ResourcesFragment resourcesFragment);
}
