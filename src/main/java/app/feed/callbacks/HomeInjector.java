/*
 * Single-method contract taking a HomeFragment, shaped like the other injector interfaces here.
 */
package app.feed.callbacks;

import com.taltelin.feed.fragments.HomeFragment;

public interface HomeInjector {
    void injectHome(HomeFragment homeFragment);
}
