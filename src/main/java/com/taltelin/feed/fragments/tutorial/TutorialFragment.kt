/*
 * Runs a swipeable tutorial in a ViewPager2 whose page, progress bar and exit button follow the
 * activity-scoped TutorialViewModel. The base fragment inflates the layout through
 * TutorialBindingInflater and passes the result to setBinding, which must run before onViewCreated
 * or startTour touch binding. Page selections send an analytics event and are passed on to the
 * view model. The view model in turn supplies jump targets, the current page for the progress bar
 * and the exit button's label. Leaving either finishes the activity directly or, when it is the
 * task root, navigates onward before finishing.
 */
package com.taltelin.feed.fragments.tutorial

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.taltelin.feed.R
import com.taltelin.feed.analytics.events.PageViewEvents
import app.databinding.OnboardingBinding as FragmentTutorialBinding
import com.taltelin.feed.fragments.AnalyticsFragment
import com.taltelin.feed.utils.observeOneshot
import com.taltelin.feed.viewmodels.TutorialViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.ui.tutorial.HiltTutorialFragment
import tutorial.LeaveTutorialAction
import tutorial.TutorialCallbacks
import tutorial.TutorialPagerAdapter
import util.buttonClick

@AndroidEntryPoint
class TutorialFragment : HiltTutorialFragment<ViewDataBinding>(), TutorialCallbacks {
    override val bindingInflater = TutorialBindingInflater
    /**
     * Assigned only by setBinding; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentTutorialBinding

    /**
     * Scoped to the host activity, so other fragments of that activity share this instance and its
     * state.
     */
    private val viewModel: TutorialViewModel by activityViewModels()

    // Fires the page view event for the current page and passes the selected
    // position on to the view model
    private val pageChangeCallback = object: ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Uses the stored current page rather than the new position; a null value skips the
            // event.
            viewModel.currentPageState.value?.let { page ->
                viewModel.pages[page].name.let {
                    viewModel.telemeter.track(PageViewEvents.TutorialPageView(it), null)
                }
            }

            lifecycleScope.launch {
                viewModel.pageUpdatedTo(position)
            }

        }
    }

    /**
     * There are three exits: when not the task root it tracks with false and finishes; at the root
     * with showWhatsNew it tracks the whatsnew_got_it text instead of action; otherwise it tracks
     * action and then records completion before navigating.
     */
    override fun leaveTutorial(action: String, showWhatsNew: Boolean) {
        val navController = findNavController()

        // if this isn't root, we can just finish the activity
        if (!requireActivity().isTaskRoot) {
            viewModel.trackTutorialAction(action, false)
            requireActivity().finish()
            return
        }

        // If this is root, either go on to What's New or first record the tutorial as
        // finished, then leave the tutorial.
        if(showWhatsNew) {
            val action2 = getString(R.string.whatsnew_got_it)
            viewModel.trackTutorialAction(action2, true)
            navController.navigate(
                LeaveTutorialAction(
                    fromNotification = false,
                    fromOnboarding = true
                )
            )
            requireActivity().finish()
        } else {
            viewModel.trackTutorialAction(action, true)
            // Inside the launched block, tutorialCompleted, navigate and finish run in that order.
            AnalyticsFragment.launchIfNotRunning(this, lifecycleScope) {
                viewModel.repo.tutorialCompleted()
                navController.navigate(
                    LeaveTutorialAction(
                        fromNotification = false,
                        fromOnboarding = true
                    )
                )
                requireActivity().finish()
            }
        }
    }

    override fun startTour() {
        // Index 1 is the page after the first, reached with smooth scrolling.
        binding.pager.setCurrentItem(1, true)
        // the button name depends on whether the tutorial was opened as the task root
        val prefix = if(!requireActivity().isTaskRoot) "Manual" else "First"
        analytics.buttonClick("$prefix Tour Start Button")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.pager.apply {
            adapter = TutorialPagerAdapter(this@TutorialFragment)
            registerOnPageChangeCallback(pageChangeCallback)

            // Moves the pager to each jumpTarget position; one callback scrolls without animation
            // and the other animates.
            observeOneshot(viewLifecycleOwner, viewModel.jumpTarget, { setCurrentItem(it, false) }) {
                setCurrentItem(it, true)
            }
        }
        binding.nextButton.apply {
            viewModel.exitButtonStringRef.observe(viewLifecycleOwner) { textId ->
                if (textId != null) {
                    setText(textId)
                    setOnClickListener {
                        if (viewModel.onExitButtonClicked()) {
                            // showWhatsNew is true here, so at the task root the What's New path
                            // runs and tracks whatsnew_got_it rather than this label.
                            leaveTutorial(getString(textId), true)
                            // the button name depends on whether the tutorial was opened as the task root
                            val prefix = if(!requireActivity().isTaskRoot) "Manual" else "First"
                            analytics.buttonClick("$prefix Tour Exit Button")
                        }
                    }
                    visibility = View.VISIBLE
                } else {
                    visibility = View.INVISIBLE
                }
            }
        }

        binding.progressBar.apply {
            // Max is the last index, so progress equals the page index; with 5 pages max is 4, and
            // page 4 fills the bar.
            max = viewModel.pages.lastIndex
            observeOneshot(
                viewLifecycleOwner,
                viewModel.currentPageState,
                {setProgress(it, false)},
                {setProgress(it, true)}
            )
        }
    }

    override fun setBinding(binding: ViewDataBinding) {
        // A binding of any other type makes this cast throw ClassCastException.
        this.binding = binding as FragmentTutorialBinding
    }


}
