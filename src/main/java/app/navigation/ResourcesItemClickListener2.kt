/*
 * Writes the tapped list item into the resources fragment's viewModel.pageNumber.
 */
package app.navigation

import android.view.View
import android.widget.AdapterView
import com.taltelin.feed.fragments.template.ResourcesFragment

class ResourcesItemClickListener2(private val fragment: ResourcesFragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Needs a non-null parent and an Int adapter item; otherwise this throws.
        fragment.viewModel.pageNumber = parent!!.adapter.getItem(position) as Int
    }
}
