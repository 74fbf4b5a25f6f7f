/*
 * Holds the search dialog's type and query as LiveData and builds the navigation action to the
 * results screen from them.
 */
package com.taltelin.feed.viewmodels

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import com.taltelin.domain.models.search.Facet
import com.taltelin.domain.models.search.SearchType
import com.taltelin.feed.R
import kotlinx.coroutines.CoroutineExceptionHandler
import viewmodel2.MenuViewModel2

class SearchViewModel(coroutineExceptionHandler: CoroutineExceptionHandler) : MenuViewModel2(coroutineExceptionHandler) {

    val searchType = MutableLiveData(SearchType.FEED)

    val searchQuery = MutableLiveData("")

    /** The results screen for the chosen type and the typed query, with no facet chosen yet. */
    fun goToSearch(): NavDirections = object : NavDirections {
        override fun getActionId(): Int = R.id.action_searchDialog_to_searchResults

        // Built on each getArguments call, so it carries the values current at navigation time; a
        // null query is sent as an empty string.
        override fun getArguments() = bundleOf(
            "searchType" to searchType.value,
            "searchQuery" to searchQuery.value.orEmpty(),
            "facets" to emptyArray<Facet>(),
        )
    }
}
