/*
 * Shows a PDF, loaded from the URI string passed under extraUri and fitted page by page to the
 * screen. If the extra is absent, no document is loaded.
 */
package com.taltelin.feed.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import com.github.barteksc.pdfviewer.util.FitPolicy
import app.databinding.PdfViewBinding
import com.taltelin.feed.R

class PdfViewActivity : AppCompatActivity() {
    lateinit var binding: PdfViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdfview)
        // The library's FitPolicy.BOTH fits each page to both width and height, and fitEachPage
        // applies the fit to every page separately.
        intent.getStringExtra(extraUri)?.toUri()?.let {
            binding.pdfView.fromUri(it)
                    .pageFitPolicy(FitPolicy.BOTH)
                    .fitEachPage(true)
                    .onLoad { }
                    .onError { }
                    .load()
        }
    }

    companion object {
        private const val initialPage = 0
        const val extraUri = "extra.uri"
    }
}
