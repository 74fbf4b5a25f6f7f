/*
 * Defines the app's navigation telemetry events. Each subclass of the sealed NavigateEvents
 * builds, whenever its facets property is read, a list from facetsOf holding one ScenarioFacet
 * that wraps a StartNavigate scenario. Nearly every StartNavigate call passes, in order, a tag
 * from StartNavigateComponentNames, a FeedPageName for the page the user is on, a label for the
 * control used, a destination string, and the HighlyPrivateLinkedPersonalInformation
 * classification. QuickLinkNavigate is the one exception: it inserts an extra null before the
 * classification. Callers build the matching subclass from what the screen knows, such as titles,
 * tab names or pages, and pass it on as a TelemetryEvent.
 */
package com.taltelin.feed.analytics.events

import app.analytics.ScenarioFacet
import app.schedule.MediaItem
import com.taltelin.analytics.scenarios.StartNavigate
import com.taltelin.analytics.scenarios.StartNavigate.DataClassification
import com.taltelin.analytics.values.FeedPageName
import com.taltelin.domain.utils.toSlug
import com.taltelin.feed.analytics.BottomTabs
import com.taltelin.telemetry.facet.Facet
import telemetry.event.TelemetryEvent
import facets.facetsOf

/**
 * Being sealed, every navigation event type is one of the subclasses below, so a when over
 * NavigateEvents can be exhaustive. Each subclass keeps only its constructor values and turns them
 * into a scenario on demand.
 */
sealed class NavigateEvents : TelemetryEvent {

    /**
     * A singleton with no inputs, so every logout navigation from Home reports the same fixed
     * label and the Logout page as its destination.
     */
    object HomeScreenLogoutNavigate : NavigateEvents() {
        /**
         * This is a getter rather than a stored value, so each read calls facetsOf again and
         * builds a new ScenarioFacet.
         */
        override val facets: List<Facet>
            get() = facetsOf(ScenarioFacet {
                StartNavigate(
                    StartNavigateComponentNames.Home.tag,
                    FeedPageName.Home,
                    "not user",
                    FeedPageName.Logout.toString(),
                    DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            })
    }

    /**
     * The division name is lowercased for the label, while the destination is always the
     * Divisionlist page, whichever division was picked. As a data class, two events with the same
     * page and division compare equal.
     */
    data class DivisionChangeNavigate(private val pageName: FeedPageName, private val division: String) : NavigateEvents() {
        override val facets: List<Facet>
            get() = facetsOf(ScenarioFacet {
                StartNavigate(
                    StartNavigateComponentNames.TopNav.tag,
                    pageName,
                    division.lowercase(),
                    FeedPageName.Divisionlist.toString(),
                    DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            })
    }

