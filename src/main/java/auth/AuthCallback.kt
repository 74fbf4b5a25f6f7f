package auth

import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.PublicClientApplication
import com.microsoft.identity.client.exception.MsalException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes the waiting continuation with the created sign-in client, or with null when it can't be created.
 */
class AuthCallback(private val continuation: Continuation<PublicClientApplication?>) :
    IPublicClientApplication.ISingleAccountApplicationCreatedListener {

    override fun onCreated(application: ISingleAccountPublicClientApplication) {
        continuation.resume(application as PublicClientApplication)
    }

    override fun onError(exception: MsalException) {
        continuation.resume(null)
    }
}
