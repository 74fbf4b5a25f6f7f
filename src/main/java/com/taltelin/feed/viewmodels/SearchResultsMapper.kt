package com.taltelin.feed.viewmodels

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import kotlinx.coroutines.CoroutineExceptionHandler

class SearchResultsMapper<I, O>(private val scope: CoroutineExceptionHandler,
                                private val model: ShareViewModel): Function<Pair<String, String>?, LiveData<FacetResponse>>{
    /**
     * Builds a fresh single-emission LiveData per input, and a null input is passed on unchanged.
     */
    override fun apply(searchInput: Pair<String, String>?): LiveData<FacetResponse> = liveData(scope) {
        emit(model.searchResults(searchInput))
    }
}