    /**
     * The source page is always Menu("root"), and the destination page is only used through its
     * toString form.
     */
    data class MenuItemNavigate(private val destinationPageName: FeedPageName, private val title: String) :
        NavigateEvents() {
        override val facets: List<Facet>
            get() = facetsOf(ScenarioFacet {
                StartNavigate(
                    StartNavigateComponentNames.MainMenu.tag,
                    FeedPageName.Menu("root"),
                    title.lowercase(),
                    destinationPageName.toString(),
                    DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            })
    }

    /**
     * The source is the caller's Menu page, but the destination is built from the title with
     * toSlug. For example, a title T gives "feed:menu:" followed by T.toSlug().
     */
    data class SecondaryMenuNavigate(private val pageName: FeedPageName.Menu, private val title: String) : NavigateEvents() {
        override val facets: List<Facet>
            get() = facetsOf(ScenarioFacet {
                StartNavigate(
                    StartNavigateComponentNames.MainMenu.tag,
                    pageName,
                    title.lowercase(),
                    "feed:menu:${title.toSlug()}",
                    DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            })
    }

    /**
     * Unlike SecondaryMenuNavigate, menuTitle is passed to FeedPageName.Menu exactly as given,
     * without toSlug or lowercasing.
     */
    data class SecondaryMenuItemNavigate(private val title: String, private val menuTitle: String, private val pageName: FeedPageName) :
        NavigateEvents() {
        override val facets: List<Facet>
            get() = facetsOf(ScenarioFacet {
                StartNavigate(
                    StartNavigateComponentNames.MainMenu.tag,
                    FeedPageName.Menu(menuTitle),
                    title.lowercase(),
                    pageName.toString(),
                    DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            })
    }

    /**
     * Only the title is lowercased; the destination string is reported exactly as the caller
     * supplies it, and the source page is fixed to Home.
     */
    data class HRResourcesNavigate(private val title: String, private val destination: String) : NavigateEvents() {
        override val facets: List<Facet>
            get() = facetsOf(ScenarioFacet {
                StartNavigate(
                    StartNavigateComponentNames.HRResources.tag,
                    FeedPageName.Home,
                    title.lowercase(),
                    destination,
                    DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            })
    }

    /**
     * The label is the fixed text "schedule button", so only the page the toolbar sits on changes
     * between events.
     */
    data class ScheduleToolbarNavigate(private val pageName: FeedPageName) : NavigateEvents() {
        override val facets: List<Facet>
            get() = facetsOf(ScenarioFacet {
                StartNavigate(
                    StartNavigateComponentNames.TopNav.tag,
                    pageName,
                    "schedule button",
                    FeedPageName.Schedule.toString(),
                    DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            })
    }

    /**
     * The lowercased tab name is used twice. For example, "Trending" gives the label "trending"
     * and a destination of the Home page's string form followed by ":trending".
     */
    data class HomeTabNavigate(private val tabName: String) : NavigateEvents() {
        override val facets: List<Facet>
            get() = facetsOf(ScenarioFacet {
                StartNavigate(
                    StartNavigateComponentNames.Tabs.tag,
                    FeedPageName.Home,
                    tabName.lowercase(),
                    "${FeedPageName.Home}:${tabName.lowercase()}",
                    DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            })
    }

    /**
     * goToSort picks one of two steps in the link-editing flow. When it is true, the event goes
     * from Quicklinksedit, labelled "save & next to reorder", to Quicklinkssort. When it is false,
     * it goes from Quicklinks, labelled "edit links", to Quicklinksedit.
     */
    data class EditLinksNavigate(private val goToSort: Boolean) : NavigateEvents() {
        override val facets: List<Facet>
            get() = facetsOf(ScenarioFacet {
                StartNavigate(
                    StartNavigateComponentNames.QuickLinks.tag,
                    if (goToSort) FeedPageName.Quicklinksedit else FeedPageName.Quicklinks,
                    if (goToSort) "save & next to reorder" else "edit links",
                    if (goToSort) FeedPageName.Quicklinkssort.toString() else FeedPageName.Quicklinksedit.toString(),
                    DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            })
    }

    /**
     * deptTitle is slugged for both the label and the destination, so both carry the same slug:
     * one after "departments - " and one after "feed:departments:".
     */
    data class DepartmentTabNavigate(private val deptTitle: String) : NavigateEvents() {
        override val facets: List<Facet>
            get() = facetsOf(ScenarioFacet {
                StartNavigate(
                    StartNavigateComponentNames.Tabs.tag,
                    FeedPageName.Home,
                    "departments - ${deptTitle.toSlug()}",
                    "feed:departments:${deptTitle.toSlug()}",
                    DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            })
    }

    /**
     * The source page is Departments built from the slugged title. isArticleList only chooses the
     * destination prefix, "feed:articleList:" or "feed:resources:", and the same slug follows it.
     */
    data class ViewMoreNavigate(private val title: String, private val isArticleList: Boolean) : NavigateEvents() {
        override val facets: List<Facet>
            get() = facetsOf(ScenarioFacet {
                StartNavigate(
                    StartNavigateComponentNames.Departments.tag,
                    FeedPageName.Departments(title.toSlug()),
                    "view more",
                    "${if (isArticleList) "feed:articleList:" else "feed:resources:"}${title.toSlug()}",
                    DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            })
    }

    /**
     * This follows the HomeTabNavigate pattern on the Favorites page: the lowercased tab name is
     * the label and is also appended after a colon to Favorites' string form.
     */
    data class FavoritesTypeNavigate(private val tabName: String) : NavigateEvents() {
        override val facets: List<Facet>
            get() = facetsOf(ScenarioFacet {
                StartNavigate(
                    StartNavigateComponentNames.MyFavorites.tag,
                    FeedPageName.Favorites,
                    tabName.lowercase(),
                    "${FeedPageName.Favorites}:${tabName.lowercase()}",
                    DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            })
    }

    /**
     * This follows the same tab pattern as FavoritesTypeNavigate, but on the Schedule page and
     * under the Schedule component tag.
     */
    data class ScheduleFormatNavigate(private val tabName: String) : NavigateEvents() {
        override val facets: List<Facet>
            get() = facetsOf(ScenarioFacet {
                StartNavigate(
                    StartNavigateComponentNames.Schedule.tag,
                    FeedPageName.Schedule,
                    tabName.lowercase(),
                    "${FeedPageName.Schedule}:${tabName.lowercase()}",
                    DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            })
    }

    /**
     * destination may be null and is forwarded as is. The call has an extra null argument, so this
     * StartNavigate call has a different shape from every other one here.
     */
    data class QuickLinkNavigate(private val quickLink: MediaItem, private val destination:String?) : NavigateEvents() {
        override val facets: List<Facet>
            get() = facetsOf(ScenarioFacet {
                StartNavigate(
                    StartNavigateComponentNames.QuickLink.tag,
                    FeedPageName.Home,
                    when(quickLink.title) {
                        "Express HR" -> "express hr"
                        "Continuing Education" -> "continuing education"
                        else -> quickLink.title
                    },
                    destination,
                    null,
                    DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            })
    }

    /**
     * A singleton, because the "view all links" control on Home always leads to the Quicklinks
     * page.
     */
    object HomePageViewAllLinksNavigate: NavigateEvents() {
        override val facets: List<Facet>
            get() = facetsOf(ScenarioFacet {
                StartNavigate(
                    StartNavigateComponentNames.QuickLinks.tag,
                    FeedPageName.Home,
                    "view all links",
                    FeedPageName.Quicklinks.toString(),
                    DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            })
    }

    /**
     * btnLabel is a public property, while url is private. The url is appended raw, without
     * lowercasing or slugging, after "feed:webBrowser:".
     */
    data class OpenScheduleNavigate(val btnLabel: String, private val url: String) : NavigateEvents() {
        override val facets: List<Facet>
            get() = facetsOf(ScenarioFacet {
                StartNavigate(
                    StartNavigateComponentNames.Schedule.tag,
                    FeedPageName.Schedule,
                    btnLabel.lowercase(),
                    "feed:webBrowser:$url",
                    DataClassification.HighlyPrivateLinkedPersonalInformation,
                )
            })
    }

    /**
     * Both the label and the destination come from the BottomTabs value: the label is its tag
     * lowercased, and the destination is its destination field as is. The source page is whatever
     * the caller passes.
     */
    data class HomeBottomNavTabNavigate(val tab: BottomTabs, val sourcePage: FeedPageName): NavigateEvents() {
        override val facets: List<Facet>
            get() = facetsOf(ScenarioFacet {
                StartNavigate(
                    StartNavigateComponentNames.BottomNav.tag,
                    sourcePage,
                    tab.tag.lowercase(),
                    tab.destination,
                    DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            })
    }

    /**
     * pageName defaults to Home, so callers on the home screen can omit it. usageContext is
     * lowercased for the label, while destination passes through unchanged.
     */
    data class OpenProfileMenuItemNavigate(
        private val usageContext: String,
        private val destination: String,
        private val pageName: FeedPageName = FeedPageName.Home
    ): NavigateEvents() {

        override val facets: List<Facet>
            get() = facetsOf(ScenarioFacet {
                StartNavigate(
                    StartNavigateComponentNames.ProfileMenu.tag,
                    pageName,
                    usageContext.lowercase(),
                    destination,
                    DataClassification.HighlyPrivateLinkedPersonalInformation,
                    )
            })
    }

    /**
     * The destination is always the literal "feed:profileMenu" and the label is fixed, so the only
     * thing that varies is the page the menu was opened from.
     */
    data class OpenProfileMenuNavigate(private val page: FeedPageName): NavigateEvents() {
        override val facets: List<Facet>
            get() = facetsOf(ScenarioFacet {
                StartNavigate(
                    StartNavigateComponentNames.TopNav.tag,
                    page,
                    "profile menu",
                    "feed:profileMenu",
                    DataClassification.HighlyPrivateLinkedPersonalInformation
                    )
            })
    }

    /**
     * pageName is trimmed before being wrapped in FeedPageName.Tutorial, so surrounding whitespace
     * never reaches the page value. isExit chooses between the Home page's string form and the
     * literal "feed:tutorial:exit" as the destination.
     */
    data class TutorialActionsNavigate(val btnText: String, val pageName: String, val isExit: Boolean): NavigateEvents() {
        override val facets: List<Facet>
            get() = facetsOf(ScenarioFacet {
                StartNavigate(
                    StartNavigateComponentNames.Tutorial.tag,
                    FeedPageName.Tutorial(pageName.trim()),
                    btnText.lowercase(),
                    if (isExit) FeedPageName.Home.toString()
                    else "feed:tutorial:exit",
                    DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            })
    }
}
