/*
 * Maps a facet filter to a LiveData that emits one share result built from the filter and the
 * fixed title and url.
 */
package com.taltelin.feed.viewmodels

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import filter.FacetFilter

class ShareContentMapper<I, O>(private val model: ShareViewModel,
                               private val title: String,
                               private val url: String) : Function<FacetFilter?, LiveData<FacetResponse>>{
    /**
     * Errors thrown by shareContent go to the view model's exception handler.
     */
    override fun apply(filter: FacetFilter?): LiveData<FacetResponse> = liveData(model.exceptionHandler) {
        emit(model.shareContent(filter, title, url))
    }
}
