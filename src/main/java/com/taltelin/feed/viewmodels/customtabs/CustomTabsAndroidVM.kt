/*
 * Turns the subclass's URL list into a warm-up Uri plus one Bundle for each further URL, and
 * exposes the result as mayLaunchData through a lazily built MediatorLiveData that recomputes
 * whenever customTabUrls emits a new list.
 */
package com.taltelin.feed.viewmodels.customtabs

import android.app.Application
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import customtab.CustomTabViewModel
import java.net.URL
import kotlinx.coroutines.CoroutineExceptionHandler
import extensions.toUri
import viewmodel2.ScopedViewModel

/**
 * A [ScopedViewModel] that provides [CustomTabViewModel.mayLaunchData] from a list of [customTabUrls],
 * automatically setting the warm-up and related urls.
 */
abstract class CustomTabsAndroidVM(
    application: Application,
    coroutineExceptionHandler: CoroutineExceptionHandler
) : ScopedViewModel(application, coroutineExceptionHandler),
    CustomTabViewModel {

    abstract val customTabUrls: LiveData<List<URL>>

    override val mayLaunchData: LiveData<Pair<Uri, List<Bundle>>>
        get() = customTabMayLaunchData.value

    /**
     * Built lazily so that customTabUrls, which a subclass initializes only after this base class,
     * is read on the first access of mayLaunchData rather than during construction.
     */
    private val customTabMayLaunchData = lazy {
        MediatorLiveData<Pair<Uri, List<Bundle>>>().apply {
            // An empty list emits nothing, so observers keep the previous pair.
            addSource(customTabUrls) { items ->
                if (items.isNotEmpty()) {
                    val warmup = items.first().toUri()
                    // For [a, b, c], the warm-up is a, and b and c each become their own Bundle.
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
