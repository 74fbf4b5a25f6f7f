/*
 * Single-method contract taking an EditQuickLinksFragment, shaped like the other injector
 * interfaces here.
 */
package app.feed.callbacks;

import com.taltelin.feed.fragments.EditQuickLinksFragment;

public interface EditQuickLinksInjector {
    void injectEditQuickLinks(EditQuickLinksFragment editQuickLinksFragment);
}
