package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltelin.feed.R;

import app.textwatch.TextBindingAdapter;
import res.DrawableLoader;

/**
 * Binds a stock row: name, price and change texts, a second title text, and an add or minus icon.
 */
public final class StockInfoBinding extends ImageTextBinding {

    /**
     * Slots 6 and 7 are the name and price containers, which have no binding expression.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    

    static {
        viewIdIndex.put(R.id.ll_stock_name, 6);
        viewIdIndex.put(R.id.ll_stock_price, 7);
    }
    public final android.widget.TextView changeView;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView priceView;
    public final android.widget.TextView titleView2;
    public final android.widget.TextView nameView;

    public StockInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        
        // Eight slots: 0 the root ConstraintLayout, 1 to 5 the bound views, and 6 and 7 from
        // viewIdIndex.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdIndex);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.changeView = (android.widget.TextView) bindings[3];
        this.changeView.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[4];
        this.iconView.setTag(null);
        this.priceView = (android.widget.TextView) bindings[2];
        this.priceView.setTag(null);
        this.titleView2 = (android.widget.TextView) bindings[5];
        this.titleView2.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Starts at -1, so every bit is pending until h() sets the full-rebind bit.
     */
    public long dirtyFlags = -1;
    

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
           if (dirtyFlags != 0) {
            return true;
           }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The full-rebind bit is 0x20, one above the five variable bits 1 to 0x10.
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (9 == variableId) {
                super.image = (String) variable;
                synchronized(this) {
                    dirtyFlags |= 1;
                }
                notifyPropertyChanged(9);
                requestRebind();
            }
            else if (105 == variableId) {
                super.subtitleView = (Boolean) variable;
                synchronized(this) {
                    dirtyFlags |= 2;
                }
                notifyPropertyChanged(105);
                requestRebind();
            }
            else if (53 == variableId) {
                super.title = (String) variable;
                synchronized(this) {
                    dirtyFlags |= 4;
                }
                notifyPropertyChanged(53);
                requestRebind();
            }
            else if (47 == variableId) {
                super.titleView = (String) variable;
                synchronized(this) {
                    dirtyFlags |= 8;
                }
                notifyPropertyChanged(47);
                requestRebind();
            }
            else if (104 == variableId) {
                super.subtitle = (String) variable;
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                notifyPropertyChanged(104);
                requestRebind();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the pending bits together, so a change made during the rebind is
            // kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // variable values
        final String image = (String) super.image;
        final Boolean subtitleView = (Boolean) super.subtitleView;
        final String title = super.title;
        final String titleView = (String) super.titleView;
        final String subtitle = super.subtitle;
        android.graphics.drawable.Drawable iconViewAndroidDrawableIcAddIconViewAndroidDrawableIcMinusIconView = null;

        // dirty bits: 1 image, 2 subtitleView, 4 title, 8 titleView, 0x10 subtitle, 0x20 full rebind
        if ((dirtyFlags & 0x22L) != 0) {
            final boolean subtitleViewBoolean = ViewDataBinding.o(subtitleView);

            if ((dirtyFlags & 0x22L) != 0) {
                if (subtitleViewBoolean) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            // Loads ic_add when the flag is true and ic_minus when it is false. This only happens
            // under mask 0x22, which is bit 2 or full rebind.
            iconViewAndroidDrawableIcAddIconViewAndroidDrawableIcMinusIconView = subtitleViewBoolean ? DrawableLoader.load(iconView.getContext(), R.drawable.ic_add) : DrawableLoader.load(iconView.getContext(), R.drawable.ic_minus);
        }

        // Each view's mask is its variable bit plus 0x20. For example, 0x24 is title bit 4 plus
        // full rebind 0x20.
        if ((dirtyFlags & 0x24L) != 0) {
            TextBindingAdapter.setText(this.nameView, title);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextBindingAdapter.setText(this.priceView, titleView);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextBindingAdapter.setText(this.changeView, subtitle);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.iconView.setImageDrawable(iconViewAndroidDrawableIcAddIconViewAndroidDrawableIcMinusIconView);
        }
        // titleView2 shows the value stored in image, under mask 0x21.
        if ((dirtyFlags & 0x21L) != 0) {
            TextBindingAdapter.setText(this.titleView2, image);
        }
    }
}
