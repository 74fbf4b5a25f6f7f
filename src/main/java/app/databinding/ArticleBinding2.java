/*
 * Binds the article screen: an icon and an image loaded from URLs, a web view filled from text
 * through a WebViewClient, a click listener on the image, and an included header binding. Each
 * typed setter stores a value, sets one dirty bit, notifies with its variable id and requests a
 * rebind; setVariable only routes ids to these setters. executeBindings reads and clears the bits
 * under a lock and touches only views whose mask matches, with 0x80 from invalidateAll in every
 * mask. The header binding is invalidated, given the lifecycle owner and flushed with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.taltelin.feed.R;

import java.net.URL;

import app.adapters.ImageBindingAdapter;
import app.adapters.WebLoader;

public final class ArticleBinding2 extends WebViewBaseBinding   {

    /**
     * There are eight slots. Slot 1 contains the header include, which lands in slot 5, and slots
     * 6 and 7 hold views that have ids but no bound values.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 header change, 0x2 click listener, 0x4 text, 0x8 web view client, 0x10 page URL,
     * 0x20 position, 0x40 image URL, 0x80 full rebind. 0x100 and 0x200 are set only inside
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(1, new String[]{"item_article_header"}, new int[]{5}, new int[]{R.layout.item_article_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_article, 6);
        sViewsWithIds.put(R.id.recyclerView_article, 7);
    }

    public ArticleBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The views are mapped once and handed to the constructor below
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private ArticleBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ConstraintLayout) bindings[1], (ImageView) bindings[2], (ShapeableImageView) bindings[3], (ActionBaseBinding) bindings[5],
                (EpoxyRecyclerView) bindings[7], (NestedScrollView) bindings[0], (WebView) bindings[4]);
        View background = (View) bindings[6];
        this.root.setTag(null);
        this.icon.setTag(null);
        this.image.setTag(null);
        ViewDataBinding header = this.headerBinding;
        if (header != null) {
            setContainedBinding(header);
        }
        this.scrollView.setTag(null);
        this.webView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        String text = this.text;
        WebViewClient webViewClient = this.webViewClient;
        URL pageUrl = this.pageUrl;
        int position = this.position;
        URL imageUrl = this.imageUrl;
        long pageUrlDirty = dirtyFlags & 0x90L;
        int imageVisibility = 0;
        // With the page URL or a full rebind pending, a null page URL hides the image (8,
        // View.GONE); otherwise the value stays 0, visible. For example, setPageUrl(null) leaves
        // flags 0x10, so the image is hidden and loadImage receives null.
        if (pageUrlDirty != 0L) {
            boolean pageUrlMissing = pageUrl == null;
            if (pageUrlDirty != 0L) {
                dirtyFlags |= pageUrlMissing ? 512L : 256L;
            }
            if (pageUrlMissing) {
                imageVisibility = 8;
            }
        }
        long imageUrlDirty = 0xc0L & dirtyFlags;
        // position is passed straight to setVisibility, so it is expected to hold a View
        // visibility value such as 0 or 8.
        if ((0xa0L & dirtyFlags) != 0L) {
            this.icon.setVisibility(position);
        }
        // The icon shows imageUrl, while the image view shows pageUrl.
        if (imageUrlDirty != 0L) {
            ImageBindingAdapter.loadImage(this.icon, imageUrl);
        }
        if ((0x82L & dirtyFlags) != 0L) {
            this.image.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x90L) != 0L) {
            this.image.setVisibility(imageVisibility);
            ImageBindingAdapter.loadImage(this.image, pageUrl);
        }
        // Mask 0x8c reloads the web view when the text, the client or everything changes, and
        // always passes both together.
        if ((dirtyFlags & 0x8cL) != 0L) {
            WebLoader.loadContent(this.webView, text, webViewClient);
        }
        // Flushes the header binding in the same pass.
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Binding work also stays pending while the header binding has unapplied changes.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // The flags are set to 0x80, not OR-ed with it, and every mask above includes that bit.
        synchronized (this) {
            this.mDirtyFlags = 128L;
        }
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Only field 0 of the header binding, local object 0, is observed; a change there sets bit 0x1
     * and returns true.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        ActionBaseBinding header = (ActionBaseBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.headerBinding.setLifecycleOwner(owner);
    }

    /**
     * Routes ids to the setters: 145 click listener, 5 text, 12 web view client, 144 page URL, 119
     * position, 33 image URL; any other id returns false. For 119 the Integer is unboxed, so a
     * null value throws NullPointerException.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (145 == variableId) {
            this.setClickListener((View.OnClickListener) value);
        } else if (5 == variableId) {
            this.setText((String) value);
        } else if (12 == variableId) {
            this.setWebViewClient((WebViewClient) value);
        } else if (144 == variableId) {
            this.setPageUrl((URL) value);
        } else if (119 == variableId) {
            this.setPosition((Integer) value);
        } else {
            if (33 != variableId) {
                return false;
            }
            this.setImageUrl((URL) value);
        }
        return true;
    }

    /**
     * Like each setter below, it stores the value and sets its own bit under the lock shared with
     * executeBindings. It then notifies with its variable id and schedules a rebind.
     */
    @Override
    public final void setText(String text) {
        this.text = text;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void setWebViewClient(WebViewClient webViewClient) {
        this.webViewClient = webViewClient;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(145);
        requestRebind();
    }

    @Override
    public final void setPageUrl(URL pageUrl) {
        this.pageUrl = pageUrl;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(144);
        requestRebind();
    }

    @Override
    public final void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(119);
        requestRebind();
    }

    @Override
    public final void setImageUrl(URL imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    /**
     * Inflates R.layout.fragment_article through DataBindingUtil, which creates and returns the
     * binding for that layout.
     */
    public static ArticleBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.taltelin.feed.R.layout.fragment_article, root, attachToRoot);
    }
}
