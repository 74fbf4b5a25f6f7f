/*
 * Shows a bottom sheet for sharing an item with contacts. Search, pagination and contact-list
 * state live in ShareViewModel; this fragment observes that LiveData to drive the header, the page
 * toolbar, the selected-contact chips and the Epoxy Controller that draws each search result.
 * Tapping a result sends the person back to the view model, which then emits new lists that redraw
 * the sheet. shareLink starts a separate mapped stream from the current user and dismisses the
 * sheet once a share result arrives.
 */
package com.taltelin.feed.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import androidx.navigation.fragment.navArgs
import com.airbnb.epoxy.TypedEpoxyController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.taltelin.domain.models.search.SearchPerson
import com.taltelin.domain.utils.toCapitalize
import com.taltelin.feed.R
import com.taltelin.feed.activities.MainActivity
import com.taltelin.feed.utils.zipLiveData
import com.taltelin.feed.utils.zipLiveDataThree
import com.taltelin.feed.viewmodels.NotificationsViewModel
import com.taltelin.feed.viewmodels.FacetResponse
import com.taltelin.feed.viewmodels.ShareContentMapper
import com.taltelin.feed.viewmodels.ShareViewModel
import actions.SelectClickListener
import click.SecondaryClickListener
import app.databinding.DialogBottomSheetShareBinding
import app.feed.models.DividerBindingModel
import app.feed.models.SearchContactModel
import search.SearchItem as SearchResult
import app.feed.injection.BooleanClickListener
import app.feed.injection.HiltShareBottomSheetDialog
import sheets.ShareDialogArgs
import app.feed.injection.ShareDialogClickListener
import app.feed.injection.ShareItemClickListener
import app.feed.injection.SharePersonClickListener
import app.feed.injection.ShareSearchListener
import tracking.logEvent
import filter.FacetFilter

class ShareDialogFragment : HiltShareBottomSheetDialog() {

    companion object {
        const val NO_POSITION = 0

        // The close icon: with nobody chosen the sheet closes, else its header shows.
        @JvmStatic
        fun onButtonClicked(fragment: ShareDialogFragment) = fragment.updateClearVisibility()
    }

    /**
     * Public so the click listeners and the inner Controller, which hold this fragment, can reach
     * it. It is scoped to this fragment, while notificationsViewModel below is shared with the
     * host activity.
     */
    val shareViewModel: ShareViewModel by viewModels()
    private val notificationsViewModel: NotificationsViewModel by activityViewModels()
    private val args: ShareDialogArgs by navArgs()

    /**
     * Assigned in onCreateView. onStart and updateClearVisibility read it, so calling them before
     * the view exists throws.
     */
    lateinit var binding: DialogBottomSheetShareBinding
    private lateinit var dialog: BottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogBottomSheetShareBinding.inflate(LayoutInflater.from(requireContext()), container, false)

        // Logs the sheet opening with false; shareLink logs the same title and type with true.
        logEvent(analytics, false, args.title, args.type)

        (activity as? MainActivity)?.loadingState?.observe(viewLifecycleOwner, {
            // The safe cast means this observer is only attached when the host is MainActivity.
            if (it) binding.progressBar.show()
            else binding.progressBar.hide()
        })

        binding.logoView.setOnClickListener(DialogClickListener(this, 3))
        binding.searchView.setOnQueryTextListener(ShareSearchListener(this))
        // The header text and content visibility depend on all three values together. For example,
        // a range of 1..10, a total of 42 and the query "ann" pick the plural form for 42 and
        // format it with 1, 10, 42 and "ann". A total of 0 with an empty or null query hides the
        // content.
        zipLiveDataThree(shareViewModel.resultRange, shareViewModel.searchTotal, shareViewModel.queryInput)
                .observe(viewLifecycleOwner) { (resultRange, searchTotal, query) ->
                    binding.setContentVisible(searchTotal > 0 || !query.isNullOrEmpty())
                    binding.titleView.text = resources.getQuantityString(
                            R.plurals.format_pagination_share_search,
                            searchTotal, resultRange.first, resultRange.last, searchTotal, query
                    )
                }


        binding.toolbar.setFirstClickListener(ShareDialogClickListener(this, 1))
        binding.toolbar.setSecondClickListener(SecondaryClickListener(5, this))
        // Starts with a single page, 1, until totalPages emits and the adapter is refilled.
        binding.toolbar.setOptionsAdapter(ArrayAdapter(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line,
                mutableListOf(1)
        ))
        binding.toolbar.setItemClickListener(ShareItemClickListener(this))

        shareViewModel.currentPage.observe(viewLifecycleOwner) {
            binding.toolbar.setCurrent(it)
        }

        shareViewModel.totalPages.observe(viewLifecycleOwner) { total ->
            binding.toolbar.setTotal(total)
        }
        // A second observer on the same LiveData. It hides the toolbar when there are fewer than
        // two pages and fills the dropdown with every page number: a total of 3 gives [1, 2, 3],
        // and a total of 0 gives an empty list.
        shareViewModel.totalPages.observe(viewLifecycleOwner) { total ->
            if (total > 1) {
                binding.toolbar.root.setVisibility(View.VISIBLE)
            } else {
                binding.toolbar.root.setVisibility(View.GONE)
            }
            // If the toolbar has no adapter, let skips the refill.
            val adapter = binding.toolbar.optionsAdapter
            adapter?.let {
                adapter.clear()
                adapter.addAll((1..total).toList())
            }
        }

