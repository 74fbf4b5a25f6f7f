package com.taltelin.feed.activities

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.WebViewBindingBase
import app.injection.WebviewBaseActivity
import com.taltelin.feed.R
import java.net.URISyntaxException

class WebviewActivity : WebviewBaseActivity() {
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: WebViewBindingBase = DataBindingUtil.setContentView(this, R.layout.activity_webview)
        val url = intent.getStringExtra("extra.url")
        val isHrda = intent.getBooleanExtra("isHrda", false)

        binding.webView.apply {
            webViewClient = WebViewClient()
            settings.apply {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                domStorageEnabled = true
            }
        }

        // When isHrda is set, the title is "SAGE". Otherwise the raw URL is shown.
        title = if(isHrda) "SAGE" else url

        // The theme must provide an action bar, otherwise this throws.
        supportActionBar!!.apply {
            if (isHrda) setHomeAsUpIndicator(R.drawable.ic_arrow_back) else setHomeAsUpIndicator(R.drawable.ic_close_24)
            setDisplayHomeAsUpEnabled(true)
        }

        binding.webView.webViewClient = object: WebViewClient(){
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // The URL is parsed as an intent. Clearing the component and selector and adding
                // BROWSABLE leave Android to resolve the target from the intent's action, data and
                // categories. Parse errors and missing handlers are swallowed, and returning true
                // keeps the WebView from loading the link itself.
                return if (url.startsWith("intent://")){
                    try {
                        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        intent.component = null
                        intent.selector = null
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        ContextCompat.startActivity(this@WebviewActivity, intent, null)
                    } catch (e: URISyntaxException) {
                    } catch (e: ActivityNotFoundException) {
                    }
                    true
                } else super.shouldOverrideUrlLoading(view, url)
            }
        }

        // The "extra.url" extra is required, because a missing value throws here.
        binding.webView.loadUrl(url!!)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The Home icon, whether arrow or close, finishes the activity.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
    /**
     * Up is routed through back handling instead of navigation.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
