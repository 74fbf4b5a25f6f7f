/*
 * Click listener dispatching on kind with per-kind target and payload types: 0 feeds a Facet.Value
 * to a Consumer, 1 to 3 call HomeFragment or SearchResultsFragment handlers with a UUID, a
 * Controller or a SearchResultItem, and any other kind closes an AlertDialog for a
 * SortQuickLinksFragment.
 */
package app.feed.callbacks;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.taltelin.domain.models.search.Facet;
import com.taltelin.feed.fragments.HomeFragment;
import com.taltelin.feed.fragments.SearchResultsFragment;
import com.taltelin.feed.fragments.SortQuickLinksFragment;
import searchresults.SearchResultItem;

import java.util.UUID;
import java.util.function.Consumer;

public final class MultiActionClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public MultiActionClickListener2(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Any Consumer works here, for example a FacetValueConsumer, which then routes the
                // value to its own fragment handler.
                Consumer consumer = (Consumer) this.target;
                Facet.Value value = (Facet.Value) this.payload;
                com.dynatrace.android.callback.a_2.e(view);
                try {
                    qd.f_2.f(consumer, "$onItemClick");
                    qd.f_2.f(value, "$facetValue");
                    consumer.accept(value);
                    return;
                } finally {
                    com.dynatrace.android.callback.a_2.f();
                }
            case 1:
                HomeFragment.Controller.onArticleViewMoreClick((HomeFragment) this.target, (UUID) this.payload, view);
                return;
            case 2:
                HomeFragment.Controller.onCovidNoticeClick((HomeFragment) this.target, (HomeFragment.Controller) this.payload, view);
                return;
            case 3:
                SearchResultsFragment.Controller.onArticleClick((SearchResultsFragment) this.target, (SearchResultItem) this.payload, view);
                return;
            default:
                // Default kind expects target to be the AlertDialog and payload the
                // SortQuickLinksFragment, the reverse of kinds 1 to 3 where target is the
                // fragment.
                Dialog dialog = (AlertDialog) this.target;
                SortQuickLinksFragment sortQuickLinksFragment = (SortQuickLinksFragment) this.payload;
                int defaultPosition = SortQuickLinksFragment.DEFAULT_POSITION;
                com.dynatrace.android.callback.a_2.e(view);
                try {
                    qd.f_2.f(sortQuickLinksFragment, "this$0");
                    // The dialog is dismissed first, then b8.a_2.x is called on the fragment and p
                    // on its result, all inside the a_2.e/a_2.f bracket.
                    dialog.dismiss();
                    b8.a_2.x(sortQuickLinksFragment).p();
                    return;
                } finally {
                    com.dynatrace.android.callback.a_2.f();
                }
        }
    }
}
