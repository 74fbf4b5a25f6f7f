/*
 * Abstract binding that keeps the WebView from its layout in a final field and observes no local
 * fields.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBindingBase extends ViewDataBinding {

    // fields
    public final WebView webView;

    // constructor
    public WebViewBindingBase(Object bindingComponent, View view, WebView webView) {
        super(bindingComponent, view, 0);
        this.webView = webView;
    }
}
