/*
 * Routes every Glide load of a GlideUrl to an InputStream through an OkHttpClient obtained from
 * the Hilt application component, so image requests use that shared client's configuration.
 */
package com.taltelin.feed.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import okhttp3.OkHttpClient
import java.io.InputStream

internal class FeedGlideModule : com.bumptech.glide.module.AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val application = context.applicationContext
        // The lookup goes through the application context because fromApplication resolves the
        // entry point from the application's component.
        val entryPoint = dagger.hilt.android.EntryPointAccessors.fromApplication(application, OkHttpClientProvider::class.java)
        val httpClient = entryPoint.getHttpClient()

        // Using replace rather than append removes Glide's default GlideUrl loaders, so OkHttp is
        // the only loader left for this model type.
        registry.replace(com.bumptech.glide.load.model.GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(httpClient))
    }

    interface OkHttpClientProvider {
        fun getHttpClient(): OkHttpClient
    }

}
