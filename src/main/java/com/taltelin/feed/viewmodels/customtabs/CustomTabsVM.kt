/*
 * Same pipeline on a MenuViewModel2 base: the first URL of customTabUrls becomes the warm-up Uri,
 * and each remaining URL is wrapped in its own Bundle, published through a MediatorLiveData
 * created on the first read of mayLaunchData.
 */
package com.taltelin.feed.viewmodels.customtabs

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import customtab.CustomTabViewModel
import java.net.URL
import kotlinx.coroutines.CoroutineExceptionHandler
import extensions.toUri
import viewmodel2.MenuViewModel2

/**
 * A [MenuViewModel2] that provides [CustomTabViewModel.mayLaunchData] from
 * a list of [CustomTabsVM.customTabUrls], automatically setting the warm-up and related urls.
 */
abstract class CustomTabsVM(
    coroutineExceptionHandler: CoroutineExceptionHandler
) : MenuViewModel2(coroutineExceptionHandler), CustomTabViewModel {

    abstract val customTabUrls: LiveData<List<URL>>

    override val mayLaunchData: LiveData<Pair<Uri, List<Bundle>>>
        get() = customTabMayLaunchData.value

    /**
     * Lazy creation defers reading the abstract customTabUrls until a subclass has initialized it.
     */
    private val customTabMayLaunchData = lazy {
        MediatorLiveData<Pair<Uri, List<Bundle>>>().apply {
            // Empty lists are skipped, leaving the last emitted pair in place.
            addSource(customTabUrls) { items ->
                if (items.isNotEmpty()) {
                    val warmup = items.first().toUri()
                    // Two URLs [x, y] give warm-up x and a one-Bundle list for y.
                    val relatedUrls: List<Bundle> = items.drop(1).map { theUrl ->
                        Bundle().apply {
                            putParcelable("android.support.customtabs.otherurls.URL", theUrl.toUri())
                        }
                    }
                    value = warmup to relatedUrls
                }
            }
        }
    }
}
