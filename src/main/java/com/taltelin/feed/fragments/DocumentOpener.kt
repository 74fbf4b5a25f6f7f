/*
 * Fetches a document for a URI through the host's UriFetcher view model and shows it with
 * AnalyticsActivity.openDocument, from a fragment or from an activity. Both interface methods
 * forward to DocumentOpenerHelpers. The helpers cast the host back to DocumentOpener to reach its
 * viewModel. Coroutine cancellation is rethrown; any other failure goes to the application's
 * ExceptionHandler instead of the caller.
 */
package com.taltelin.feed.fragments

import androidx.lifecycle.ViewModel
import com.taltelin.analytics.values.FeedPageName
import com.taltelin.feed.R
import com.taltelin.feed.activities.AnalyticsActivity
import android.net.Uri
import com.taltelin.domain.models.DocumentMimeType
import injection.ExceptionHandler
import java.net.URI
import java.util.concurrent.CancellationException
import viewmodel2.UriFetcher

interface DocumentOpener<T> where T : ViewModel, T : UriFetcher {
    val viewModel: T

    suspend fun <Impl> openDocumentInFragment(
        fragment: Impl,
        uri: URI,
        title: String,
        pageName: FeedPageName
    ) where Impl : AnalyticsFragment, Impl : DocumentOpener<T> {
        DocumentOpenerHelpers.openDocumentInFragment(fragment, uri, title, pageName)
    }

    suspend fun <Impl> openDocumentInActivity(
        activity: Impl,
        uri: URI,
        title: String,
        pageName: FeedPageName
    ) where Impl : AnalyticsActivity, Impl : DocumentOpener<T> {
        DocumentOpenerHelpers.openDocumentInActivity(activity, uri, title, pageName)
    }

    object DocumentOpenerHelpers {
        suspend fun openDocumentInFragment(
            fragment: AnalyticsFragment,
            uri: URI,
            title: String,
            pageName: FeedPageName
        ) {
            try {
                val vm = (fragment as DocumentOpener<*>).viewModel as UriFetcher
                // fetch takes a java.net.URI and its result is cast to an Android content Uri
                // paired with the document's MIME type.
                val (contentUri, mimeType) = vm.fetch(uri) as Pair<Uri, DocumentMimeType>
                // If the host activity is not an AnalyticsActivity, the safe cast gives null and
                // nothing opens, with no error. A detached fragment makes requireActivity throw,
                // which the generic catch handles.
                val activity = fragment.requireActivity() as? AnalyticsActivity

                activity?.openDocument(contentUri, mimeType, title)
            } catch (e: CancellationException) {
                // Rethrown first so that cancelling the calling coroutine still stops it, rather
                // than being reported as an error.
                throw e
            } catch (@Suppress("TooGenericExceptionCaught") e: Exception) {
                (fragment.activity?.application as ExceptionHandler?)?.handleException(e)
            }
        }

        suspend fun openDocumentInActivity(
            activity: AnalyticsActivity,
            uri: URI,
            title: String,
            pageName: FeedPageName
        ) {
            try {
                val vm = (activity as DocumentOpener<*>).viewModel as UriFetcher
                val (contentUri, mimeType) = vm.fetch(uri) as Pair<Uri, DocumentMimeType>

                activity.openDocument(contentUri, mimeType, title)
            } catch (e: CancellationException) {
                throw e
            } catch (@Suppress("TooGenericExceptionCaught", "SwallowedException") e: Exception) {
                (activity.application as ExceptionHandler).handleException(e)
            }
        }
    }
}
