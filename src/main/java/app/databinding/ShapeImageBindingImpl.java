/*
 * Binds an image card: a shaped image loaded by URL, a caption, and a click listener on the card.
 * setVariable stores imageHash, clickListener and imageUrl with bits 2, 8 and 16. invalidateAll
 * sets bit 64, which every mask in executeBindings contains. The hash string is used twice: as the
 * caption text and to pick a stable placeholder for the image load.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.taltelin.feed.R;

import java.net.URL;

import adapters.TextBindings;
import images.UrlBindings;
import net.Urls;
import com.bumptech.glide.RequestBuilder;
import util.DateFormats;

public final class ShapeImageBindingImpl extends ShapeImageBinding {
    public final MaterialCardView cardView;
    public long dirtyFlags;

    public ShapeImageBindingImpl(DataBindingComponent components, View view) {
        // Three slots and no includes: 0 the card, 1 the image, 2 the caption.
        this(components, view, ViewDataBinding.mapBindings(components, view, 3, null, null));
    }

    // The layout's views are mapped once and shared with the base binding.
    private ShapeImageBindingImpl(DataBindingComponent components, View view, Object[] bindings) {
        super(components, view, (ShapeableImageView) bindings[1], (TextView) bindings[2]);
        // Starts with every bit set; invalidateAll below replaces this with 64 and schedules the
        // first pass.
        this.dirtyFlags = -1;
        this.imageView.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Ids 42, 66 and 61 return true without storing anything; any id outside the six listed
        // returns false.
        if (42 == i) {
            // Not bound in this layout.
        } else if (138 == i) {
            this.imageHash = (String) obj;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(138);
            requestRebind();
        } else if (66 == i) {
            // Not bound in this layout.
        } else if (57 == i) {
            this.clickListener = (View.OnClickListener) obj;
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            notifyPropertyChanged(57);
            requestRebind();
        } else if (36 == i) {
            this.imageUrl = (URL) obj;
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            notifyPropertyChanged(36);
            requestRebind();
        } else if (61 != i) {
            return false;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str = this.imageHash;
        View.OnClickListener onClickListener = this.clickListener;
        URL url = this.imageUrl;
        // 82 is 64 + 16 + 2, so the image is reloaded through a Glide request when either the URL
        // or the hash changes, because the hash selects the placeholder; a null URL loads a null
        // source.
        if ((82 & j) != 0) {
            // A null imageHash is treated as hash 0. abs(h % 3) is
            // 0 to 2. For example, a hash of -7 gives -1, then 1. The placeholder list needs at
            // least three entries.
            ShapeableImageView shapeableImageView = this.imageView;
            // The placeholder is picked from the hash so the same item always gets the same one.
            ((RequestBuilder<?>) DateFormats.requestsFor(shapeableImageView).asDrawable().load(url != null ? Urls.toImageSource(url) : null))
                    .placeholder(UrlBindings.placeholders.get(Math.abs((str != null ? str.hashCode() : 0) % 3)).intValue())
                    .into(shapeableImageView);
        }
        // 72 is 64 + 8, the click-listener bit.
        if ((72 & j) != 0) {
            this.cardView.setOnClickListener(onClickListener);
        }
        // 66 is 64 + 2, so the caption follows the same hash string that picks the placeholder.
        if ((66 & j) != 0) {
            TextBindings.setText(this.textView, str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, so one pass rewrites the image, the listener and the
            // caption.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observed fields are registered, so nothing here triggers a rebind.
        switch (i) {
            default:
                return false;
        }
    }
}
