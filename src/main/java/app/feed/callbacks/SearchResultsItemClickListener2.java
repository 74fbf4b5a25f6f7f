/*
 * Item-click listener that turns a tap on row i of a list into a sort choice: the sort adapter's
 * item at that position becomes the new value of the view model's sort method.
 */
package app.feed.callbacks;

import android.view.View;
import android.widget.AdapterView;

import com.taltelin.feed.fragments.SearchResultsFragment;
import gallery.GalleryAdapter;

public final class SearchResultsItemClickListener2 implements AdapterView.OnItemClickListener {
    public final SearchResultsFragment fragment;

    public SearchResultsItemClickListener2(SearchResultsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int i, long j) {
        SearchResultsFragment searchResultsFragment = this.fragment;
        // a_2.h and a_2.i bracket the update; i runs in finally even if the lookup or setValue
        // throws.
        com.dynatrace.android.callback.a_2.h(view);
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchResultsFragment, "this$0");
            searchResultsFragment.getViewModel().getSortMethod().setValue(searchResultsFragment.getSortAdapter().getItem(i));
        } finally {
            com.dynatrace.android.callback.a_2.i();
        }
    }
}
