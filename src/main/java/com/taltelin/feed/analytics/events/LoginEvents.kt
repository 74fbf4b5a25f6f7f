/*
 * Defines login and logout telemetry events as a sealed class of singleton objects that all share
 * the name "Login Events". Each object's facets getter returns one AuthenticateMe scenario built
 * in FacetFactory's scope. That scenario has a fixed action type, component and page, plus the
 * HighlyPrivateLinkedPersonalInformation classification. Because the objects take no parameters,
 * every emission of a given event carries identical facets.
 */
package com.taltelin.feed.analytics.events

import app.analytics.ScenarioFacet
import com.taltelin.analytics.scenarios.AuthenticateMe
import com.taltelin.analytics.values.FeedPageName
import com.taltelin.telemetry.facet.Facet
import facets.FacetFactory
import telemetry.event.TelemetryEvent

/**
 * Contains a list of the login events.
 */
internal sealed class LoginEvents : TelemetryEvent {

    /**
     * Every subclass shares this name, so consumers must tell events apart by their facets, not by
     * name.
     */
    override val name = "Login Events"

    /**
     * Explicit sign-in attempt, reported against the Login page with the SignIn component.
     */
    object SignInAttemptEvent : LoginEvents() {
        override val facets: List<Facet>
            get() = with(FacetFactory) {
                facetsOf(
                    ScenarioFacet {
                        AuthenticateMe(
                            AuthenticateMe.ActionType.SignInAttempt,
                            AuthenticateMe.ComponentName.SignIn,
                            FeedPageName.Login,
                            AuthenticateMe.DataClassification.HighlyPrivateLinkedPersonalInformation,
                        )
                    }
                )
            }
    }

    /**
     * Same component and page as the attempt; only the action type changes to SignInSuccess.
     */
    object SignInSuccessEvent : LoginEvents() {
        override val facets: List<Facet>
            get() = with(FacetFactory) {
                facetsOf(
                    ScenarioFacet {
                        AuthenticateMe(
                            AuthenticateMe.ActionType.SignInSuccess,
                            AuthenticateMe.ComponentName.SignIn,
                            FeedPageName.Login,
                            AuthenticateMe.DataClassification.HighlyPrivateLinkedPersonalInformation,
                        )
                    }
                )
            }
    }

    /**
     * Unlike the other sign-in events, this one is reported against the Home page rather than
     * Login.
     */
    object SignInSilentlyEvent : LoginEvents() {
        override val facets: List<Facet>
            get() = with(FacetFactory) {
                facetsOf(
                    ScenarioFacet {
                        AuthenticateMe(
                            AuthenticateMe.ActionType.SignInSilently,
                            AuthenticateMe.ComponentName.SignIn,
                            FeedPageName.Home,
                            AuthenticateMe.DataClassification.HighlyPrivateLinkedPersonalInformation,
                        )
                    }
                )
            }
    }

    /**
     * Sign-out events use the SignOut component and the Logout page, and the attempt and success
     * events differ only in action type.
     */
    object SignOutAttemptEvent : LoginEvents() {
        override val facets: List<Facet>
            get() = with(FacetFactory) {
                facetsOf(
                    ScenarioFacet {
                        AuthenticateMe(
                            AuthenticateMe.ActionType.SignOutAttempt,
                            AuthenticateMe.ComponentName.SignOut,
                            FeedPageName.Logout,
                            AuthenticateMe.DataClassification.HighlyPrivateLinkedPersonalInformation,
                        )
                    }
                )
            }
    }

    /**
     * Paired with SignOutAttemptEvent; only ActionType.SignOutSuccess differs.
     */
    object SignOutSuccessEvent : LoginEvents() {
        override val facets: List<Facet>
            get() = with(FacetFactory) {
                facetsOf(
                    ScenarioFacet {
                        AuthenticateMe(
                            AuthenticateMe.ActionType.SignOutSuccess,
                            AuthenticateMe.ComponentName.SignOut,
                            FeedPageName.Logout,
                            AuthenticateMe.DataClassification.HighlyPrivateLinkedPersonalInformation,
                        )
                    }
                )
            }
    }
}
