/*
 * Adapter implementing androidx.lifecycle.y that hands each value received through d to the
 * wrapped pd.l_2 via its n method. The kind field selects a switch branch, but every branch, cases
 * 0 through 7 and the default, does the same forwarding after passing the observer to qd.f_2.f
 * with the label "$tmp0"; the branches differ only in which fragment class's static field they
 * read.
 */
package app.feed.callbacks;

import com.taltelin.feed.fragments.ArticleFragment;
import com.taltelin.feed.fragments.ArticleListFragment;
import com.taltelin.feed.fragments.DivisionPickerFragment;
import com.taltelin.feed.fragments.EditQuickLinksFragment;
import com.taltelin.feed.fragments.ResourceListFragment;
import com.taltelin.feed.fragments.SearchResultsFragment;
import com.taltelin.feed.fragments.SortQuickLinksFragment;

public final class LiveDataObserverForwarder implements androidx.lifecycle.y {
    /**
     * Any int is accepted; values outside 0 to 7, including negatives, take the default branch.
     */
    public final int kind;
    /**
     * Final and set once; every value delivered to d goes to this same callback.
     */
    public final pd.l_2 observer;

    public LiveDataObserverForwarder(int kind, pd.l_2 observer) {
        this.kind = kind;
        this.observer = observer;
    }

    @Override // androidx.lifecycle.y
    public final void d(Object obj) {
        // Since all branches forward identically, changing kind when constructing an instance does
        // not alter what reaches the callback.
        switch (kind) {
            case 0: {
                pd.l_2 callback = observer;
                qd.f_2.f(callback, "$tmp0");
                // obj is passed through unchanged, with no cast or null handling in this class.
                callback.n(obj);
                return;
            }
            case 1: {
                pd.l_2 callback = observer;
                int defaultIndex = ArticleFragment.DEFAULT_INDEX;
                qd.f_2.f(callback, "$tmp0");
                callback.n(obj);
                return;
            }
            case 2: {
                pd.l_2 callback = observer;
                int defaultPosition = ArticleListFragment.DEFAULT_POSITION;
                qd.f_2.f(callback, "$tmp0");
                callback.n(obj);
                return;
            }
            case 3: {
                pd.l_2 callback = observer;
                int initialValue = DivisionPickerFragment.initialValue;
                qd.f_2.f(callback, "$tmp0");
                callback.n(obj);
                return;
            }
            case 4: {
                pd.l_2 callback = observer;
                int defaultIndex = EditQuickLinksFragment.DEFAULT_INDEX;
                qd.f_2.f(callback, "$tmp0");
                callback.n(obj);
                return;
            }
            case 5: {
                pd.l_2 callback = observer;
                int initialPosition = ResourceListFragment.initialPosition;
                qd.f_2.f(callback, "$tmp0");
                callback.n(obj);
                return;
            }
            case 6: {
                pd.l_2 callback = observer;
                int defaultIndex = SearchResultsFragment.DEFAULT_INDEX;
                qd.f_2.f(callback, "$tmp0");
                callback.n(obj);
                return;
            }
            case 7: {
                pd.l_2 callback = observer;
                int defaultIndex = SearchResultsFragment.DEFAULT_INDEX;
                qd.f_2.f(callback, "$tmp0");
                callback.n(obj);
                return;
            }
            // Default branch also serves kinds 8 and above; it reads
            // SortQuickLinksFragment.DEFAULT_POSITION before forwarding.
            default: {
                pd.l_2 callback = observer;
                int defaultPosition = SortQuickLinksFragment.DEFAULT_POSITION;
                qd.f_2.f(callback, "$tmp0");
                callback.n(obj);
                return;
            }
        }
    }
}
