/*
 * Maps a search input, a text and number pair, to a LiveData that runs the share view model's
 * search once and emits its result.
 */
package com.taltelin.feed.viewmodels

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.taltelin.domain.models.search.SearchPerson
import kotlinx.coroutines.CoroutineExceptionHandler
import search.SearchResponse

class SearchResultsMapper<I, O>(private val scope: CoroutineExceptionHandler,
                                private val model: ShareViewModel): Function<Pair<String, Int>?, LiveData<SearchResponse<SearchPerson>?>>{
    /**
     * The exception handler is passed as the builder's coroutine context, and a null input is
     * handed straight to searchResults.
     */
    override fun apply(searchInput: Pair<String, Int>?): LiveData<SearchResponse<SearchPerson>?> = liveData(scope) {
        emit(model.searchResults(searchInput))
    }
}
