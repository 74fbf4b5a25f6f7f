/*
 * Abstract holder for a titled web screen. It keeps the root layout, the title and a
 * NestedScrollWebView, plus fields for HTML text, a URL and a WebViewClient. None of those three
 * fields is read in this class; the constructor only stores the three views passed in.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltelin.feed.views.NestedScrollWebView;

/**
 * Holder for a titled web view. Subclasses bind mHtml, mUrl and mWebViewClient. Passes 0 observable
 * fields.
 */
public abstract class WebContentBinding extends ViewDataBinding {

  // views
  public final ConstraintLayout rootLayout;

  public final TextView titleView;

  public final NestedScrollWebView webView;

  // variables
  public String mHtml;

  public String mUrl;

  public WebViewClient mWebViewClient;

  // methods
  public WebContentBinding(final Object bindingComponent, final View view,
      final ConstraintLayout rootLayout, final TextView titleView,
      final NestedScrollWebView webView) {
    super(bindingComponent, view, 0);

    this.rootLayout = rootLayout;

    this.titleView = titleView;

    this.webView = webView;
  }
}
