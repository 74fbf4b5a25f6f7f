package app.navigation;

import com.taltelin.feed.fragments.menu.MenuFragment;
import com.taltelin.feed.fragments.menu.NestedMenuFragment;

/**
 * Cast from the generated component and called once per menu fragment instance.
 */
public interface MenuFragmentEntryPoint {
    void injectMenuFragment(MenuFragment menuFragment);

    void injectNestedMenuFragment(NestedMenuFragment nestedMenuFragment);
}
