/*
 * A full-screen search dialog that keeps its search type and query in a fragment-scoped
 * SearchViewModel and navigates to results when the keyboard action is pressed. When the view is
 * created, a one-shot observer reads the current search type and selects the matching tab. From
 * then on, tabListener writes every tab selection back to the view model. The query text is bound
 * directly to the view model's searchQuery, so the view model already holds the text when
 * goToSearch builds the navigation target.
 */
package com.taltelin.feed.dialogs

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.databinding.SearchInputBinding
import app.feed.injection.HiltSearchDialog
import com.google.android.material.tabs.TabLayout
import com.taltelin.domain.models.search.SearchType
import com.taltelin.feed.R
import com.taltelin.feed.analytics.ScreenClass
import com.taltelin.feed.viewmodels.SearchViewModel
import kotlinx.coroutines.launch

class SearchDialogFragment : HiltSearchDialog() {
    private val searchViewModel by viewModels<SearchViewModel>()
    private lateinit var binding: SearchInputBinding
    private lateinit var dialogView: View

    override val screenClass: ScreenClass
        get() = ScreenClass.Search

    /**
     * Returns the root stored by onCreateView; calling it earlier throws, because dialogView is
     * lateinit.
     */
    override fun getView(): View = dialogView

    override fun getTheme(): Int = R.style.Theme_ProfileDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SearchInputBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        dialogView = binding.root

        return dialogView
    }

    override fun onStart() {
        super.onStart()

        // Stretches the dialog's window to fill the screen; the safe calls skip this when no
        // dialog or window exists.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.searchClose.setOnClickListener { dismiss() }

        searchViewModel.searchType.observe(viewLifecycleOwner, searchTypeObserver)
        binding.searchTypesLayout.addOnTabSelectedListener(tabListener)

        binding.searchText = searchViewModel.searchQuery
        binding.searchInput.setOnEditorActionListener { _, _, event ->
            if (event == null || event.action == KeyEvent.ACTION_DOWN) {
                // Launching in the view lifecycle scope cancels the navigation if the view is
                // destroyed first.
                viewLifecycleOwner.lifecycleScope.launch {
                    findNavController().navigate(searchViewModel.goToSearch())
                }
            }
            true
        }
    }

    // Selects the tab of the initial search type once, then stops observing
    private val searchTypeObserver: Observer<SearchType> = Observer { searchType ->
        val tab = binding.searchTypesLayout.getTabAt(searchType.ordinal)
        binding.searchTypesLayout.selectTab(tab, true)
        // Once the observer is removed, tabListener is the only link between tabs and searchType,
        // so the value it writes never selects a tab again.
        searchViewModel.searchType.removeObserver(searchTypeObserver)
    }

    private val tabListener = object : TabLayout.OnTabSelectedListener {

        override fun onTabSelected(tab: TabLayout.Tab) {
            // Tab position maps to SearchType by ordinal, as in the observer, so the layout's tab
            // order must match the enum's declaration order; for example, the second tab yields
            // values()[1].
            searchViewModel.searchType.value = SearchType.values()[tab.position]
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            // Not implemented
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
            // Not implemented
        }
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }
}
