/*
 * Click listener that forwards a click on a HomeFragment view to one of six static
 * HomeFragment.Controller handlers, onClickE0 to onClickE5. The index fixed at construction picks
 * the handler, and each handler receives the stored fragment and the clicked view.
 */
package app.feed.callbacks;

import android.view.View;

import com.taltelin.feed.fragments.HomeFragment;

public final class HomeClickListenerE implements View.OnClickListener {
    public final int index;
    public final HomeFragment fragment;

    public HomeClickListenerE(HomeFragment homeFragment, int index) {
        this.index = index;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                HomeFragment.Controller.onClickE0(this.fragment, view);
                return;
            case 1:
                HomeFragment.Controller.onClickE1(this.fragment, view);
                return;
            case 2:
                HomeFragment.Controller.onClickE2(this.fragment, view);
                return;
            case 3:
                HomeFragment.Controller.onClickE3(this.fragment, view);
                return;
            case 4:
                HomeFragment.Controller.onClickE4(this.fragment, view);
                return;
            // Every index outside 0 to 4, negatives included, goes to onClickE5.
            default:
                HomeFragment.Controller.onClickE5(this.fragment, view);
                return;
        }
    }
}
