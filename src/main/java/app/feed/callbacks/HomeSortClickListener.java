/*
 * Click listener with two behaviors keyed by index. Index 0 forwards the view to
 * HomeFragment.Controller.onSortClick. Any other index turns the click into a long click on the
 * same view, wrapped between Callback.onClick_ENTER and onClick_EXIT.
 */
package app.feed.callbacks;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.taltelin.feed.fragments.HomeFragment;
import com.taltelin.feed.fragments.SortQuickLinksFragment;

public final class HomeSortClickListener implements View.OnClickListener {
    public final int index;

    public HomeSortClickListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                HomeFragment.Controller.onSortClick(view);
                return;
            default: {
                int value = SortQuickLinksFragment.FLAGS;
                Callback.onClick_ENTER(view);
                try {
                    // Runs the view's own long-click handling, so a plain tap reaches the same
                    // code as a long press.
                    view.performLongClick();
                } finally {
                    Callback.onClick_EXIT();
                }
                return;
            }
        }
    }
}
