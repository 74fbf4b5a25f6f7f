/*
 * Dagger contract that ContentHiltFragment calls on its component to inject a ContentFragment.
 */
package app.navigation;

import com.taltelin.feed.fragments.template.ContentFragment;

public interface ContentFragmentEntryPoint {
    void injectContent(ContentFragment contentFragment);
}
