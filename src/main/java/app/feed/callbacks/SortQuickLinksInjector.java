/*
 * Single-method contract taking a SortQuickLinksFragment, shaped like the other injector
 * interfaces here.
 */
package app.feed.callbacks;

import com.taltelin.feed.fragments.SortQuickLinksFragment;

public interface SortQuickLinksInjector {
    void injectSortQuickLinks(SortQuickLinksFragment sortQuickLinksFragment);
}
