/*
 * Binds a loading image and a web page. imageRes goes to loadingView through setImageResource, and
 * url and webViewClient are handed together to WebLoader.load for the NestedScrollWebView.
 * setVariable stores values for ids 3, 5 and 12 with bits 1, 4 and 8. invalidateAll sets bit 16,
 * which both masks in executeBindings include. There are no observable fields, so onFieldChange
 * returns false.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltelin.feed.R;
import com.taltelin.feed.views.NestedScrollWebView;

import web.WebLoader;

public final class WebViewBinding2 extends WebViewBinding {

    public long dirtyFlags;

    public WebViewBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private WebViewBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                (ImageView) bindings[1],
                (NestedScrollWebView) bindings[2]);
        // All bits are set during construction; invalidateAll replaces them with 16.
        this.dirtyFlags = -1;
        this.loadingView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.webView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int i = this.imageRes;
        String str = this.url;
        WebViewClient webViewClient = this.webViewClient;
        // 28 = 16 | 8 | 4: a new url or a new client reloads the page, passing the current value
        // of the other.
        long j2 = j & 28;
        // 17 = 16 | 1: the loading image is reset only after an imageRes change or a full rebind.
        if ((j & 17) != 0) {
            ImageView imageView = this.loadingView;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageView, "imageView");
            imageView.setImageResource(i);
        }
        if (j2 != 0) {
            // Setting url and webViewClient in two calls before a frame still gives one load,
            // because both bits are read in the same pass.
            WebLoader.load(this.webView, str, webViewClient);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 is in both masks, so a full pass sets the image and loads the page.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 3 expects an Integer drawable resource id for setImageResource. Any id outside the
        // four branches returns false.
        if (3 == i) {
            this.imageRes = (Integer) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(3);
            requestRebind();
        } else if (138 == i) {
            String str = (String) obj;
        } else if (5 == i) {
            this.url = (String) obj;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(5);
            requestRebind();
        } else if (12 != i) {
            return false;
        } else {
            this.webViewClient = (WebViewClient) obj;
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            notifyPropertyChanged(12);
            requestRebind();
        }
        return true;
    }
}
