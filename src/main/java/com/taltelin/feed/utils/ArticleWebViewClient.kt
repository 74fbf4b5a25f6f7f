/*
 * A WebViewClient for an article page that sorts link taps by URL shape into callbacks for article
 * uuids, article URIs, email intents or external links, and serves requests with a path as WebP
 * images decoded through Glide. Link handling always consumes the tap, so the WebView never
 * navigates on its own. Suspend callbacks run in a coroutine started inside the scope that
 * launchScope hands over, and title labels every FeedPageName.Article sent out.
 */
package com.taltelin.feed.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.taltelin.analytics.values.FeedPageName
import com.taltelin.data.database.AppSharedPreferences
import com.taltelin.feed.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import a1.Preconditions
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.URI
import java.net.URL
import java.util.UUID

class ArticleWebViewClient(
    private val context: Context,
    private var preferences: AppSharedPreferences,
    private val launchScope: ((CoroutineScope) -> Unit) -> Unit,
    private val resolveUuid: suspend (uri: String?) -> String,
    private val onExternalLink: (url: Uri) -> Unit,
    private val onArticleUuid: suspend (uuid: UUID, pageName: FeedPageName) -> Unit,
    private val onArticleUri: suspend (uri: URI, pageName: FeedPageName) -> Unit,
    private val title: String,
    private val onPageFinished: () -> Unit = {},
) : WebViewClient() {

    companion object {
        private const val URILE = "urile"
        private const val CONNECT = "/feed/connect/"
        private const val MAILTO = "mailto:"
        private const val PDF_FILE_SUFFIX = ".pdf"
    }

    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean {
        //Disable caching
        view.clearCache(true)

        // This check runs first, so a link carrying the query parameter is handled here even if it
        // also contains the connect path, mailto or .pdf. isHierarchical guards the read because
        // Android's Uri throws on query access for opaque URIs.
        if (request.url.isHierarchical && request.url?.queryParameterNames?.contains(URILE) == true) {
            launchScope {
                it.launch {
                    try {
                        val guid = resolveUuid(
                            request.url.getQueryParameter(URILE)
                        )
                        // An empty uuid means no article matched, so the link opens externally.
                        if (guid.isEmpty()) {
                            onExternalLink(request.url)
                        } else {
                            onArticleUuid(UUID.fromString(guid), FeedPageName.Article(title))
                        }
                    } catch (e: Exception) {
                        preferences.setDeepLinkUrl(request.url.toString())
                        onExternalLink(request.url)
                    }
                }
            }
        } else if (request.url.toString().contains(CONNECT)) {
            val connectUrl = request.url.toString().substringAfter(CONNECT)
            if (connectUrl.isNotEmpty()) {
                launchScope {
                    it.launch {
                        onArticleUri(URI(connectUrl), FeedPageName.Article(title))
                    }
                }
            }
        } else if (request.url.toString().contains(MAILTO)) {
            val email = request.url.toString().substringAfter(MAILTO)
            val intent = Intent(
                Intent.ACTION_SENDTO,
                Uri.parse("$MAILTO")
            )

            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            context.startActivity(intent)
        } else if (request.url.toString().endsWith(PDF_FILE_SUFFIX)) {
            launchScope {
                it.launch {
                    onArticleUri(URI(request.url.toString()), FeedPageName.Article(title))
                }
            }
        } else {
            onExternalLink(request.url)
        }

        // Returning true in every branch stops the WebView from loading the URL itself.
        return true
    }

    // Loads each request with a path through Glide as a bitmap and serves it back as WebP
    override fun shouldInterceptRequest(
        webView: WebView,
        request: WebResourceRequest
    ): WebResourceResponse? {
        // Returning null lets the WebView fetch the resource normally.
        if (request.url.path == null) {
            return null
        }
        var response: WebResourceResponse? = null
        Log.v("Article", "Webview Image Request")
        val target = Glide.with(context)
            .asBitmap()
            .placeholder(R.drawable.placeholder)
            .load(URL(request.url.toString()))
            .submit()
        try {
            // get() blocks until Glide finishes decoding, which works because WebView calls this
            // method off the main thread.
            val bitmap: Bitmap = target.get()
            val stream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.WEBP, 100, stream)
            response = WebResourceResponse(
                "image/webp",
                "utf-8",
                ByteArrayInputStream(stream.toByteArray())
            )
        } catch (e: Throwable) {
            // Either way, response stays null and the WebView falls back to its own loading.
            val glideException = e as? GlideException
            if (glideException != null) {
                glideException.logRootCauses("Article")
            } else {
                Log.v("Article", "Error w/ image: ${request.url}", e)
            }
        } finally {
            // The target is released only after its bytes have been copied into the stream.
            Glide.with(context).clear(target)
        }
        return response
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        onPageFinished()
    }
}
