package com.taltelin.feed.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import te.s_2
import java.io.InputStream

internal class FeedGlideModule : j3.a_2() {
    override fun b(context: Context, glide: Glide, registry: Registry) {
        val application = context.applicationContext
        val entryPoint = b8.a_2.A(application, OkHttpClientProvider::class.java)
        val httpClient = entryPoint.getHttpClient()

        // The loader is built on the client from the entry point, so image fetches use that
        // client's configuration rather than a separately built one.
        registry.h(InputStream::class.java, OkHttpUrlLoader.Factory(httpClient))
    }

    interface OkHttpClientProvider {
        fun getHttpClient(): s_2
    }

}
