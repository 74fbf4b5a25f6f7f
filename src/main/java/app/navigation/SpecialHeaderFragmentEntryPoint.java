/*
 * Dagger contract that SpecialHeaderHiltFragment calls to inject a SpecialHeaderFragment.
 */
package app.navigation;

import com.taltelin.feed.fragments.template.SpecialHeaderFragment;

public interface SpecialHeaderFragmentEntryPoint {
    void injectSpecialHeader(SpecialHeaderFragment specialHeaderFragment);
}
