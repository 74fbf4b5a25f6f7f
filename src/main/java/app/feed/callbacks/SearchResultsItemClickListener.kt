/*
 * Turns a click on a page item in the search results into a page change. The clicked adapter item
 * is cast to Int and passed to the fragment view model's setPageNumber.
 */
package app.feed.callbacks

import android.view.View
import android.widget.AdapterView
import com.dynatrace.android.callback.a_2
import com.taltelin.feed.fragments.SearchResultsFragment

class SearchResultsItemClickListener(val fragment: SearchResultsFragment) :
  AdapterView.OnItemClickListener {
    override fun onItemClick(
      parent: AdapterView<*>,
      view: View?,
      position: Int,
      id: Long
    ) {
      // Dynatrace callback hooks wrapped around the click handling
      a_2.h(view)
      // The finally block makes a_2.i run even when the cast or setPageNumber throws.
      try {
        fragment.viewModel.setPageNumber(parent.adapter.getItem(position) as Int)
      } finally {
        a_2.i()
      }
    }
}