        val controller = Controller()
        binding.recyclerView.setController(controller)
        binding.setBackClickListener(BooleanClickListener(binding, 1))
        binding.setNextClickListener(BooleanClickListener(binding, 0))
        binding.setSelectClickListener(SelectClickListener(4, this))
        binding.setRetryClickListener(ShareDialogClickListener(this, 0))
        // Pairs the full result list with the current selection, so both the chips and the list
        // redraw when either one changes.
        zipLiveData(shareViewModel.contactNames, shareViewModel.selectedContacts).observe(viewLifecycleOwner) {
            val (contacts, selected) = it
            binding.setLoadingVisible(!selected.isNullOrEmpty())

            // Removing every chip before adding new ones keeps the chip row in step with the
            // selection and prevents duplicate chips.
            binding.chipGroup.removeAllViews()
            for (contact in selected) {
                val chip = Chip(requireContext(), null).apply {
                    background = ResourcesCompat.getDrawable(this@ShareDialogFragment.resources, R.drawable.bg_grey_rounded_10, null)
                    closeIcon = ResourcesCompat.getDrawable(this@ShareDialogFragment.resources, R.drawable.ic_close, null)
                    isCloseIconVisible = true
                    text = contact.fullName
                    // Each chip's close icon carries its own contact, so the listener knows which
                    // person to remove.
                    setOnCloseIconClickListener(SharePersonClickListener(this@ShareDialogFragment, contact))
                }
                binding.chipGroup.addView(chip)
            }
            // The empty list is still passed to the controller, so old rows are cleared while the
            // error view shows.
            binding.setErrorVisible(contacts.isEmpty())
            controller.setData(contacts)
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        binding.progressBar.setVisibilityAfterHide(View.GONE)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Opens the sheet fully expanded instead of at its peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    fun shareLink() {
        val currentUser = shareViewModel.currentUser
        // distinctUntilChanged skips repeated equal users, and switchMap drops the previous mapped
        // source whenever the user changes.
        val switchMap = currentUser.distinctUntilChanged().switchMap(
                ShareContentMapper<FacetFilter?, FacetResponse>(shareViewModel, args.title, args.uuid)::apply
        )
        switchMap.observe(viewLifecycleOwner) {
            if (it != null) {
                // In the result pair, second asks for a notifications refresh. A first value other
                // than -1 means the share finished, so a toast is shown and the sheet closes.
                if (it.second) {
                    notificationsViewModel.fetchNotifications()
                }
                if (it.first != -1) {
                    (activity as? MainActivity)?.showConfirmationToast(R.string.share_confirmation)
                    dismiss()
                }
            }
        }
        logEvent(analytics, true, args.title, args.type)
    }

    fun updateClearVisibility() {
        // A null selection counts as empty, just like an empty list.
        val selected = shareViewModel.selectedContacts.value
        val visibleSetting = selected?.isNotEmpty() == true

        // Nothing selected: clear the query and close the sheet
        if (!visibleSetting) {
            // Clears the query before the sheet is dismissed.
            shareViewModel.queryInput.value = ""
            dismiss()
        }

        // This still runs after dismiss, so the binding must still be valid at that point.
        binding.setEmptyVisible(visibleSetting)
    }

    inner class Controller : TypedEpoxyController<List<SearchResult>>() {
        override fun buildModels(models: List<SearchResult>?) {
            // A null list builds nothing. Every item must be a SearchPerson, or the cast throws.
            models?.forEachIndexed { index, result ->
                addSearchResult(result as SearchPerson)

                DividerBindingModel().run {
                    // Adding the index gives each divider a distinct Epoxy ID.
                    id("contactDivider$index")
                    addTo(this@Controller)
                }
            }
        }

        private fun addSearchResult(result: SearchPerson) {
            SearchContactModel().apply {
                // The euid gives each row a stable ID; Epoxy requires IDs to be unique within one
                // build.
                id((result as com.taltelin.data.network.models.search.SearchPerson).euid)
                val possibleName = result.preferredName
                // With a preferredName of "sam" and a lastName of "lee", the name becomes "sam
                // lee" before capitalisation. A null or empty preferredName falls back to
                // fullName.
                name = if (possibleName.isNullOrEmpty()) {
                    result.fullName.toCapitalize()
                } else {
                    val concat: String = result.preferredName + " " + result.lastName
                    concat.toCapitalize()
                }
                val title = result.title
                role = title
                // The checked state comes from the person's favorite flag, not from
                // selectedContacts.
                isSelected = result.favorite
                val division = result.divisionCode
                divisionCode = division
                val locationCode = result.locationCode
                location = locationCode
                setOnClick { v -> onSearchResultClicked(this@ShareDialogFragment, result, v) }
            }.addTo(this@Controller)
        }

        fun onSearchResultClicked(fragment: ShareDialogFragment, result: SearchPerson, v: View) {
            // Every tap passes false together with the tapped person to the view model.
            fragment.shareViewModel.setContactSelected(result, false)
        }
    }
}
