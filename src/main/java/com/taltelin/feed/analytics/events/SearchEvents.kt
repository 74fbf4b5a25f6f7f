/*
 * Defines the search telemetry event. FeedSearch wraps its search terms and result count in one
 * ScenarioFacet holding an InternalSearch scenario, and the sealed base supplies a final name that
 * TelemetryEventDescriber derives from the instance.
 */
package com.taltelin.feed.analytics.events

import app.analytics.ScenarioFacet
import com.taltelin.analytics.definitions.InternalSearchSearch
import com.taltelin.analytics.scenarios.InternalSearch
import com.taltelin.analytics.values.FeedPageName
import com.taltelin.telemetry.facet.Facet
import telemetry.event.TelemetryEvent

sealed class SearchEvents: TelemetryEvent {
    /**
     * The three constructor values are passed into InternalSearchSearch unchanged, and the facet
     * list is rebuilt on each read of facets.
     */
    data class FeedSearch(
        val searchTerm: String,
        val previousSearchTerm: String,
        val searchResultsTotal: Long,
    ): SearchEvents(){
        override val facets: List<Facet>
            get() = listOf(
                ScenarioFacet {
                    // Always reported against FeedPageName.Home as a Natural search.
                    InternalSearch(
                        pageName = FeedPageName.Home,
                        search = InternalSearchSearch(
                            previousSearchTerm = previousSearchTerm,
                            searchResultsTotal = searchResultsTotal,
                            searchTerm = searchTerm,
                            searchType = InternalSearchSearch.SearchType.Natural
                        ),
                        dataClassification = InternalSearch.DataClassification.HighlyPrivateLinkedPersonalInformation
                    )
                }
            )
    }
    /**
     * Final, as in PageViewEvents, so every SearchEvents subclass gets its name from the
     * describer.
     */
    final override val name: String
        get() = TelemetryEvent.TelemetryEventDescriber.describe(this)
}
