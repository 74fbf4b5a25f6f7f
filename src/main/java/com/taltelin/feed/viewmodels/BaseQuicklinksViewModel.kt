package com.taltelin.feed.viewmodels

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.asLiveData
import com.taltelin.domain.repositories.InNetworkRepository
import com.taltelin.feed.viewmodels.customtabs.CustomTabsVM
import androidx.navigation.NavDirections
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import app.schedule.MediaItem
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Base ViewModel for Quicklinks
 */
abstract class BaseQuicklinksViewModel(
    inNetworkRepository: InNetworkRepository,
    coroutineExceptionHandler: CoroutineExceptionHandler
) : CustomTabsVM(coroutineExceptionHandler) {

    /** The quicklinks, each paired with whether it can currently be opened */
    open val quicklinks: LiveData<List<Pair<MediaItem, Boolean>>> by lazy {
        // networkStatus is declared below. The lazy delegate defers reading it until first access,
        // after construction.
        quicklinkItems.combine(networkStatus) { links, isOnline ->
            return@combine links.map {
                // A link that isn't loaded can always be opened; a loaded one only while online.
                Pair(it, !it.isLoaded || isOnline)
            }
        }.asLiveData()
    }

    val networkStatus = inNetworkRepository.observeInNetwork()

    /**
     * User clicks on one of the Quicklinks buttons.
     *
     * @param link
     * The selected [MediaItem]
     *
     * @return the action to be taken in response to the user click
     */
    suspend fun onQuicklinkClicked(link: MediaItem): NavDirections? {
        // Throws IllegalStateException for a loaded link when offline, or if the status flow ends
        // without emitting.
        check(!link.isLoaded || (networkStatus.firstOrNull() ?: false))
        // Only locked links produce an action.
        return if (link.isLocked) resolveQuicklinkAction() else null
    }

    /**
     * Get the flow of [MediaItem] lists
     */
    abstract val quicklinkItems: Flow<List<MediaItem>>

    /**
     * Determine the action to be taken when the user clicks on a locked quicklink
     */
    abstract suspend fun resolveQuicklinkAction(): NavDirections?
}
