package com.taltelin.feed.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.taltelin.domain.models.search.SearchPerson
import com.taltelin.domain.repositories.SearchRepository
import com.taltelin.domain.repositories.ShareRepository
import com.taltelin.domain.repositories.UserRepository
import com.taltelin.feed.utils.zipLiveData
import filter.FacetFilter
import kotlinx.coroutines.CoroutineExceptionHandler
import search.SearchItem
import search.SearchResponse

/** The share's result: the repository's answer (-1 when a share failed) and whether the user shared with themselves. */
typealias FacetResponse = Pair<Int, Boolean>

/**
 * The share sheet: a people search through the search repository, 10 a page, the chosen people,
 * and the share sent once per chosen person through the share repository.
 */
class ShareViewModel(
    private val searchRepository: SearchRepository,
    userRepository: UserRepository,
    private val shareRepository: ShareRepository,
    val exceptionHandler: CoroutineExceptionHandler,
) : ViewModel() {

    val currentUser: LiveData<FacetFilter?> = userRepository.accountState.asLiveData()

    val queryInput = MutableLiveData("")

    @JvmField
    val currentPage = MutableLiveData(1)

    val selectedContacts = MutableLiveData<List<SearchPerson>>(listOf())

    // A blank query searches nothing: the sheet then shows its no-contacts state.
    private val searchInput = zipLiveData(queryInput, currentPage).map { (query, page) -> Pair(query.orEmpty(), page) }

    private val response: LiveData<SearchResponse<SearchPerson>?> =
        searchInput.switchMap(SearchResultsMapper<Pair<String, Int>, SearchResponse<SearchPerson>?>(exceptionHandler, this)::apply)

    val searchTotal: LiveData<Int> = response.map { it?.totalCount ?: 0 }

    val totalPages: LiveData<Int> = response.map { it?.getPageCount() ?: 0 }

    val resultRange: LiveData<IntRange> = zipLiveData(searchTotal, currentPage).map { (total, page) ->
        minOf((page - 1) * PAGE_SIZE + 1, total)..minOf(page * PAGE_SIZE, total)
    }

    // Each found person is marked chosen when the selection holds them.
    val contactNames: LiveData<List<SearchItem>> = zipLiveData(response, selectedContacts).map { (found, selected) ->
        found?.results.orEmpty().onEach { person -> person.favorite = selected.contains(person) }
    }

    suspend fun searchResults(searchInput: Pair<String, Int>?): SearchResponse<SearchPerson>? {
        val (query, page) = searchInput ?: return null
        if (query.isBlank()) return null
        return searchRepository.searchPeople(query, listOf(), page)
    }

    fun onQueryInput(query: String) {
        currentPage.value = 1
        queryInput.value = query
    }

    fun setPage(page: Int) {
        currentPage.value = page
    }

    // A tapped row toggles the person; a chip's close icon (remove) only drops them.
    fun setContactSelected(person: SearchPerson, remove: Boolean) {
        val selected = selectedContacts.value.orEmpty()
        selectedContacts.value = if (remove || selected.contains(person)) selected - person else selected + person
    }

    suspend fun shareContent(filter: FacetFilter?, title: String, url: String): FacetResponse {
        val user = requireNotNull(filter)
        val people = selectedContacts.value.orEmpty().map { it.department }
        // In ShareContent's order: from, each recipient, sender, store, content title and path.
        val result = shareRepository.shareContent(user.euid, people, user.fullName, user.location, title, url)
        return FacetResponse(result, people.contains(user.euid))
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
