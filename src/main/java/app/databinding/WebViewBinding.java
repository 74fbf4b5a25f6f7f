/*
 * Abstract base for a web page layout, holding a NestedScrollWebView and a loading image plus url,
 * WebViewClient, progress and image resource values for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.taltelin.feed.views.NestedScrollWebView;

public abstract class WebViewBinding extends ViewDataBinding {

    // field
    public final NestedScrollWebView webView;
    public final ImageView loadingView;
    public String url;
    public WebViewClient webViewClient;
    /**
     * These are primitive ints, so they start at 0 rather than null.
     */
    public int progress;
    public int imageRes;

    public WebViewBinding(Object _bindingComponent, View _root, ImageView loadingView, NestedScrollWebView webView) {
        super(_bindingComponent, _root, 0);
        this.loadingView = loadingView;
        this.webView = webView;
    }
}
