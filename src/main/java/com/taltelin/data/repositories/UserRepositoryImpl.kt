/*
 * Manages sign-in state through an MSAL single-account client supplied by authClientFlow. On
 * construction it reads the current account and tries a silent token fetch. Interactive login,
 * silent refresh and sign-out each end in either processAuthResult or cleanUpPostLogout. Those two
 * functions write the shared state: the cached access token, the logged-in flag, the replayed
 * account events and the "com.taltelin.feed" preferences file. The logged-in flag comes from the
 * token payload rather than from the mere presence of an account.
 */
package com.taltelin.data.repositories

import app.content2.UserInfo
import app.network.ConnectionLease
import android.app.Activity
import android.content.Context
import android.util.Base64
import android.util.Log
import android.webkit.CookieManager
import androidx.core.content.edit
import callbacks.SignInCallback
import callbacks.SilentTokenCallback
import com.taltelin.data.models.AccessTokenSecret
import com.taltelin.data.serialization.AppJson as appJson
import com.taltelin.domain.repositories.InNetworkRepository
import com.microsoft.identity.client.IAccount
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.Prompt
import com.microsoft.identity.client.exception.MsalClientException
import com.microsoft.identity.client.exception.MsalException
import config.FacetFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.decodeFromString
import com.taltelin.domain.repositories.UserRepository
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.seconds

