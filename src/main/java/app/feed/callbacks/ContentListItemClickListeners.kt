/*
 * Two item-click listeners that treat the clicked adapter item as an Int page number and pass it
 * to the owning fragment's view model. The article list listener calls setPage and the resource
 * list listener calls goToPage.
 */
package app.feed.callbacks

import android.view.View
import android.widget.AdapterView
import com.dynatrace.android.callback.Callback
import com.taltelin.feed.fragments.ArticleListFragment
import com.taltelin.feed.fragments.ResourceListFragment

class ArticleListItemClickListener(
  val fragment: ArticleListFragment
) : AdapterView.OnItemClickListener {
  override fun onItemClick(
    parent: AdapterView<*>,
    view: View?,
    position: Int,
    id: Long
  ) {
    // Dynatrace callback hooks wrapped around the click handling
    Callback.h(view)
    // The item at this position must be an Int, or the cast throws ClassCastException. The finally
    // block still runs Callback.i, so the two Callback calls stay paired.
    try {
      fragment.viewModel.setPage(parent.adapter.getItem(position) as Int)
    } finally {
      Callback.i()
    }
  }
}

class ResourceListItemClickListener(
  val fragment: ResourceListFragment
) : AdapterView.OnItemClickListener {
  override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
    // Dynatrace callback hooks wrapped around the click handling
    Callback.h(view)
    // As above, Callback.i runs whether or not the cast or goToPage throws.
    try {
      fragment.viewModel.goToPage(parent.adapter.getItem(position) as Int)
    } finally {
      Callback.i()
    }
  }
}
