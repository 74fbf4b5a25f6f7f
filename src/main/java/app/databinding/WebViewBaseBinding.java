/*
 * Declares the views and bindable values of an article screen that combines a WebView inside a
 * NestedScrollView, an image and an icon, an EpoxyRecyclerView and an included ActionBaseBinding
 * header. Subclasses implement the six setters, and the public fields hold what those setters
 * received.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.imageview.ShapeableImageView;

import java.net.URL;

public abstract class WebViewBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;

    public URL imageUrl;

    public final ShapeableImageView image;

    public String text;

    /**
     * position is a primitive int, so it starts at 0 rather than null, unlike the other bindable
     * fields.
     */
    public int position;

    public final ConstraintLayout root;

    public URL pageUrl;

    public View.OnClickListener clickListener;

    public WebViewClient webViewClient;

    public final ImageView icon;

    public final ActionBaseBinding headerBinding;

    public final EpoxyRecyclerView recyclerView;

    public final NestedScrollView scrollView;

    public final WebView webView;

    public WebViewBaseBinding(final Object o, final View view, final ConstraintLayout root, final ImageView icon, final ShapeableImageView image, final ActionBaseBinding headerBinding, final EpoxyRecyclerView recyclerView, final NestedScrollView scrollView, final WebView webView) {
        // One local field slot is reserved, matching the single included header binding.
        super(o, view, 1);
        this.root = root;
        this.icon = icon;
        this.image = image;
        this.headerBinding = headerBinding;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.webView = webView;
    }

    public abstract void setText(final String p0);

    public abstract void setWebViewClient(final WebViewClient p0);

    public abstract void setImageUrl(final URL p0);

    public abstract void setPosition(final int p0);

    public abstract void setPageUrl(final URL p0);

    public abstract void setClickListener(final View.OnClickListener p0);

    /**
     * Returns the ConstraintLayout given to the constructor as root, which may differ from the
     * view returned by getRoot().
     */
    public ConstraintLayout getArticleContainer() { return root; }
}
