/*
 * Maps a division to a job on the view model's scope that overwrites the selected facets with
 * those its resource repository builds for that division.
 */
package com.taltelin.feed.viewmodels.contentlist

import androidx.arch.core.util.Function
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.taltelin.domain.models.Division
import com.taltelin.domain.models.search.Facet
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ResourceListDivisionHandler(
    private val model: ResourceListViewModel,
    private val selectedFacets: MediatorLiveData<List<Facet>>): Function<Division, Job> {
    override fun apply(division: Division): Job {

        // viewModelScope uses the main dispatcher, where LiveData.value may be set.
        return model.viewModelScope.launch {
            selectedFacets.value = model.resourceRepository.buildFacets(division)
        }
    }
}
