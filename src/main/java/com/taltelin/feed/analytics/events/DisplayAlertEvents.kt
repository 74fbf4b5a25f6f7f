/*
 * Builds analytics events for alerts the app shows. Each event is a data class extending
 * PageViewEvents whose facets getter wraps one DisplayAlert scenario, built inside FacetFactory's
 * scope. Every event supplies the alert message, a type tag from DisplayAlertTypes, a component
 * tag from DisplayAlertComponentName, a FeedPageName and the same
 * HighlyPrivateLinkedPersonalInformation classification. Constructor values such as a flag or a
 * page decide which tags and page the scenario reports.
 */
package com.taltelin.feed.analytics.events

import app.analytics.ScenarioFacet
import com.taltelin.analytics.scenarios.DisplayAlert
import com.taltelin.analytics.values.FeedPageName
import com.taltelin.telemetry.facet.Facet
import facets.FacetFactory

internal object DisplayAlertEvents {

    /**
     * Always a system blocker for planned maintenance. The page is Splash when isFromSplash is
     * true, and Home otherwise.
     */
    internal data class MaintenanceModeDisplayAlertEvent(
        val alertMessage: String,
        val isFromSplash: Boolean,
    ) : PageViewEvents() {

        /**
         * Recomputed on every read. DisplayAlert takes its arguments by position, so they must
         * stay in this order: message, type, component, page, classification.
         */
        override val facets: List<Facet>
            get() = with(FacetFactory) {
                facetsOf(
                    ScenarioFacet {
                        DisplayAlert(
                            alertMessage,
                            DisplayAlertTypes.SystemBlocker.tag,
                            DisplayAlertComponentName.PlannedMaintenance.tag,
                            if (isFromSplash) FeedPageName.Splash else FeedPageName.Home,
                            DisplayAlert.DataClassification.HighlyPrivateLinkedPersonalInformation,
                        )
                    }
                )
            }
    }

    /**
     * Represents the alert which shows when the minimum app version is reached
     *
     */
    internal data class MinimumAppVersionAlertEvent(
        val alertMessage: String,
        val isWarning: Boolean,
    ) : PageViewEvents() {

        /**
         * isWarning picks both tags together. True gives systemWarning with feed version check,
         * and false gives systemBlocker with version update required. The page is always Splash.
         */
        override val facets: List<Facet>
            get() = with(FacetFactory) {
                facetsOf(
                    ScenarioFacet {
                        DisplayAlert(
                            alertMessage,
                            if (isWarning) DisplayAlertTypes.SystemWarning.tag else DisplayAlertTypes.SystemBlocker.tag,
                            if (isWarning) DisplayAlertComponentName.FeedVersionCheck.tag else DisplayAlertComponentName.VersionUpdateRequired.tag,
                            FeedPageName.Splash,
                            DisplayAlert.DataClassification.HighlyPrivateLinkedPersonalInformation,
                        )
                    }
                )
            }
    }

    /**
     * A content warning for discarding edits. Unlike the maintenance event, this one reports
     * whatever page the caller passes in.
     */
    internal data class QuickLinksDiscardChangesAlertEvent(
        val alertMessage: String,
        val page: FeedPageName,
    ) : PageViewEvents() {

        override val facets: List<Facet>
            get() = with(FacetFactory) {
                facetsOf(
                    ScenarioFacet {
                        DisplayAlert(
                            alertMessage,
                            DisplayAlertTypes.ContentWarning.tag,
                            DisplayAlertComponentName.DiscardEdits.tag,
                            page,
                            DisplayAlert.DataClassification.HighlyPrivateLinkedPersonalInformation,
                        )
                    }
                )
            }
    }

    /**
     * Represents the alert which shows when secure content is unavailable
     *
     */
    internal data class SecureContentUnavailableAlertEvent(
        val alertMessage: String,
        val page: FeedPageName,
    ) : PageViewEvents() {

        /**
         * Always a security blocker with the system component, reported on whichever page the
         * caller supplies.
         */
        override val facets: List<Facet>
            get() = with(FacetFactory) {
                facetsOf(
                    ScenarioFacet {
                        DisplayAlert(
                            alertMessage,
                            DisplayAlertTypes.SecurityBlocker.tag,
                            DisplayAlertComponentName.System.tag,
                            page,
                            DisplayAlert.DataClassification.HighlyPrivateLinkedPersonalInformation,
                        )
                    }
                )
            }
    }
}
