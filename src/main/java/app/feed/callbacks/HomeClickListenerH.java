/*
 * Click listener that forwards a click on a HomeFragment view to one of five static
 * HomeFragment.Controller handlers, onClickH0 to onClickH4. The index fixed at construction picks
 * the handler, and each handler receives the stored fragment and the clicked view.
 */
package app.feed.callbacks;

import android.view.View;

import com.taltelin.feed.fragments.HomeFragment;

public final class HomeClickListenerH implements View.OnClickListener {
    public final int index;
    public final HomeFragment fragment;

    public HomeClickListenerH(HomeFragment homeFragment, int index) {
        this.index = index;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                HomeFragment.Controller.onClickH0(this.fragment, view);
                return;
            case 1:
                HomeFragment.Controller.onClickH1(this.fragment, view);
                return;
            case 2:
                HomeFragment.Controller.onClickH2(this.fragment, view);
                return;
            case 3:
                HomeFragment.Controller.onClickH3(this.fragment, view);
                return;
            // Every index outside 0 to 3, negatives included, goes to onClickH4.
            default:
                HomeFragment.Controller.onClickH4(this.fragment, view);
                return;
        }
    }
}
