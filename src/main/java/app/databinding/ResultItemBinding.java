/*
 * Binds a summary card with five text views and a button from seven variables. setVariable gives
 * each variable one bit from 1 to 64, and invalidateAll sets bit 128, which every mask in
 * executeBindings includes. executeBindings takes and clears the bits and derives three values:
 * the button's visibility from the enabled flag, the footer's visibility from whether the subtitle
 * text is present, and a formatted string from the title text. It then writes each view whose mask
 * has a set bit.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindings;
import com.google.android.material.button.MaterialButton;
import com.taltelin.feed.R;
import formatting.TextFormatter;

public final class ResultItemBinding extends SummaryCardBinding {
    
    public ResultItemBinding(DataBindingComponent component, View view) {
        // There are seven slots, all found by tag: the root at 0 and the six bound views at 1 to
        // 6.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, null));
    }
    
    // Receives the views already mapped from the layout.
    private ResultItemBinding(DataBindingComponent component, View view, Object[] os) {
        super(component, view, (MaterialButton) os[6], (TextView) os[2], (TextView) os[3], (TextView) os[4], (TextView) os[1], (TextView) os[5]);
        this.button.setTag((Object) null);
        ((ConstraintLayout) os[0]).setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        this.priceView.setTag((Object) null);
        this.detailView.setTag((Object) null);
        this.footerView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str4 = this.priceText;
        Boolean bool = this.enabled;
        View.OnClickListener onClickListener = this.clickListener;
        String string = null;
        String str5 = this.footerText;
        String str6 = this.subtitleText;
        String str7 = this.titleText;
        String str8 = this.detailText;
        long j9 = 130 & j;
        int hidden = 8;
        int i2;
        // Mask 130 is the enabled bit 2 plus 128. safeUnbox treats a null enabled flag as false,
        // so the button gets 8 (View.GONE) unless the flag is true, which gives 0 (View.VISIBLE).
        if (j9 != 0) {
            boolean z = ViewDataBinding.safeUnbox(bool);
            if (j9 != 0) {
                j |= z ? 512 : 256;
            }
            if (!z) {
                i2 = 8;
            } else {
                i2 = 0;
            }
        } else {
            i2 = 0;
        }
        long j10 = 144 & j;
        int i;
        // Mask 144 is bit 16 plus 128. A null subtitle text gives GONE, and any non-null value
        // gives VISIBLE.
        if (j10 != 0) {
            boolean hasSubtitle;
            if (str6 != null) {
                hasSubtitle = true;
            } else {
                hasSubtitle = false;
            }
            if (j10 != 0) {
                j |= hasSubtitle ? 2048 : 1024;
            }
            i = hasSubtitle ? 0 : hidden;
        } else {
            i = 0;
        }
        long j11 = j & 160;
        // Mask 160 covers the title text (32) plus 128. TextFormatter builds the result using the
        // root view's context, and string stays null when the mask is clear.
        if (j11 != 0) {
            string = TextFormatter.format(getRoot().getContext(), str7);
        }
        long j12 = j & 192;
        // For example, setting only the enabled flag leaves the flags at 2. Then 2 & 130 is
        // nonzero, so the button's visibility is refreshed, while 2 & 132 is zero, so the listener
        // is left alone.
        if ((j & 132) != 0) {
            this.button.setOnClickListener(onClickListener);
        }
        if ((j & 130) != 0) {
            this.button.setVisibility(i2);
        }
        if ((136 & j) != 0) {
            TextBindings.setText(this.titleView, str5);
        }
        if (j11 != 0) {
            TextBindings.setText(this.subtitleView, string);
        }
        if (j12 != 0) {
            TextBindings.setText(this.priceView, str8);
        }
        if ((129 & j) != 0) {
            TextBindings.setText(this.detailView, str4);
        }
        // The footer's text and its visibility share mask 144, so both follow the same subtitle
        // value.
        if ((j & 144) != 0) {
            TextBindings.setText(this.footerView, str6);
            this.footerView.setVisibility(i);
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
            // Bit 128 is the full-rebind bit and sits above the seven variable bits.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
    
    @Override
    public final boolean setVariable(int i, Object obj) {
        // Each recognised id stores its variable, sets its bit, notifies observers and requests a
        // rebind. An unrecognised id returns false without touching the flags.
        if (53 == i) {
            this.priceText = (String) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(53);
            requestRebind();
        } else if (120 == i) {
            this.enabled = (Boolean) obj;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(120);
            requestRebind();
        } else if (83 == i) {
            this.clickListener = (View.OnClickListener) obj;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(83);
            requestRebind();
        } else if (2 == i) {
            this.footerText = (String) obj;
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else if (103 == i) {
            this.subtitleText = (String) obj;
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            notifyPropertyChanged(103);
            requestRebind();
        } else if (25 == i) {
            this.titleText = (String) obj;
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            notifyPropertyChanged(25);
            requestRebind();
        } else if (124 != i) {
            return false;
        } else {
            this.detailText = (String) obj;
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            notifyPropertyChanged(124);
            requestRebind();
        }
        return true;
    }
    
    public long dirtyFlags = -1;
}
