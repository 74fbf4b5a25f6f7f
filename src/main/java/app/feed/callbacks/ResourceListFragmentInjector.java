/*
 * Interface with one method, injectResourceList, that accepts a ResourceListFragment instance.
 */
package app.feed.callbacks;

import com.taltelin.feed.fragments.ResourceListFragment;

public interface ResourceListFragmentInjector {
    void injectResourceList(ResourceListFragment resourceListFragment);
}
