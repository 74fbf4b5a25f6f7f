/*
 * Sizes the pager by the pages list of the activity-scoped view model and picks a fragment type
 * for each position.
 */
package tutorial

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.taltelin.feed.fragments.tutorial.PageCompleteFragment
import com.taltelin.feed.fragments.tutorial.PageFragment
import com.taltelin.feed.fragments.tutorial.PageIntroFragment
import com.taltelin.feed.viewmodels.TutorialViewModel

/**
 * The tutorial's pages: the intro, then one numbered page (`page_no`) per tutorial page, then the
 * complete page.
 */
class TutorialPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * The view model is shared with the activity and read lazily on first use, so every pager sees
     * the same pages list.
     */
    private val viewModel by fragment.activityViewModels<TutorialViewModel>()

    override fun getItemCount(): Int = viewModel.pages.size

    /**
     * Position 0 is checked first, so with a one-page list the intro wins over the complete page.
     * With 5 pages, positions 1 to 3 get page_no 1, 2 and 3.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> PageIntroFragment()
        viewModel.pages.lastIndex -> PageCompleteFragment()
        else -> PageFragment().apply { arguments = bundleOf("page_no" to position) }
    }
}
