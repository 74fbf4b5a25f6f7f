/*
 * Offers the single-account MSAL client as a cold flow: collecting it runs provideAuthClient with
 * the context, and filterIsInstance passes on only values of that client type.
 */
package com.taltelin.feed.injection

import android.content.Context
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow

object InjectionModule {

    @JvmStatic
    fun msalIdentityClient(context: Context): Flow<ISingleAccountPublicClientApplication> =
        flow { provideAuthClient(context) }.filterIsInstance()
}
