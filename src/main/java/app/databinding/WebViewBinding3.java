/*
 * Binds a web content layout. setVariable stores a string, an HTML string and a WebViewClient,
 * each with its own dirty bit. executeBindings writes the mUrl string to the title view and loads
 * the HTML into the NestedScrollWebView through WebLoader. Bit 0x8, set by invalidateAll, is in
 * both masks, so the first pass does both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.textwatch.TextBindingAdapter;

import com.taltelin.feed.R;
import com.taltelin.feed.views.NestedScrollWebView;

import loaders.WebLoader;

public final class WebViewBinding3 extends WebContentBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The tab icon has an id but no expression, so it is mapped to slot 3 only so that it can
        // be found.
        sViewsWithIds.put(R.id.imageView_tabIndustry, 3);
    }

    // 0x1: url, 0x2: html, 0x4: web view client, 0x8: full rebind
    public long mDirtyFlags = -1;

    public WebViewBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private WebViewBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 2 are the root layout, the title and the web view.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[1], (NestedScrollWebView) bindings[2]);
        final ImageView imageViewTabIndustry = (ImageView) bindings[3];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 138 fills mUrl, 5 fills mHtml and 12 the client; any other id returns false.
        if (138 == variableId) {
            this.mUrl = (String) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(138);
            requestRebind();
        }
        else if (5 == variableId) {
            this.mHtml = (String) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(5);
            requestRebind();
        }
        else if (12 == variableId) {
            this.mWebViewClient = (WebViewClient) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(12);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter running meanwhile marks
            // them again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String url = this.mUrl;
        java.lang.String html = this.mHtml;
        android.webkit.WebViewClient webViewClient = this.mWebViewClient;
    if ((dirtyFlags & 0x9L) != 0) {
            // 0x9 means mUrl changed or a full rebind; the string becomes the title text.
            TextBindingAdapter.setText(this.titleView, url);
    }
    if ((dirtyFlags & 0xeL) != 0) {
            // 0xe means the HTML, the client or a full rebind. Both values go into one call, so a
            // change to either reloads with the current pair; for example, a new client alone
            // still reloads the stored HTML.
            WebLoader.load(this.webView, html, webViewClient);
    }
    }
}
