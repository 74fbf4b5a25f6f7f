/*
 * Routes an article, found by UUID, to one of three outcomes from either an activity or a
 * fragment: in-app navigation, a document view, or an error. Every method and shortcut here
 * forwards into ArticleOpenerHelpers. The helpers ask the host's viewModel.loadArticle for a pair
 * holding an optional navigation direction and an optional article. A non-null direction wins;
 * otherwise an article with a url goes to the inherited DocumentOpener methods, and anything else
 * shows an error. The activity path also needs a nav controller, and falls through to the document
 * branch when it has none.
 */
package com.taltelin.feed.fragments

import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.taltelin.analytics.values.FeedPageName
import com.taltelin.domain.models.Article
import com.taltelin.feed.activities.MainActivity
import com.taltelin.feed.viewmodels.ArticleFetcher
import java.util.UUID
import ui.Checks
import viewmodel2.UriFetcher

/**
 * T must satisfy DocumentOpener's bounds as well, so a single ViewModel both loads articles and
 * fetches documents.
 */
interface ArticleOpener<T> : DocumentOpener<T> where T : ViewModel, T : ArticleFetcher, T : UriFetcher {
    override val viewModel: T

    /**
     * Activity callers may only pass the Home page name, unlike the fragment entry, which takes
     * any FeedPageName.
     */
    suspend fun <Impl> openArticleInActivity(
        activity: Impl,
        uuid: UUID,
        pageName: FeedPageName.Home
    ) where Impl : MainActivity {
        ArticleOpenerHelpers.openArticleFromActivity(activity, uuid, pageName)
    }

    suspend fun <Impl> openArticleInFragment(
        fragment: Impl,
        uuid: UUID,
        pageName: FeedPageName
    ) where Impl : AnalyticsFragment, Impl : ArticleOpener<T> {
        ArticleOpenerHelpers.openArticleFromFragment<T, Impl>(fragment, uuid, pageName)
    }

    /** The screens' short forms of [openArticleInFragment], on the screen itself. */
    suspend fun <Impl> Impl.openArticleFromFragment(uuid: UUID, pageName: FeedPageName) where Impl : AnalyticsFragment, Impl : ArticleOpener<T> =
        openArticleInFragment(this, uuid, pageName)

    /**
     * Same forwarding as openArticleFromFragment, under a second name.
     */
    suspend fun <Impl> Impl.openArticle(uuid: UUID, pageName: FeedPageName) where Impl : AnalyticsFragment, Impl : ArticleOpener<T> =
        openArticleInFragment(this, uuid, pageName)

    object ArticleOpenerHelpers {
        suspend fun <Impl> openArticleFromActivity(
            activity: Impl,
            uuid: UUID,
            pageName: FeedPageName.Home
        ) where Impl : MainActivity {
            // Delegate all repository logic to the ViewModel
            val (direction, link) = activity.viewModel.loadArticle(uuid, pageName) as Pair<NavDirections?, Article?>

            // Case 1: Article should open in the app, when a nav controller is available
            if (direction != null) {
                val navController = activity.navController
                // Without a nav controller the direction is dropped. An article with both a
                // direction and a url then opens as a document instead.
                if (navController != null) {
                    navController.navigate(direction)
                    // Returning here keeps the document and error branches below from also
                    // running.
                    return
                }
            }

            // When link is null, url is null too, so case 2 needs both to be present.
            val url = link?.url
            when {
                // Case 2: Article has a document link
                link != null && url != null -> {
                    // The activity is both the receiver of the DocumentOpener method and its host
                    // argument.
                    activity.openDocumentInActivity(
                        activity,
                        url,
                        link.title,
                        pageName
                    )
                }
                // Case 3: Something went wrong
                else -> {
                    // The snackbar is shown against the window's root view and the bottom
                    // navigation view.
                    Checks.showSnackbar(activity.window.decorView.rootView, activity.getBottomNavView())
                }
            }
        }

        suspend fun <T, Impl> openArticleFromFragment(
            fragment: Impl,
            uuid: UUID,
            pageName: FeedPageName
        ) where T : ViewModel, T : ArticleFetcher, T : UriFetcher,
                Impl : AnalyticsFragment, Impl : ArticleOpener<T> {
            // Delegate all repository logic to the ViewModel
            val (direction, link) = fragment.viewModel.loadArticle(uuid, pageName) as Pair<NavDirections?, Article?>

            val url = link?.url
            when {
                // Case 1: Article should open in the app
                direction != null -> {
                    // This path has no nav-controller check, so a non-null direction never falls
                    // through to the document branch.
                    fragment.findNavController().navigate(direction)
                }
                // Case 2: Article has a document link
                link != null && url != null -> {
                    fragment.openDocumentInFragment(
                        fragment,
                        url,
                        link.title,
                        pageName
                    )
                }
                // Case 3: Something went wrong
                else -> {
                    // Reached when there is no direction and either no article or an article
                    // without a url.
                    Checks.showFragmentError(fragment)
                }
            }
        }
    }
}
