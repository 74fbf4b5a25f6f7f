/*
 * Sets the horizontal margins of a divider view from a selected flag. A selected divider gets zero
 * side margins, and an unselected or null one is inset by divider_horizontal_margin on both sides.
 * setVariable marks bit 1 and invalidateAll marks bit 2, and executeBindings recomputes when
 * either bit is set.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltelin.feed.R;

import util.DateFormatter;
import views.ViewMargins;

public final class DividerBinding extends SelectableRowBinding {

    public long mDirtyFlags = -1;

    public DividerBinding(DataBindingComponent DataBindingComponent, View View) {
        // The single mapped view, slot 0, is the indicator that receives the margins.
        super(DataBindingComponent, View, (View) ViewDataBinding.mapBindings(DataBindingComponent, View, 1, null, null)[0]);
        this.indicator.setTag(null);
        View.setTag(R.id.dataBinding, this);
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (54 == variableId) {
            // Only id 54 is accepted, and it stores selected; other ids return false.
            this.selected = (Boolean) variable;
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            notifyPropertyChanged(54);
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean selected = this.selected;
        float dividerMargin = (float) 0;
        // Mask 3 covers both bits, so the first pass and any change to selected take the same
        // path.
        if ((dirtyFlags & 3L) != 0) {
            boolean selectedSafe = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 3L) != 0) {
                if (selectedSafe) {
                    dirtyFlags |= 8L;
                }
                else {
                    dirtyFlags |= 4L;
                }
            }
            // A selected divider keeps dividerMargin at 0, so it has no side margins.
            if (selectedSafe) {
                ;
            }
            else {
                final Resources r = this.indicator.getResources();
                // getDimension reads the dimension resource as a float in pixels for the current
                // display.
                dividerMargin = r.getDimension(R.dimen.divider_horizontal_margin);
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            // The same value is used for the left and right margins, with top and bottom set to 0.
            int dividerMarginPx = DateFormatter.toPixels(dividerMargin);
            // 10 marks the arguments that keep their defaults
            ViewMargins.setMargins(this.indicator, dividerMarginPx, 0, dividerMarginPx, 0, 10);
        }
    }
}
