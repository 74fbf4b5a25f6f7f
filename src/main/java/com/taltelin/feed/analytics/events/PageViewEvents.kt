/*
 * Defines the page-view telemetry events for the feed. Each of the six subclasses turns its
 * constructor data into a single ScenarioFacet wrapping a PageView scenario. Five of them build
 * their own FeedPageName variant from a title passed through toSlug, while CustomPageViewEvent
 * takes a ready FeedPageName. Every variant marks the scenario as
 * HighlyPrivateLinkedPersonalInformation, and the event name comes from one shared, final getter
 * in the sealed base.
 */
package com.taltelin.feed.analytics.events

import app.analytics.ScenarioFacet
import com.taltelin.analytics.scenarios.PageView
import com.taltelin.analytics.values.FeedPageName
import com.taltelin.domain.utils.toSlug
import com.taltelin.telemetry.facet.Facet
import telemetry.event.TelemetryEvent

sealed class PageViewEvents : TelemetryEvent {
    /**
     * Final, so no subclass can rename itself; the name is whatever
     * TelemetryEventDescriber.describe returns for the concrete instance, read again on each
     * access.
     */
    final override val name: String
        get() = TelemetryEvent.TelemetryEventDescriber.describe(this)

    data class DocumentPageView(
            val type: String,
            val title: String,
    ) : PageViewEvents() {
        // A getter rather than a stored list, so a fresh one-element list is built on every read
        // from the current type and title.
        override val facets: List<Facet>
            get() = listOf(
                ScenarioFacet {
                    // Only the type is lower-cased, not slugged: type "PDF" with title "Annual
                    // Report" gives type "pdf", and the title becomes whatever toSlug makes of it.
                    PageView(
                        pageName = FeedPageName.DocumentType(
                                type = type.lowercase(),
                                name = title.toSlug()
                        ),
                        dataClassification = PageView.DataClassification
                            .HighlyPrivateLinkedPersonalInformation
                    )
                }
            )
    }

    data class ArticlePageView(
            val title: String
    ) : PageViewEvents() {
        override val facets: List<Facet>
            get() = listOf(
                ScenarioFacet {
                    PageView(
                        pageName = FeedPageName.Article(title.toSlug()),
                        dataClassification = PageView.DataClassification.HighlyPrivateLinkedPersonalInformation
                    )
                }
            )
    }

    data class GalleryPageView(
            val title: String
    ): PageViewEvents() {
        override val facets: List<Facet>
            get() = listOf(
                ScenarioFacet {
                    PageView(
                        pageName = FeedPageName.Gallery(title.toSlug()),
                        dataClassification = PageView.DataClassification.HighlyPrivateLinkedPersonalInformation
                    )
                }
            )
    }

    data class DepartmentsPageView(
            val title: String
    ): PageViewEvents() {
        override val facets: List<Facet>
            get() = listOf(
                ScenarioFacet {
                    PageView(
                        pageName = FeedPageName.Departments(title.toSlug()),
                        dataClassification = PageView.DataClassification.HighlyPrivateLinkedPersonalInformation
                    )
                }
            )
    }

    data class TutorialPageView(
            val title: String
    ): PageViewEvents() {
        override val facets: List<Facet>
            get() = listOf(
                ScenarioFacet {
                    PageView(
                        pageName = FeedPageName.Tutorial(title.toSlug()),
                        dataClassification = PageView.DataClassification.HighlyPrivateLinkedPersonalInformation
                    )
                }
            )
    }

    /**
     * The caller's FeedPageName is forwarded unchanged, so no slugging or case change happens
     * here, unlike the title-based variants above.
     */
    data class CustomPageViewEvent(
            val pageName: FeedPageName
    ) : PageViewEvents() {
        override val facets: List<Facet>
            get() = listOf(
                ScenarioFacet {
                    PageView(
                            pageName = pageName,
                            dataClassification = PageView.DataClassification.HighlyPrivateLinkedPersonalInformation
                    )
                }
            )
    }
}
