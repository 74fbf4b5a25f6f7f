/*
 * Turns MSAL's callback-based creation of a single-account PublicClientApplication into one value
 * emitted into a flow. It suspends until the continuation handed to AuthCallback is resumed. The
 * configuration comes from a raw resource.
 */
package com.taltelin.feed.injection

import android.content.Context
import android.util.Log
import auth.AuthCallback
import kotlinx.coroutines.flow.FlowCollector
import com.taltelin.feed.R
import com.microsoft.identity.client.PublicClientApplication
import kotlinx.coroutines.suspendCancellableCoroutine

@Suppress("BlockingMethodInNonBlockingContext")
internal suspend fun FlowCollector<Any?>.provideAuthClient(context: Context) {
    Log.v("AuthModule", "getting authClient")
    // Whatever AuthCallback resumes the continuation with, including null, is what gets emitted.
    // Until then the collector stays suspended.
    emit(suspendCancellableCoroutine<PublicClientApplication?> {
        PublicClientApplication.createSingleAccountPublicClientApplication(
                context,
                R.raw.auth_config,
                AuthCallback(
                        it
                )
        )
    })
}
