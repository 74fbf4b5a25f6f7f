package loaders;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Loads HTML content into a web view.
 */
public final class WebLoader {
    private WebLoader() {
    }

    /** Shows the HTML in the view, handled by the client. */
    public static void load(WebView view, String html, WebViewClient client) {
        view.setWebViewClient(client);
        view.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }
}
