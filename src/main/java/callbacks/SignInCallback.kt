/*
 * Bridges the sign-in library's AuthenticationCallback to a suspended coroutine. Each of the three
 * outcomes first releases the repository's progress interceptor and then resumes the continuation
 * once, with the result, the exception or null.
 */
package callbacks

import com.microsoft.identity.client.AuthenticationCallback
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.exception.MsalException
import com.taltelin.data.repositories.UserRepositoryImpl
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Resumes the interactive sign-in with its result (null when cancelled) and releases the progress
 * lease taken before it.
 */
class SignInCallback(
    private val repository: UserRepositoryImpl,
    private val continuation: CancellableContinuation<IAuthenticationResult?>,
) : AuthenticationCallback {

    override fun onSuccess(authenticationResult: IAuthenticationResult) {
        repository.progressInterceptor.release()
        continuation.resume(authenticationResult)
    }

    override fun onError(exception: MsalException) {
        repository.progressInterceptor.release()
        // The MsalException is rethrown at the suspension point of the waiting coroutine.
        continuation.resumeWithException(exception)
    }

    override fun onCancel() {
        repository.progressInterceptor.release()
        // Cancellation is not treated as an error: the caller receives null instead of an
        // exception.
        continuation.resume(null)
    }
}
