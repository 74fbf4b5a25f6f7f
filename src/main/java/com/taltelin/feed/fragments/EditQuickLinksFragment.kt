/*
 * Hosts a link-selection screen backed by an activity-scoped view model, so the sort screen it
 * navigates to sees the same selection and search state. User input (search text, checkbox taps,
 * the filter switch and the clear button) goes to the view model, and LiveData observers push
 * counts, switch state and result lists back into the views. Each result list rebuilds the link
 * adapter, the letter index and the scroll listener together. Every back press opens a
 * discard-changes dialog instead of leaving the screen directly.
 */
package com.taltelin.feed.fragments

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.taltelin.analytics.values.FeedPageName
import com.taltelin.domain.repositories.InNetworkRepository
import com.taltelin.feed.R
import com.taltelin.feed.analytics.events.DisplayAlertEvents
import androidx.databinding.ViewDataBinding
import app.databinding.SearchScreenBinding as FragmentEditQuicklinksBinding
import com.taltelin.feed.viewmodels.EditQuicklinksViewModel
import app.listeners.AlphabetIndexAdapter
import app.listeners.LinkEntry
import app.feed.callbacks.EditQuickLinksFragmentBase
import javax.inject.Inject
import com.taltelin.feed.analytics.ScreenClass
import com.taltelin.feed.analytics.events.NavigateEvents
import directions.ActionDirections
import extensions.trackScreen
import kotlinx.coroutines.launch

class EditQuickLinksFragment : EditQuickLinksFragmentBase<ViewDataBinding>() {

    lateinit var binding: FragmentEditQuicklinksBinding
    /**
     * The base class hands over a generic binding; anything other than a SearchScreenBinding makes
     * this cast throw.
     */
    override fun setBinding(binding: ViewDataBinding) { this.binding = binding as FragmentEditQuicklinksBinding }
    /**
     * Scoped to the activity, so this instance outlives the fragment and is shared with other
     * fragments of the same activity.
     */
    val viewModel: EditQuicklinksViewModel by activityViewModels()

    @Inject
    lateinit var inNetworkRepository: InNetworkRepository

    /**
     * Kept so the listener added for the previous result set can be removed before a new one is
     * attached.
     */
    private var linkScrollListener: RecyclerView.OnScrollListener? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentEditQuicklinksBinding =
        FragmentEditQuicklinksBinding::inflate

    fun showDiscardDialog() {
        // Inflated with a null parent because the AlertDialog supplies the container.
        val dialogResult =
            LayoutInflater.from(activity).inflate(R.layout.dialog_discard_changes, null)
        val dialogAlert =
            AlertDialog.Builder(activity)
                .setView(dialogResult)
                .show()
        dialogResult.findViewById<MaterialButton>(R.id.btn_keep_editing).setOnClickListener {
            dialogAlert.dismiss()
        }
        dialogResult.findViewById<MaterialButton>(R.id.btn_discard).setOnClickListener {
            dialogAlert.dismiss()
            // Discarding closes the dialog and then pops this screen off the navigation stack.
            findNavController().popBackStack()
        }
        // Logged each time the dialog is shown, whichever button is later pressed.
        viewModel.telemeter.track(
            DisplayAlertEvents.QuickLinksDiscardChangesAlertEvent(
                getString(R.string.dialog_discard_message),
                FeedPageName.Quicklinksedit
            ),
            null
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so it stops handling back presses once
        // the fragment is destroyed; created enabled, so the dialog replaces the default back
        // navigation.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    showDiscardDialog()
                }
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Intercepts clicks without acting on them
        binding.iconView.setOnClickListener { }
        binding.toggleSwitch.setOnClickListener {
            // Runs in the view lifecycle scope, so the suspend call is cancelled if the view is
            // destroyed first.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.repository.toggleShowOnlyAvailableLinks()
            }
        }

        binding.firstButton.setOnClickListener {
            viewModel.clearAllLinks()
        }

        // Next: to the sort screen with the links selected here.
        binding.secondButton.setOnClickListener {
            // Clears the shared search term before leaving, so the shared view model no longer
            // holds this screen's query.
            viewModel.searchTerm.value = ""
            viewModel.telemeter.track(NavigateEvents.EditLinksNavigate(true), null)
            analytics.trackScreen(ScreenClass.QuickLinks, "Sort QuickLinks")
            findNavController().navigate(ActionDirections(R.id.action_navigation_edit_to_sort_quickLinks))
        }

        // The switch only mirrors the isSaving value; the click handler above does not set it
        // directly.
        viewModel.isSaving.observe(viewLifecycleOwner){ isEnabled ->
            binding.toggleSwitch.isChecked = isEnabled
        }

        // Title shows selected count against the limit, for example count 3 and selectionLimit 10
        // fill the string's two arguments with "3" and "10".
        viewModel.selectedCountLive.observe(viewLifecycleOwner) { count ->
            binding.titleText.text =
                getString(R.string.edit_links_selected, count.toString(), viewModel.selectionLimit.toString())
        }

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            // Returning false leaves submit handling to SearchView's default behaviour.
            override fun onQueryTextSubmit(query: String): Boolean = false

            override fun onQueryTextChange(newText: String): Boolean {
                // Every keystroke writes the term to the view model; no filtering happens here.
                viewModel.searchTerm.value = newText
                return false
            }
        })

        // Each new result set rebuilds both adapters and replaces the scroll listener, so letter jumps
        // search the list currently shown.
        viewModel.searchResults.observe(viewLifecycleOwner) { items ->
            val adapter = LinkEntry(items) { item, isChecked ->
                viewModel.updateLinkSelectState(item, isChecked)
            }
            binding.firstList.adapter = adapter;

            // Drops the observer tied to the previous adapter so limit changes reach only the
            // adapter now shown.
            viewModel.isLimitReached.removeObservers(viewLifecycleOwner)
            viewModel.isLimitReached.observe(viewLifecycleOwner) { limitReached ->
                adapter.updateLimitReached(limitReached)
            }
            val indexAdapter =
                AlphabetIndexAdapter { letter ->
                    val layoutManager = binding.firstList.layoutManager as LinearLayoutManager
                    // Case-insensitive match on the first character: letter 'b' finds the first
                    // title starting with "B" or "b".
                    val targetPosition =
                        items.indexOfFirst { it.title.firstOrNull()?.equals(letter, ignoreCase = true) == true }
                    layoutManager.scrollToPositionWithOffset(targetPosition, 0)
                }
            binding.secondList.adapter = indexAdapter
            // Without this removal, each new result set would stack another listener on the same
            // list.
            linkScrollListener?.let { binding.firstList.removeOnScrollListener(it) }
            val scrollListener = LinkLetterScrollListener(
                items,
                this,
                indexAdapter,
            )
            linkScrollListener = scrollListener
            binding.firstList.addOnScrollListener(scrollListener)
        }
    }

}