class UserRepositoryImpl(
    private val authClientFlow: Flow<ISingleAccountPublicClientApplication>,
    internal val progressInterceptor: ConnectionLease,
    private val dispatcher: CoroutineDispatcher,
    private val context: Context,
) : UserRepository, InNetworkRepository {

    /**
     * Runs the startup work and the cleanup launched from MSAL callbacks. CoroutineScope adds a
     * plain Job, so an uncaught failure in one launched child cancels the scope for later
     * launches.
     */
    private val scope: CoroutineScope = CoroutineScope(dispatcher) + CoroutineName("UserRepo")

    /**
     * replay = 1 keeps the latest account, or null after logout, for collectors that subscribe
     * later.
     */
    private val authEvents = MutableSharedFlow<UserInfo?>(replay = 1)

    /**
     * Eager sharing starts collecting at construction, so emissions made before anyone observes
     * accountState are still replayed to later subscribers.
     */
    override val accountState: Flow<UserInfo?> =
        authEvents.asSharedFlow().shareIn(scope, SharingStarted.Eagerly, 1)

    /**
     * Holds null until an auth result is processed, and becomes null again after logout.
     */
    private val accessTokenState = MutableStateFlow<String?>(null)

    /**
     * Set true only when the token's ipAddress matches one of AccessTokenSecret.ipPrefixes, so an
     * account with a valid token can still read false here.
     */
    private val isLoggedInState = MutableStateFlow(false)

    override val isLoggedIn: StateFlow<Boolean>
        get() = isLoggedInState

    /**
     * The token payload's ipaddr decides isLoggedIn, which is the in-network state.
     */
    override fun observeInNetwork(): Flow<Boolean> = isLoggedIn

    /**
     * Returns the cached value without contacting MSAL; reupTokenSilently is the refreshing path.
     */
    override suspend fun getToken(): String? = accessTokenState.value

    companion object {
        private const val TAG = "UserRepo"
    }

    /**
     * Startup takes the first account from getCurrentAccount. If an account exists, it tries a
     * silent token fetch bounded by 15 seconds. A timeout signs the user out, and any other
     * failure becomes a null result. processAuthResult then runs either way, so accountState and
     * isLoggedIn always receive an initial value even when no account exists.
     */
    init {
        scope.launch {
            val account = getCurrentAccount().first()
            val authResult = try {
                account?.let {
                    withTimeout(15.seconds) {
                        withContext(dispatcher) {
                            getTokenSilently()
                        }
                    }
                }
            } catch (t: Throwable) {
                if (t is TimeoutCancellationException) {
                    logOut()
                }
                null
            }
            coroutineScope {
                withContext(dispatcher) {
                    processAuthResult(authResult)
                }
            }
        }
    }

    /**
     * Exceptions from getTokenSilently are not caught here and reach the caller. On success the
     * new token is stored and returned.
     */
    override suspend fun reupTokenSilently(): String? = withContext(dispatcher) {
        coroutineScope {
            val authResult: IAuthenticationResult? = withContext(dispatcher) {
                getTokenSilently()
            }
            val token: String? = withContext(dispatcher) {
                processAuthResult(authResult)
            }
            token
        }
    }

    override val logInMethod: suspend (Activity) -> Unit
        get() = { activity: Activity ->
            withContext(dispatcher) {
                // Clears WebView cookies before the interactive prompt so the sign-in page does
                // not reuse an earlier browser session.
                CookieManager.getInstance().removeAllCookies(null)
                CookieManager.getInstance().flush()
                val authResult: IAuthenticationResult? = try {
                    withContext(dispatcher) {
                        getToken(activity)
                    }
                } catch (t: Throwable) {
                    try {
                        if (t is MsalClientException) {
                            // Only the "invalid_parameter" client error falls back to a silent
                            // fetch. Every other error code, any non-client exception, and a
                            // failure of the fallback itself all give a null result.
                            when (t.errorCode) {
                                "invalid_parameter" -> {
                                    withContext(dispatcher) {
                                        getTokenSilently()
                                    }
                                }

                                else -> {
                                    Log.d("TAG", "errorCode:${t.errorCode}")
                                    null
                                }
                            }
                        } else {
                            null
                        }
                    } catch (e: Throwable) {
                        null
                    }
                }
                // A failed login leaves the existing token, flag and account state as they were,
                // unlike startup, which also processes a null result.
                if (authResult != null) {
                    coroutineScope {
                        withContext(dispatcher) {
                            processAuthResult(authResult)
                        }
                    }
                }
            }
        }

    /**
     * Does nothing when authClientFlow completes without emitting a client. Cleanup is launched
     * from both signOut callbacks, so it runs on success and on error, but it may finish after
     * logOut has returned.
     */
    override suspend fun logOut() {
        withContext(dispatcher) {
            val application = authClientFlow.firstOrNull()
            if (application != null) {
                try {
                    application.signOut(object : ISingleAccountPublicClientApplication.SignOutCallback {
                        override fun onError(exception: MsalException) {
                            Log.e(TAG, "logout", exception)
                            scope.launch {
                                cleanUpPostLogout()
                            }
                        }

                        override fun onSignOut() {
                            scope.launch {
                                cleanUpPostLogout()
                            }
                        }
                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Bridges MSAL's account callbacks into a Flow. awaitClose keeps the flow open until the
     * collector stops, which happens right after the first value because startup uses first().
     * onError cancels the flow and keeps the MSAL exception as its cause.
     */
    private fun getCurrentAccount(): Flow<IAccount?> = callbackFlow {
        val application = authClientFlow.first()
        application.getCurrentAccountAsync(object : ISingleAccountPublicClientApplication.CurrentAccountCallback {
            override fun onAccountChanged(priorAccount: IAccount?, currentAccount: IAccount?) {
                // Callbacks can arrive after the collector has stopped; this guard skips sending
                // into a closed channel.
                if (isClosedForSend) return
                // A change to no account means the user was signed out elsewhere, so local state
                // is cleared before null is sent.
                if (currentAccount == null) {
                    scope.launch {
                        cleanUpPostLogout()
                    }
                }
                Log.v(TAG, "Account Changed to: $currentAccount")
                trySend(currentAccount)
            }

            override fun onAccountLoaded(activeAccount: IAccount?) {
                if (isClosedForSend) return
                Log.v(TAG, "Active Account: $activeAccount")
                trySend(activeAccount)
            }

            override fun onError(exception: MsalException) {
                if (isClosedForSend) return
                Log.e(TAG, "getCurrentAccount", exception)
                cancel(CancellationException("getCurrentAccount").apply {
                    initCause(exception)
                })
            }
        })
        awaitClose { }
    }

    /**
     * Resets the in-memory flows first so observers see the logged-out state immediately. commit()
     * then clears the preferences synchronously, before the cookies are removed.
     */
    private suspend fun cleanUpPostLogout() {
        accessTokenState.value = null
        isLoggedInState.value = false
        authEvents.emit(null)
        context.getSharedPreferences("com.taltelin.feed", Context.MODE_PRIVATE).edit().clear().commit()
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    }

    /**
     * Works on the middle segment of the JWT. For a token "h.p.s", segment "p" is
     * base64url-decoded, read as UTF-8, and parsed into AccessTokenSecret. A token without a dot
     * gives null claims, so isLoggedIn becomes false. Malformed base64 or JSON throws out of this
     * function before any emission happens.
     */
    private suspend fun processAuthResult(authResult: IAuthenticationResult?): String? {
        Log.d(TAG, "processAuthResult")
        accessTokenState.value = authResult?.accessToken
        // Decode the payload segment of the access token.
        val accessTokenClaims = authResult?.let {
            it.accessToken.split(".").getOrNull(1)?.let { claimBase64 ->
                val claimDecoded = Base64.decode(claimBase64, Base64.URL_SAFE)
                val decodedClaimString = String(claimDecoded, Charsets.UTF_8)
                val claimObject = appJson.decodeFromString<AccessTokenSecret>(decodedClaimString)
                claimObject
            }
        }
        // Null claims, including the case of a null authResult, default the flag to false.
        isLoggedInState.value = accessTokenClaims?.let {
            AccessTokenSecret.ipPrefixes.any { prefix ->
                it.ipAddress.startsWith(prefix)
            }
        } ?: false
        authEvents.emit(authResult?.account?.let { account ->
            UserInfo(account)
        })
        // Stores the token, or null, under "access_token" with the default asynchronous apply, not
        // commit.
        return authResult?.accessToken.also {
            val preferences = context.getSharedPreferences("com.taltelin.feed", Context.MODE_PRIVATE)
            preferences.edit {
                putString("access_token", it)
            }
        }
    }

    /**
     * Acquires the connection lease before showing the prompt. SignInCallback receives this
     * repository and the continuation, which it resumes with the result. Prompt.LOGIN makes the
     * user enter credentials even when an account is cached.
     */
    private suspend fun getToken(activity: Activity): IAuthenticationResult? {
        val application = authClientFlow.first()
        val scopesPlusInfo = FacetFactory.scopes
        return application.run {
            suspendCancellableCoroutine { continuation ->
                progressInterceptor.acquire()
                signIn(
                    activity,
                    "@t2.login.example",
                    scopesPlusInfo,
                    Prompt.LOGIN,
                    SignInCallback(
                        this@UserRepositoryImpl,
                        continuation,
                    )
                )
            }
        }
    }

    /**
     * Suspends until SilentTokenCallback resumes the continuation. The function shows no UI, so it
     * can only succeed for an account that MSAL already holds.
     */
    private suspend fun getTokenSilently(): IAuthenticationResult? {
        val application = authClientFlow.first()
        val scopesPlusInfo = FacetFactory.scopes
        return application.run {
            suspendCancellableCoroutine { continuation ->
                acquireTokenSilentAsync(
                    scopesPlusInfo,
                    "https://login.microsoftonline.com/YOUR_TENANT_ID",
                    SilentTokenCallback(continuation)
                )
            }
        }
    }
}
