/*
 * Lets fragments favorite and unfavorite items identified by UUID. The entry points check the id,
 * launch the work through AnalyticsFragment.launchIfNotRunning, and funnel into
 * onClickFavoriteView, which logs an analytics event, calls the view model and, on success, flips
 * the checkable view and shows a toast through MainActivity. Implementers supply
 * favoritesViewModel, the one property every favorite change goes through. unFavoriteItem skips
 * the view entirely, while postFavoriteEvent only navigates to the share dialog.
 */
package com.taltelin.feed.fragments

import android.view.View
import android.widget.Checkable
import androidx.lifecycle.LifecycleCoroutineScope
import app.feed.callbacks.BindingFragment
import com.taltelin.domain.models.FavoriteType
import com.taltelin.domain.models.Resource
import com.taltelin.feed.R
import com.taltelin.feed.activities.MainActivity
import com.taltelin.feed.analytics.ScreenClass
import com.taltelin.feed.viewmodels.FavoritesViewModel
import extensions.mainNavController as getNavController
import extensions.logFavoriteEvent
import app.feed.models.ActionGlobalShareDialog
import java.util.UUID

interface HasFavorites {
    val favoritesViewModel: FavoritesViewModel

    // Toggles the favorite state behind a checkable view; the view is only updated once the change succeeded
    suspend fun onClickFavoriteView(
        view: View,
        favoriteType: FavoriteType,
        screen: ScreenClass,
        fragment: AnalyticsFragment,
        title: String,
        remoteId: UUID
    ) {
        // Views that are not Checkable get no analytics event and no view model call.
        if (view is Checkable) {
            // The current checked state picks the direction: an unchecked view adds the favorite
            // and a checked one removes it.
            when (view.isChecked) {
                false -> {
                    // The event is logged before the view model call, so it is recorded even when
                    // the add then reports failure.
                    fragment.analytics.logFavoriteEvent(true, favoriteType, title, screen)
                    // A false result leaves the view unchanged and shows no toast.
                    if (favoritesViewModel.addFavorite(remoteId.toString())) {
                        view.isChecked = true
                        onFavoriteToggled(fragment, true)
                    }
                }

                true -> {
                    fragment.analytics.logFavoriteEvent(false, favoriteType, title, screen)
                    if (favoritesViewModel.removeFavorite(remoteId.toString())) {
                        view.isChecked = false
                        onFavoriteToggled(fragment, false)
                    }
                }
            }
        }
    }

    fun onClickResourceFavorite(
        fragment: BindingFragment<*>,
        resource: Resource,
        view: View,
        screen: ScreenClass,
        lifecycleScope: LifecycleCoroutineScope
    ) {
        // A null uuid does nothing. When uuid is set, title must be non-null, since it is
        // force-unwrapped.
        AnalyticsFragment.launchIfNotRunning(fragment, lifecycleScope) {
            if (resource.uuid != null) {
                onClickFavoriteView(view, FavoriteType.RESOURCE, screen, fragment, resource.title!!, resource.uuid!!)
            }
        }
    }

    fun <Impl : AnalyticsFragment> onClickUUIDFavorite(
        fragment: Impl,
        uuid: UUID?,
        title: String,
        view: View,
        screen: ScreenClass,
        lifecycleScope: LifecycleCoroutineScope,
        type: FavoriteType
    ) {
        AnalyticsFragment.launchIfNotRunning(fragment, lifecycleScope) {
            if (uuid != null) {
                onClickFavoriteView(view, type, screen, fragment, title, uuid)
            }
        }
    }

    /**
     * No toast appears when the fragment's activity is not a MainActivity, including when it is
     * null.
     */
    fun <Impl : AnalyticsFragment> onFavoriteToggled(fragment: Impl, favorited: Boolean) {
        (fragment.activity as? MainActivity)?.also {
            if (favorited) it.showConfirmationToast(R.string.favorites_added)
            else if (!favorited) it.showConfirmationToast(R.string.favorites_removed)
        }
    }

    /**
     * The favoriteType parameter is a ScreenClass used as the analytics screen; the favorite kind
     * is fixed to ARTICLE.
     */
    fun favoriteArticle(
        fragment: AnalyticsFragment,
        articleId: UUID,
        title: String,
        view: View,
        favoriteType: ScreenClass,
        lifecycleScope: LifecycleCoroutineScope
    ) {
        favoriteItem(fragment, articleId, title, view, favoriteType, lifecycleScope, FavoriteType.ARTICLE)
    }

    /**
     * itemId is non-null here, so the null check in onClickUUIDFavorite always passes.
     */
    fun favoriteItem(
        fragment: AnalyticsFragment,
        itemId: UUID,
        title: String,
        view: View,
        favoriteType: ScreenClass,
        lifecycleScope: LifecycleCoroutineScope,
        type: FavoriteType
    ) {
        onClickUUIDFavorite(fragment, itemId, title, view, favoriteType, lifecycleScope, type)
    }

    fun unFavoriteItem(
        fragment: AnalyticsFragment,
        itemId: UUID?,
        type: FavoriteType,
        title: String,
        lifecycleScope: LifecycleCoroutineScope
    ) {
        // A null id returns before anything is launched or logged.
        if (itemId != null) {
            AnalyticsFragment.launchIfNotRunning(fragment, lifecycleScope) {
                // The event is always logged as the Favorites screen, whatever screen the call
                // comes from.
                fragment.analytics.logFavoriteEvent(false, type, title, ScreenClass.Favorites)
                if (favoritesViewModel.removeFavorite(itemId.toString())) {
                    onFavoriteToggled(fragment, false)
                }
            }
        }
    }

    fun postFavoriteEvent(fragment: AnalyticsFragment, itemId: UUID?, title: String, type: String) {
        (fragment.activity as? MainActivity)?.also {
            // A null itemId reaches the dialog as the text "null", because Kotlin's toString on a
            // nullable gives that. The type argument is a plain String here, not a FavoriteType.
            it.getNavController().navigate(ActionGlobalShareDialog(title, itemId.toString(), type))
        }
    }

}
