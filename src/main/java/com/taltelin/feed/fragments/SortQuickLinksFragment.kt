/*
 * Shows the enabled quick links in a list whose rows can be dragged, saves the order through the
 * activity-scoped EditQuicklinksViewModel, and asks before leaving with unsaved changes. Each
 * allQuickLinks emission rebuilds the adapter and resets viewModel.links. Save copies the
 * adapter's list into viewModel.links and then launches saveQuickLinks. When isSaveEnabled emits
 * true, two back-stack entries are popped. The back button and the secondary button both open the
 * discard dialog.
 */
package com.taltelin.feed.fragments

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import app.feed.callbacks.HiltSortQuickLinksBaseFragment
import com.google.android.material.button.MaterialButton
import com.taltelin.analytics.values.FeedPageName
import com.taltelin.domain.repositories.InNetworkRepository
import com.taltelin.feed.R
import com.taltelin.feed.adapters.SortLinksAdapter
import androidx.databinding.ViewDataBinding
import app.databinding.ButtonRowBinding as FragmentSortQuicklinksBinding
import com.taltelin.feed.viewmodels.EditQuicklinksViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SortQuickLinksFragment : HiltSortQuickLinksBaseFragment<ViewDataBinding>() {
    @Inject
    lateinit var inNetworkRepository: InNetworkRepository

    val viewModel: EditQuicklinksViewModel by activityViewModels()
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSortQuicklinksBinding =
        FragmentSortQuicklinksBinding::inflate
    lateinit var binding: FragmentSortQuicklinksBinding
    override fun setBinding(binding: ViewDataBinding) { this.binding = binding as FragmentSortQuicklinksBinding }

    /**
     * Lazy, so one helper exists per fragment instance and is attached to each new list view in
     * onViewCreated.
     */
    private val itemTouchHelper by lazy { ItemTouchHelper(SortLinksDragCallback()) }

    companion object {
        /**
         * A position equal to this value marks a link as having no saved order.
         */
        const val DEFAULT_POSITION = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the callback is removed with the view; while it is
        // active, every back press opens the dialog instead of navigating.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    showDiscardDialog()
                }
            })

        binding.iconView.setOnClickListener { }
        binding.primaryButton.setOnClickListener {
            val sortLinksAdapter = binding.listView.adapter as SortLinksAdapter
            // viewModel.links has to hold the adapter's list before the save is launched.
            viewModel.links = sortLinksAdapter.links
            launchIfNotRunning(lifecycleScope) {
                viewModel.saveQuickLinks()
            }
        }
        binding.secondaryButton.setOnClickListener {
            showDiscardDialog()
        }

        viewModel.isSaveEnabled.observe(viewLifecycleOwner) {
            if (it) {
                // Popping twice leaves this screen and also the back-stack entry beneath it.
                findNavController().popBackStack()
                findNavController().popBackStack()
            }
        }
        viewModel.selectedCount.observe(viewLifecycleOwner) {
            // The count and selectionLimit fill the two string arguments, for example 3 and 10.
            binding.labelText.text = getString(
                R.string.edit_links_selected,
                it.toString(),
                viewModel.selectionLimit.toString()
            )
        }
        itemTouchHelper.attachToRecyclerView(binding.listView)
        viewModel.allQuickLinks.observe(viewLifecycleOwner) { links ->
            val enabledLinks = links.filter { it.isEnabled }
            // Links with a saved position follow the unpositioned ones, which are ordered by title
            val positionedLinks = enabledLinks.filter { it.position > DEFAULT_POSITION }
                .sortedBy { it.position }
            // Negative positions match neither filter and are dropped. For example, Zeta 0, Beta
            // 2, Alpha 0 and Gamma 1 become Alpha, Zeta, Gamma, Beta.
            val sortedLinks = enabledLinks.filter { it.position == DEFAULT_POSITION }
                .sortedBy { it.title }
                .plus(positionedLinks)
            // Each emission builds a new adapter, so any order dragged but not saved is replaced
            // by the stored order.
            val sortLinksAdapter = SortLinksAdapter(sortedLinks)
            viewModel.links = sortedLinks
            binding.listView.adapter = sortLinksAdapter
        }
    }

    fun showDiscardDialog() {
        val dialogView =
            LayoutInflater.from(activity).inflate(R.layout.dialog_discard_changes, null)
        val alertDialog = AlertDialog.Builder(activity)
            .setView(dialogView)
            .show()
        dialogView.findViewById<MaterialButton>(R.id.btn_keep_editing).setOnClickListener {
            alertDialog.dismiss()
        }
        // Discard pops only this screen and does not save.
        dialogView.findViewById<MaterialButton>(R.id.btn_discard).setOnClickListener {
            alertDialog.dismiss()
            findNavController().popBackStack()
        }
        // The alert is tracked with its message every time the dialog is shown, before either
        // button is tapped.
        val message = getString(R.string.dialog_discard_message)
        viewModel.trackDiscardChangesAlert(FeedPageName.Quicklinkssort, message)
    }
}
