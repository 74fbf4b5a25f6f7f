/*
 * Binds a HomeFragment, one BriraTecItem and a HomeFragment.Controller so a view click can be
 * routed with all three to Controller.onBriraTecItemClick.
 */
package app.feed.callbacks;

import android.view.View;

import com.taltelin.feed.fragments.HomeFragment;
import briratec.BriraTecItem;

public final class HomeControllerClickListener implements View.OnClickListener {
    public final HomeFragment.Controller controller;
    public final HomeFragment fragment;
    public final BriraTecItem source;

    public HomeControllerClickListener(HomeFragment fragment, BriraTecItem source, HomeFragment.Controller controller) {
        this.fragment = fragment;
        this.source = source;
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        // Static handler; the listener holds no state besides the three references fixed at
        // construction.
        HomeFragment.Controller.onBriraTecItemClick(this.fragment, this.source, this.controller, view);
    }
}
