/*
 * Click listener shared by two controls of an ArticleListFragment, where the index given at
 * construction picks the action. Index 0 hands the fragment to ArticleListFragment.handleClick,
 * and any other index calls e(false) on the binding's refreshLayout. Both paths run between
 * Callback.onClick_ENTER and Callback.onClick_EXIT.
 */
package app.feed.callbacks;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.taltelin.feed.fragments.ArticleListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleListClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; only 0 is singled out, and every other value, negatives
     * included, takes the default branch.
     */
    public final int index;
    public final ArticleListFragment fragment;

    public ArticleListClickListener(ArticleListFragment articleListFragment, int index) {
        this.index = index;
        this.fragment = articleListFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                ArticleListFragment articleListFragment = this.fragment;
                int value = ArticleListFragment.DEFAULT_POSITION;
                Callback.onClick_ENTER(view);
                try {
                    ArticleListFragment.handleClick(articleListFragment);
                } finally {
                    Callback.onClick_EXIT();
                }
                return;
            }
            default: {
                ArticleListFragment articleListFragment = this.fragment;
                int value = ArticleListFragment.DEFAULT_POSITION;
                Callback.onClick_ENTER(view);
                try {
                    // Throws if the stored fragment is null, before its binding is read.
                    Intrinsics.checkNotNullParameter(articleListFragment, "this$0");
                    articleListFragment.getBinding().refreshLayout.e(false);
                } finally {
                    Callback.onClick_EXIT();
                }
                return;
            }
        }
    }
}
