/*
 * Turns each division value into a coroutine job on the list view model's scope that replaces the
 * given selected-facet LiveData with facets the view model's data repository builds for that
 * division; a null division launches a job that changes nothing.
 */
package com.taltelin.feed.viewmodels.contentlist

import androidx.arch.core.util.Function
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.taltelin.domain.models.Division
import com.taltelin.domain.models.search.Facet
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ArticleListDivisionHandler(private val model: ArticleListViewModel, private val selectedFacets: MediatorLiveData<List<Facet>>): Function<Division?, Job> {
    override fun apply(division: Division?): Job {
        return model.viewModelScope.launch { previouslySelectedFacets(selectedFacets, model, division) }
    }
}

/** The division's own facets become the selection; without a division the selection stays. */
private fun previouslySelectedFacets(selectedFacets: MediatorLiveData<List<Facet>>, model: ArticleListViewModel, division: Division?) {
    division?.let { selectedFacets.value = model.dataRepository.buildFacets(it) }
}
