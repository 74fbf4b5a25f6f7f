/*
 * Adapts the silent-token callback to a suspended coroutine: success resumes it with the
 * authentication result, and failure makes the awaiting call throw the MsalException.
 */
package callbacks

import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.SilentAuthenticationCallback
import com.microsoft.identity.client.exception.MsalException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Resumes the silent token request with its result or its error.
 */
class SilentTokenCallback(
    private val continuation: CancellableContinuation<IAuthenticationResult?>,
) : SilentAuthenticationCallback {

    override fun onSuccess(authenticationResult: IAuthenticationResult) {
        continuation.resume(authenticationResult)
    }

    override fun onError(exception: MsalException) {
        // There is no cancel outcome here, so the caller sees either a result or a thrown error.
        continuation.resumeWithException(exception)
    }
}
