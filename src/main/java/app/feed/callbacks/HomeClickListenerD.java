/*
 * Click listener that forwards a click on a HomeFragment view to one of four static
 * HomeFragment.Controller handlers, onClickD0 to onClickD3. The index fixed at construction picks
 * the handler, and each handler receives the stored fragment and the clicked view.
 */
package app.feed.callbacks;

import android.view.View;

import com.taltelin.feed.fragments.HomeFragment;

public final class HomeClickListenerD implements View.OnClickListener {
    public final int index;
    public final HomeFragment fragment;

    public HomeClickListenerD(HomeFragment homeFragment, int index) {
        this.index = index;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                HomeFragment.Controller.onClickD0(this.fragment, view);
                return;
            case 1:
                HomeFragment.Controller.onClickD1(this.fragment, view);
                return;
            case 2:
                HomeFragment.Controller.onClickD2(this.fragment, view);
                return;
            // Any index other than 0, 1 or 2, negatives included, goes to onClickD3.
            default:
                HomeFragment.Controller.onClickD3(this.fragment, view);
                return;
        }
    }
}
