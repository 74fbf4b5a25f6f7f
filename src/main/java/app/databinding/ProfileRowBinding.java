/*
 * Binds a profile row. Two click listeners go to iconView and badgeView, name and price text go to
 * nameView and priceView, and one Boolean state is applied through Checks.applyState to the name,
 * rating and price views. setVariable stores each value, sets its dirty bit (1, 2, 4, 8 or 16) and
 * requests a rebind. executeBindings snapshots and clears the bits, then tests masks that each
 * also include the invalidateAll bit 32. There are no observable fields or includes, so
 * onFieldChange returns false and hasPendingBindings looks only at dirtyFlags.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltelin.feed.R;

import ui.Checks;
import app.textwatch.TextBindingAdapter;

public final class ProfileRowBinding extends ProductCardBinding {

    public long dirtyFlags;

    public ProfileRowBinding(DataBindingComponent bindingComponent, View view) {
        // Six tagged slots, with no includes and no views found only by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null));
    }

    private ProfileRowBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                (AppCompatImageView) bindings[3],
                (ImageView) bindings[1],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[5]);
        // All bits are set while the views are tagged; invalidateAll replaces them with 32.
        this.dirtyFlags = -1L;
        this.iconView.setTag(null);
        this.badgeView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameView.setTag(null);
        this.ratingView.setTag(null);
        this.priceView.setTag(null);
        // Stored under R.id.dataBinding so that DataBindingUtil.getBinding can find this binding
        // from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j2;
        boolean o;
        // Snapshot and clear under the lock, so that a setter running during this pass is picked
        // up by the next one.
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener onClickListener = this.iconClickListener;
        View.OnClickListener onClickListener2 = this.badgeClickListener;
        String str = this.name;
        Boolean bool = this.state;
        String str3 = this.price;
        // Each mask is the invalidateAll bit 32 plus one variable bit: 33 icon listener, 34 badge
        // listener, 36 name, 40 state, 48 price.
        long j3 = 33 & j2;
        if ((40 & j2) != 0) {
            // safeUnbox maps a null state to false.
            o = ViewDataBinding.safeUnbox(bool);
        } else {
            o = false;
        }
        if (j3 != 0) {
            this.iconView.setOnClickListener(onClickListener);
        }
        if ((j2 & 34) != 0) {
            this.badgeView.setOnClickListener(onClickListener2);
        }
        if ((j2 & 36) != 0) {
            TextBindingAdapter.setText(this.nameView, str);
        }
        // Example: setVariable(37, TRUE) sets bit 8, and 40 & 8 is nonzero, so all three text
        // views get state true; 33 & 8 and 36 & 8 are zero, so the listeners and the name text
        // stay as they were.
        if ((j2 & 40) != 0) {
            Checks.applyState(this.nameView, o);
            Checks.applyState(this.ratingView, o);
            Checks.applyState(this.priceView, o);
        }
        if ((j2 & 48) != 0) {
            TextBindingAdapter.setText(this.priceView, str3);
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
            // Bit 32 appears in every mask, so a full pass rewrites each view and listener.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so no field change is handled.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // An id that matches none of the five branches returns false; every handled id returns
        // true.
        if (99 == i) {
            this.iconClickListener = (View.OnClickListener) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(99);
            requestRebind();
        } else if (97 == i) {
            this.badgeClickListener = (View.OnClickListener) obj;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(97);
            requestRebind();
        } else if (19 == i) {
            this.name = (String) obj;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(19);
            requestRebind();
        } else if (37 == i) {
            this.state = (Boolean) obj;
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            notifyPropertyChanged(37);
            requestRebind();
        } else if (142 != i) {
            return false;
        } else {
            this.price = (String) obj;
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            notifyPropertyChanged(142);
            requestRebind();
        }
        return true;
    }
}
