/*
 * Component contract that QuickLinksFragmentBase casts to and calls to inject QuickLinksFragment.
 */
package app.feed.callbacks;

import com.taltelin.feed.fragments.QuickLinksFragment;

public interface QuickLinksInjector {
    void inject(QuickLinksFragment quickLinksFragment);
}
