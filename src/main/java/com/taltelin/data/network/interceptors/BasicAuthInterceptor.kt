/*
 * OkHttp interceptor that turns a marker header into a bearer token. A request carrying
 * use-authentication gets the repository token as an Authorization header, fetched by blocking the
 * calling thread, and the marker is stripped before the request goes on.
 */
package com.taltelin.data.network.interceptors

import android.util.Log
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import com.taltelin.domain.repositories.UserRepository

class BasicAuthInterceptor(private val userRepository: UserRepository) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val headerContainsTag = request.headers.names().contains("use-authentication")

        if (headerContainsTag) {
            // Fetch the token synchronously from the repository
            val token = runBlocking {
               userRepository.getToken()
            }
            
            // Locks on the companion object; only the first token fetched is stored, and later
            // ones leave cachedToken unchanged.
            synchronized(BasicAuthInterceptor) {
                if(cachedToken == null) {
                    cachedToken = token
                }
            }
            request = request.newBuilder()
                .header("Authorization", "Bearer $token")
                .removeHeader("use-authentication")
                .build()
        }

        Log.e("BasicAuthInterceptor", request.url.toString())

        return chain.proceed(request)
    }

    companion object {
        @JvmField
        var cachedToken: String? = null
    }
}
