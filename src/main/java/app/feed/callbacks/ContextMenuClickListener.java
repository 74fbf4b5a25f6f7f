/*
 * One click listener class reused for four different targets, where the index decides how the
 * stored object is cast and what runs. Index 0 treats the object as an ArticleListFragment and
 * moves its view model back one page. Indexes 1 and 2 forward the click to
 * QuickLinksFragment.handleClick and SortQuickLinksFragment.handleClick. Any other index casts the
 * object to AlertDialog and dismisses it. Each branch runs between Callback.onClick_ENTER and
 * onClick_EXIT, and the exit call sits in a finally block.
 */
package app.feed.callbacks;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.taltelin.feed.fragments.ArticleListFragment;
import com.taltelin.feed.fragments.QuickLinksFragment;
import com.taltelin.feed.fragments.SortQuickLinksFragment;
import com.taltelin.feed.viewmodels.contentlist.ArticleListViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ContextMenuClickListener implements View.OnClickListener {
    public final int index;
    /**
     * Typed as OnCreateContextMenuListener so both fragments and dialogs fit in one field. The
     * index passed to the constructor must match the object's real type, or the cast in onClick
     * throws ClassCastException.
     */
    public final View.OnCreateContextMenuListener listener;

    public ContextMenuClickListener(View.OnCreateContextMenuListener onCreateContextMenuListener, int index) {
        this.index = index;
        this.listener = onCreateContextMenuListener;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                ArticleListFragment articleListFragment = (ArticleListFragment) this.listener;
                int value = ArticleListFragment.DEFAULT_POSITION;
                Callback.onClick_ENTER(view);
                try {
                    Intrinsics.checkNotNullParameter(articleListFragment, "this$0");
                    ArticleListViewModel viewModel = articleListFragment.getViewModel();
                    Object currentPage = viewModel.currentPageLive.getValue();
                    // A page value is required here: null throws IllegalArgumentException, and the
                    // finally block still runs the exit hook.
                    if (currentPage == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    // Steps back one page, so a current page of 3 gives setPage(2). A current page
                    // of 0 is passed on as -1.
                    viewModel.setPage(((Number) currentPage).intValue() - 1);
                } finally {
                    Callback.onClick_EXIT();
                }
                return;
            }
            case 1: {
                QuickLinksFragment quickLinksFragment = (QuickLinksFragment) this.listener;
                int value = QuickLinksFragment.FLAGS;
                Callback.onClick_ENTER(view);
                try {
                    QuickLinksFragment.handleClick(quickLinksFragment);
                } finally {
                    Callback.onClick_EXIT();
                }
                return;
            }
            case 2: {
                SortQuickLinksFragment sortQuickLinksFragment = (SortQuickLinksFragment) this.listener;
                int value = SortQuickLinksFragment.FLAGS;
                Callback.onClick_ENTER(view);
                try {
                    SortQuickLinksFragment.handleClick(sortQuickLinksFragment);
                } finally {
                    Callback.onClick_EXIT();
                }
                return;
            }
            default: {
                // Default branch: any index other than 0, 1 or 2 assumes the stored object is an
                // AlertDialog.
                Dialog dialog = (AlertDialog) this.listener;
                int value = SortQuickLinksFragment.FLAGS;
                Callback.onClick_ENTER(view);
                try {
                    dialog.dismiss();
                } finally {
                    Callback.onClick_EXIT();
                }
                return;
            }
        }
    }
}
